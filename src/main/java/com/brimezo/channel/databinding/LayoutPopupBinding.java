/*
 * Abstract binding base for the generic popup layout; its constructor takes the confirm button,
 * background, close image and description views but forwards only the root and the field count to
 * ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupBinding extends ViewDataBinding {
  public LayoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPopupConfirm, ImageView imageViewPopupBg, ImageView imageViewPopupClose,
      TextView textViewPopupDesc) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
