/*
 * Abstract binding base for the prize point rule pop-up; it receives the button, the close image
 * and the HTML text view but forwards only the root and the field count to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class LayoutPrizePointRulePopBinding extends ViewDataBinding {
  public LayoutPrizePointRulePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton prizePointRuleBtn, ImageView prizePointRuleClose,
      HtmlTextView prizePointRuleHtml) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
