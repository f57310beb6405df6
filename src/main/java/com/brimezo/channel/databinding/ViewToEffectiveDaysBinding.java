/*
 * Binds a countdown view group inflated into a caller's parent. inflate attaches the layout to
 * parent and binds the parent itself. bind checks four ids in order and throws with the name of
 * the first one missing. Three text views, named for the hundreds, tens and units places, are kept
 * as fields.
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

public final class ViewToEffectiveDaysBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView planCountDownDaysHundreds;

  @NonNull
  public final TextView planCountDownDaysTens;

  @NonNull
  public final TextView planCountDownDaysUnits;

  public ViewToEffectiveDaysBinding(@NonNull View rootView, @NonNull ImageView planCountDownBg,
      @NonNull TextView planCountDownDaysHundreds, @NonNull TextView planCountDownDaysTens,
      @NonNull TextView planCountDownDaysUnits) {
    this.rootView = rootView;
    this.planCountDownDaysHundreds = planCountDownDaysHundreds;
    this.planCountDownDaysTens = planCountDownDaysTens;
    this.planCountDownDaysUnits = planCountDownDaysUnits;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToEffectiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and parent becomes the root, so a null parent is rejected
    // up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_to_effective_days, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToEffectiveDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first null, and id still holds that view's resource id. For example, if
    // plan_count_down_days_tens is absent, id is the tens id and the units lookup never runs.
    missingId: {
      id = R.id.plan_count_down_bg;
      ImageView planCountDownBg = (ImageView) rootView.findViewById(id);
      if (planCountDownBg == null) {
        break missingId;
      }

      id = R.id.plan_count_down_days_hundreds;
      TextView planCountDownDaysHundreds = (TextView) rootView.findViewById(id);
      if (planCountDownDaysHundreds == null) {
        break missingId;
      }

      id = R.id.plan_count_down_days_tens;
      TextView planCountDownDaysTens = (TextView) rootView.findViewById(id);
      if (planCountDownDaysTens == null) {
        break missingId;
      }

      id = R.id.plan_count_down_days_units;
      TextView planCountDownDaysUnits = (TextView) rootView.findViewById(id);
      if (planCountDownDaysUnits == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root stays the view passed in, with no
      // cast.
      return new ViewToEffectiveDaysBinding(rootView, planCountDownBg, planCountDownDaysHundreds,
          planCountDownDaysTens, planCountDownDaysUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
