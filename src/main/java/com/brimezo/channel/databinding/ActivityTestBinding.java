/*
 * Base binding for the test screen; it exposes the input EditText and the submit button, and holds
 * the bindable DebugMenu handler.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.test.TestActivity;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Marked bindable so that changes to it can be announced through notifyPropertyChanged and
   * applied on the next rebind.
   */
  @Bindable
  public TestActivity.DebugMenu mTestActions;

  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEditText, AppCompatButton submitButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
  }
}
