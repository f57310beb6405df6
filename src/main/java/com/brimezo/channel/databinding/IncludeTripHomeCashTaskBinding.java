/*
 * Declares the views of the cash-task card: a withdraw button, a task layout, finished and pending
 * bar text views, and a task list. It also holds a bindable view model and click handler, which
 * subclasses store through the abstract setters.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.page.ubm.TripActiveFragment;
import com.brimezo.channel.vm.umb.TripActiveViewModel;

public abstract class IncludeTripHomeCashTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton currentWithdraw;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView finishedBar;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView pendingBar;

  /**
   * Both variables are bindable, so a subclass setter can notify observers and schedule a rebind
   * after storing them.
   */
  @Bindable
  public TripActiveViewModel mViewModel;

  @Bindable
  public TripActiveFragment.FragmentClickHandler mHandler;

  /**
   * The five views are stored as given. A subclass must pass them in this parameter order, or the
   * casts would put the wrong view in a field.
   */
  public IncludeTripHomeCashTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton currentWithdraw, LinearLayout taskLayout, TextView finishedBar,
      RecyclerView taskList, TextView pendingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentWithdraw = currentWithdraw;
    this.taskLayout = taskLayout;
    this.finishedBar = finishedBar;
    this.taskList = taskList;
    this.pendingBar = pendingBar;
  }

  public abstract void setViewModel(@Nullable TripActiveViewModel viewModel);

  public abstract void setHandler(@Nullable TripActiveFragment.FragmentClickHandler handler);
}
