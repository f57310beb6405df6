/*
 * Abstract binding base whose constructor takes an AMapNaviView but does not keep it, so this type
 * exposes no reference to that view.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;

public abstract class ActivityUbmNaviLayoutBinding extends ViewDataBinding {
  public ActivityUbmNaviLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AMapNaviView naviView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
