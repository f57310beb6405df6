/*
 * Base binding for the problem include. It holds the NestedExpandableListView bound as problemList
 * and a bindable HomePageFragment click handler. setHandler is left to the implementation, and no
 * view model variable is declared.
 */
package com.brimezo.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.ui.view.NestedExpandableListView;

public abstract class IncludeProblemBinding extends ViewDataBinding {
  @Bindable
  public HomePageFragment.ClickHandler mHandler;

  @NonNull
  public final NestedExpandableListView problemList;

  public IncludeProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedExpandableListView problemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemList = problemList;
  }

  public abstract void setHandler(@Nullable HomePageFragment.ClickHandler Handler);
}
