/*
 * Declares the public-info card's single image view, fixed at construction. It also holds a view
 * model and a click handler, which subclasses store through the abstract setters and mark as
 * bindable.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.vm.state.HomePageViewModel;

public abstract class IncludePublicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public HomePageViewModel mViewModel;

  @Bindable
  public HomePageFragment.ClickHandler mHandler;

  /**
   * The local field count tells the base class how many observable sources the subclass may
   * register.
   */
  public IncludePublicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  public abstract void setHandler(@Nullable HomePageFragment.ClickHandler handler);
}
