/*
 * Abstract base for the guide layout binding: its constructor receives eight ImageViews and the
 * root RelativeLayout but stores only the root, so the image views are not reachable through this
 * type.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideUserLayoutBinding extends ViewDataBinding {
  public ActivityGuideUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActiveFirstBottom, ImageView ivActiveFirstTop, ImageView ivHomeFirstBottom,
      ImageView ivHomeFirstTop, ImageView ivHomeSecondBottom, ImageView ivHomeSecondTop,
      ImageView ivMineFirstBottom, ImageView ivMineFirstTop, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public final RelativeLayout rootLayout;

}
