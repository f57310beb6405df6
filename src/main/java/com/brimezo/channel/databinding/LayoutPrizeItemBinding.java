package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.prize.Reward;

/**
 * Binding for layout_prize_item: one reward row (icon, type, time, category, price).
 */
public abstract class LayoutPrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView categoryText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView typeText;

  @Bindable
  protected Reward mReward;

  protected LayoutPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView priceText, android.widget.TextView categoryText, android.widget.ImageView iconImage,
      android.widget.TextView timeText, android.widget.TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.categoryText = categoryText;
    this.iconImage = iconImage;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  public abstract void setReward(@Nullable Reward reward);

  @Nullable
  public Reward getReward() {
    return mReward;
  }

  @NonNull
  public static LayoutPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutPrizeItemBinding>inflateInternal(inflater, R.layout.layout_prize_item, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPrizeItemBinding bind(@NonNull View view) {
    return (LayoutPrizeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_prize_item);
  }
}
