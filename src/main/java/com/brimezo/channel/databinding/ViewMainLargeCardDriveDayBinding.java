/*
 * Binds the drive day large card layout, rooted at a CardView, and exposes its title, entry
 * button, entry text and background. inflate builds a standalone root and optionally adds it to
 * parent. bind looks up six ids in order and throws a NullPointerException naming the first one
 * not found.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;

public final class ViewMainLargeCardDriveDayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final Button entry;

  @NonNull
  public final TextView entryText;

  @NonNull
  public final TextView title;

  /**
   * Receives every view that bind found, with rootView already cast to CardView.
   */
  public ViewMainLargeCardDriveDayBinding(@NonNull CardView rootView,
      @NonNull ImageView cardBackground, @NonNull ConstraintLayout contentLayout,
      @NonNull Button entry, @NonNull TextView entryText, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.entry = entry;
    this.entryText = entryText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLargeCardDriveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, if non-null, to create the root's
    // layout params, while leaving the add to the step below.
    View root = inflater.inflate(R.layout.view_main_large_card_drive_day, parent, false);
    // Adding the root after inflation, rather than through the inflater, keeps the returned view
    // as the card itself, so bind always receives the CardView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainLargeCardDriveDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run card_background, content_layout, entry, entry_text, subtitle, title, and id is
      // assigned before each one so the error path can name the lookup that failed.
      id = R.id.card_background;
      ImageView cardBackground = rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.entry;
      Button entry = rootView.findViewById(id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.entry_text;
      TextView entryText = rootView.findViewById(id);
      if (entryText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // findViewById searches rootView and all its descendants, so each of these ids may sit at
      // any depth under the card.
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast happens only here, after every id is found, so a non-CardView root with
      // all ids present throws ClassCastException at this point rather than at the start.
      return new ViewMainLargeCardDriveDayBinding((CardView) rootView, cardBackground, contentLayout,
          entry, entryText, subtitle, title);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
