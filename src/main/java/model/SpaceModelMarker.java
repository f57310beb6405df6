package model;

import androidx.annotation.Nullable;

/**
 * Chainable setters of the spacer model: its text id and its height in pixels.
 */
public interface SpaceModelMarker {
  SpaceModelMarker setId(@Nullable CharSequence id);

  SpaceModelMarker height(int height);
}
