/*
 * Binds the small card layout. inflate inflates R.layout.view_main_small_card without attaching
 * it, adds it to the parent when asked, and passes the root to bind. bind finds each child by id
 * and builds a binding that holds the CardView root and five child views. Lookups run in a fixed
 * order and stop at the first absent id, so the error names only that view.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;

public final class ViewMainSmallCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final View entryBackground;

  @NonNull
  public final TextView entryText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are and does no lookup, so a caller that skips bind must pass
   * the matching views itself.
   */
  public ViewMainSmallCardBinding(@NonNull CardView rootView, @NonNull ImageView cardBackground,
      @NonNull ConstraintLayout contentLayout, @NonNull View entryBackground,
      @NonNull TextView entryText, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.entryBackground = entryBackground;
    this.entryText = entryText;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use the parent's layout params
    // for the root without attaching it; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_main_small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainSmallCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failing resource
    // and falls through to the throw. Reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.card_background;
      ImageView cardBackground = (ImageView) rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.entry_background;
      View entryBackground = rootView.findViewById(id);
      if (entryBackground == null) {
        break missingId;
      }

      id = R.id.entry_text;
      TextView entryText = (TextView) rootView.findViewById(id);
      if (entryText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the given root to be a CardView; any other view type fails here with
      // ClassCastException, even when all children exist.
      return new ViewMainSmallCardBinding((CardView) rootView, cardBackground, contentLayout,
          entryBackground, entryText, subtitle, title);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
