/*
 * Declares the typed handle for the entry group layout. Its only exposed view is an Epoxy
 * Carousel, and it has no bound variables. inflate loads the layout through the data binding
 * library and returns the concrete subclass, with entryCarousel set once in the constructor.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.brimezo.channel.R;

public abstract class ViewMineEntryGroupBinding extends ViewDataBinding {
  /**
   * Final and set by the constructor; this binding has no variables, so the carousel is filled
   * through its own API.
   */
  @NonNull
  public final Carousel entryCarousel;

  public ViewMineEntryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Carousel entryCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryCarousel = entryCarousel;
  }

  @NonNull
  public static ViewMineEntryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineEntryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps this layout to this type.
    return (ViewMineEntryGroupBinding)ViewDataBinding.<ViewMineEntryGroupBinding>inflateInternal(inflater, R.layout.view_mine_entry_group, root, attachToRoot, component);
  }
}
