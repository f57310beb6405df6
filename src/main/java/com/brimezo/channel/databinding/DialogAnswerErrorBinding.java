/*
 * Abstract binding base for the dialog_answer_error layout: it holds a bindable Media and a click
 * listener, keeps the HtmlTextView for the result text and inflates the layout. Subclasses
 * implement the two setters so that changing either value schedules a rebind.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aichejia.channel.R;
import com.brimezo.channel.data.model.common.Media;

import app.base.core.ui.popup.AnalysisPopup;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class DialogAnswerErrorBinding extends ViewDataBinding {
  public DialogAnswerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, HtmlTextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = resultText;
  }
  /**
   * Written by setMedia; setting the field directly skips the dirty bit and rebind.
   */
  @Bindable
  public Media mMedia;
  @Bindable
  public AnalysisPopup.Listener mListener;

  @NonNull
  public final HtmlTextView resultText;

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setListener(@Nullable AnalysisPopup.Listener listener);

  @NonNull
  public static DialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding generated for it as this type.
    return ViewDataBinding.<DialogAnswerErrorBinding>inflateInternal(inflater, R.layout.dialog_answer_error, root, attachToRoot, bindingComponent);
  }

}
