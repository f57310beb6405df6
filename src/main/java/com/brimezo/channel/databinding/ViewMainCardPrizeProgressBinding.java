/*
 * Binds the prize progress layout's views into final fields so callers can reach them without
 * repeated lookups. The layout is inflated directly into a caller-supplied parent. inflate adds
 * the inflated views to that parent, then bind searches the parent for eight required ids and
 * passes them to the constructor. A missing id stops binding with a NullPointerException naming
 * that id, so a binding object exists only when all eight views were found.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

public final class ViewMainCardPrizeProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView prizeBg;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressBase;

  @NonNull
  public final LottieAnimationView progressPosition;

  @NonNull
  public final TextView startText;

  public ViewMainCardPrizeProgressBinding(@NonNull View rootView, @NonNull TextView endText,
      @NonNull TextView indicator, @NonNull ImageView prizeBg, @NonNull TextView prizeText,
      @NonNull View progress, @NonNull View progressBase,
      @NonNull LottieAnimationView progressPosition, @NonNull TextView startText) {
    this.rootView = rootView;
    this.endText = endText;
    this.indicator = indicator;
    this.prizeBg = prizeBg;
    this.prizeText = prizeText;
    this.progress = progress;
    this.progressBase = progressBase;
    this.progressPosition = progressPosition;
    this.startText = startText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainCardPrizeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first because the parent is both the target of inflation and the view
    // that bind searches, so nothing after this line can work without it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why the return value is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_main_card_prize_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainCardPrizeProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and the code breaks out
    // of this block, id still names the missing view. The lookups run in a fixed order, so if both
    // indicator and start_text are missing, indicator is the one reported.
    missingId: {
      id = R.id.end_text;
      TextView endText = rootView.findViewById(id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.prize_bg;
      ImageView prizeBg = rootView.findViewById(id);
      if (prizeBg == null) {
        break missingId;
      }

      id = R.id.prize_text;
      TextView prizeText = rootView.findViewById(id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_base;
      View progressBase = rootView.findViewById(id);
      if (progressBase == null) {
        break missingId;
      }

      id = R.id.progress_position;
      // findViewById casts to the declared type, so a view with this id that is not a
      // LottieAnimationView fails with ClassCastException rather than the missing-id error.
      LottieAnimationView progressPosition = rootView.findViewById(id);
      if (progressPosition == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = rootView.findViewById(id);
      if (startText == null) {
        break missingId;
      }

      return new ViewMainCardPrizeProgressBinding(rootView, endText, indicator, prizeBg, prizeText,
          progress, progressBase, progressPosition, startText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
