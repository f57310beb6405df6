/*
 * Binds the view_main_header_ubm_info layout, inflated into a parent, and exposes three text views
 * for duration, range count and score. inflate attaches the layout to parent and binds parent.
 * bind looks up six ids in order, including two ConstraintLayout Guidelines and a range unit text.
 * A NullPointerException names the first one that is missing.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;

import java.util.Objects;

public final class ViewMainHeaderUbmInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ubmDuration;

  @NonNull
  public final TextView ubmRangeCount;

  @NonNull
  public final TextView ubmScore;

  /**
   * The constructor performs no checks of its own, so a direct caller must pass non-null views as
   * the annotations state; bind only reaches it after every lookup succeeded.
   */
  public ViewMainHeaderUbmInfoBinding(@NonNull View rootView, @NonNull Guideline guideline13,
      @NonNull Guideline guideline23, @NonNull TextView ubmDuration,
      @NonNull TextView ubmRangeCount, @NonNull TextView ubmRangeUnit,
      @NonNull TextView ubmScore) {
    this.rootView = rootView;
    this.ubmDuration = ubmDuration;
    this.ubmRangeCount = ubmRangeCount;
    this.ubmScore = ubmScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeaderUbmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with NullPointerException before the layout is inflated into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_main_header_ubm_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainHeaderUbmInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is guideline_1_3, guideline_2_3, ubm_duration, ubm_range_count, ubm_range_unit,
    // ubm_score, and id always holds the current one. If both guidelines are missing, the error
    // therefore names guideline_1_3.
    missingId: {
      id = R.id.guideline_1_3;
      // Each guideline id must belong to a Guideline instance; the same id on another view type
      // throws ClassCastException from this assignment.
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline_2_3;
      Guideline guideline23 = rootView.findViewById(id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.ubm_duration;
      TextView ubmDuration = rootView.findViewById(id);
      if (ubmDuration == null) {
        break missingId;
      }

      id = R.id.ubm_range_count;
      TextView ubmRangeCount = rootView.findViewById(id);
      if (ubmRangeCount == null) {
        break missingId;
      }

      id = R.id.ubm_range_unit;
      TextView ubmRangeUnit = rootView.findViewById(id);
      if (ubmRangeUnit == null) {
        break missingId;
      }

      id = R.id.ubm_score;
      TextView ubmScore = rootView.findViewById(id);
      if (ubmScore == null) {
        break missingId;
      }

      return new ViewMainHeaderUbmInfoBinding(rootView, guideline13, guideline23, ubmDuration,
          ubmRangeCount, ubmRangeUnit, ubmScore);
    }
    // Reached only by a break out of the block above, at which point id is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
