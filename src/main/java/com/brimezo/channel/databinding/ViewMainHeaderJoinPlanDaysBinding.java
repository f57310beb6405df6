/*
 * Binds the join-plan days layout, inflated directly into a parent, and exposes its day count text
 * and dial progress bar. inflate attaches the layout to the parent, then bind looks up four ids in
 * order. Binding fails with a NullPointerException that names the first id not found.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.ui.page.mainpage.views.MainHeaderDialProgressBar;

import java.util.Objects;

public final class ViewMainHeaderJoinPlanDaysBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView daysCount;

  @NonNull
  public final MainHeaderDialProgressBar progressBar;

  public ViewMainHeaderJoinPlanDaysBinding(@NonNull View rootView, @NonNull TextView daysCount,
      @NonNull TextView daysUnit, @NonNull TextView joinPlan,
      @NonNull MainHeaderDialProgressBar progressBar) {
    this.rootView = rootView;
    this.daysCount = daysCount;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeaderJoinPlanDaysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the attach target and the view bound, so a null parent is rejected before any
    // inflation takes place.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_main_header_join_plan_days, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMainHeaderJoinPlanDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the shared failure path after the block reports
      // exactly which lookup came back null; days_unit and join_plan must be present as well for
      // binding to succeed.
      id = R.id.days_count;
      TextView daysCount = rootView.findViewById(id);
      if (daysCount == null) {
        break missingId;
      }

      id = R.id.days_unit;
      TextView daysUnit = rootView.findViewById(id);
      if (daysUnit == null) {
        break missingId;
      }

      id = R.id.join_plan;
      TextView joinPlan = rootView.findViewById(id);
      if (joinPlan == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress id must resolve to a MainHeaderDialProgressBar; a different view type under
      // this id throws ClassCastException from the assignment, not the missing-id error.
      MainHeaderDialProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ViewMainHeaderJoinPlanDaysBinding(rootView, daysCount, daysUnit, joinPlan,
          progressBar);
    }
    // getResourceName maps the id to its resource name, so a missing days_unit yields a message
    // ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
