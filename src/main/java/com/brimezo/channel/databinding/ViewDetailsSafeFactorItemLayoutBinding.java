/*
 * Base binding type for a safety-factor item layout, holding its views and the bindable mFactor
 * variable. Subclasses implement setFactor to store the value and schedule a rebind, while
 * getFactor returns the last value stored. The constructor accepts seven views but keeps five as
 * fields.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity;

public abstract class ViewDetailsSafeFactorItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clickableText;

  @NonNull
  public final TextView safeNumText;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public TripResultDetailsActivity.ActivityHolder mFactor;

  public ViewDetailsSafeFactorItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView clickableText, TextView safeNumText,
      TextView subTitleText, TextView subUnitText, View gradientView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.clickableText = clickableText;
    this.safeNumText = safeNumText;
    this.gradientView = gradientView;
    this.rootLayout = rootLayout;
  }

  public abstract void setFactor(@Nullable TripResultDetailsActivity.ActivityHolder factor);

  @Nullable
  public TripResultDetailsActivity.ActivityHolder getFactor() {
    return mFactor;
  }
}
