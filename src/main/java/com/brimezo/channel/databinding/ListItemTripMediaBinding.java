/*
 * Declares the single image view and the bindable Media and click listener for a trip media row. A
 * concrete subclass implements both setters and writes the values into the image. inflate loads
 * R.layout.list_item_trip_media and returns the instance as this type, and the getters return the
 * stored fields.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;

public abstract class ListItemTripMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * When binding, the subclass reads only the cover of this value.
   */
  @Bindable
  public Media mMedia;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public ListItemTripMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ListItemTripMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTripMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemTripMediaBinding)ViewDataBinding.<ListItemTripMediaBinding>inflateInternal(inflater, R.layout.list_item_trip_media, root, attachToRoot, component);
  }
}
