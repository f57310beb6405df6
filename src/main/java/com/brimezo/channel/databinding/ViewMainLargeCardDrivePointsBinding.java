/*
 * Binds the drive points large card layout: a CardView root with a background, title, entry button
 * and text, and a DrivePrizeProgressView. inflate builds the root without attaching it, adds it to
 * parent only when attachToParent is true, and passes the root itself to bind. bind casts that
 * root to CardView, requires five child ids in order, and throws a NullPointerException naming the
 * first missing one.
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
import com.brimezo.channel.ui.page.mainpage.views.DrivePrizeProgressView;

public final class ViewMainLargeCardDrivePointsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final Button entry;

  @NonNull
  public final TextView entryText;

  /**
   * Custom progress view found under prize_progress; binding fails with ClassCastException if that
   * id belongs to another view class.
   */
  @NonNull
  public final DrivePrizeProgressView prizeProgress;

  @NonNull
  public final TextView title;

  public ViewMainLargeCardDrivePointsBinding(@NonNull CardView rootView,
      @NonNull CardView cardRoot, @NonNull ImageView cardBackground,
      @NonNull ConstraintLayout contentLayout, @NonNull Button entry,
      @NonNull TextView entryText, @NonNull DrivePrizeProgressView prizeProgress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.entry = entry;
    this.entryText = entryText;
    this.prizeProgress = prizeProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainLargeCardDrivePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the annotation allows null, which gives a root
    // without parent-derived params.
    View root = inflater.inflate(R.layout.view_main_large_card_drive_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, is bound, so getRoot returns the card whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ViewMainLargeCardDrivePointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException
      // immediately; the cast reference is also given to the constructor as cardRoot.
      CardView cardRoot = (CardView) rootView;

      // Each id is stored before findViewById so the shared throw below can report which one was
      // null; with entry and title both missing, entry is reported because it is checked first.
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

      id = R.id.prize_progress;
      DrivePrizeProgressView prizeProgress = rootView.findViewById(id);
      if (prizeProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewMainLargeCardDrivePointsBinding((CardView) rootView, cardRoot, cardBackground,
          contentLayout, entry, entryText, prizeProgress, title);
    }
    // Reached only via a break; converts the recorded id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
