/*
 * Chainable setters for a title, an id and a full-span flag.
 */
package app.mainpage.epoxy;

import androidx.annotation.Nullable;

public interface ModelBuilder {
     ModelBuilder setTitle(String title);

     ModelBuilder setId(@Nullable CharSequence id);

     ModelBuilder setFullSpan(boolean b);
 }
