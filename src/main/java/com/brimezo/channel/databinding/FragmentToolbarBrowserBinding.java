/*
 * Base binding for the browser toolbar layout, exposing the back button, header, menu container,
 * title and Toolbar views and holding two bindable variables, a ToolbarActions click handler and a
 * ToolbarBrowserViewModel whose LiveData the concrete binding observes.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment;
import com.brimezo.channel.vm.state.ToolbarBrowserViewModel;

public abstract class FragmentToolbarBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Source of both click wrappers: the concrete binding forwards back-button clicks to onBackClick
   * and toolbar navigation clicks to onCloseClick.
   */
  @Bindable
  public ToolbarBrowserFragment.ToolbarActions mClickHandler;

  /**
   * Supplies the LiveData fields read on each binding pass; replacing it re-reads and re-observes
   * all of them.
   */
  @Bindable
  public ToolbarBrowserViewModel mViewModel;

  public FragmentToolbarBrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout headerLayout, FrameLayout view,
      LinearLayout menuContainer, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.menuContainer = menuContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
