package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.data.model.cooperation.Divide;

public abstract class LayoutDivideItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView licenseNoText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  public Divide item;

  public LayoutDivideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView divideAmount, ImageView divideAmountArrow, TextView divideAmountUnit,
      TextView divideBrand, LinearLayout divideBrandLayout, View divideIn, TextView divideLicense,
      TextView divideTime, TextView divideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = divideAmount;
    this.brandNameText = divideBrand;
    this.licenseNoText = divideLicense;
    this.createTimeText = divideTime;
    this.titleText = divideTitle;
  }
}
