/*
 * Declares the abstract data binding base for the active fragment layout. It keeps five of the
 * layout's views as final fields for callers to reach directly. It also declares four @Bindable
 * variables: a video adapter, the ActiveFragmentVM, the MainActivityViewModel and the
 * ActiveFragment click handler. This class only declares those variables; nothing in it assigns
 * them.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.ui.page.active.ActiveFragment;
import com.brimezo.channel.ui.page.adapter.ActiveVideoAdapter;
import com.brimezo.channel.ui.view.WeekSign;
import com.brimezo.channel.vm.state.ActiveFragmentVM;
import com.brimezo.channel.vm.state.MainActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FragmentActiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WeekSign weekSign;

  /**
   * These bindable fields start null and are not set anywhere in this class.
   */
  @Bindable
  public ActiveVideoAdapter mVideoAdapter;

  @Bindable
  public ActiveFragmentVM mActiveViewModel;

  @Bindable
  public MainActivityViewModel mMainViewModel;

  @Bindable
  public ActiveFragment.ActiveClickHandler mClickHandler;

  public FragmentActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout linearLayout, TextView textView,
      LinearLayout linearLayout1, TextView secondTextView, TextView secondTextView1,
      TextView secondTextView2, TextView secondTextView3, RecyclerView recyclerView,
      MarqueeView marqueeView, NestedScrollView scrollView, LinearLayout bottomLinearLayout,
      TextView bottomTextView, WeekSign weekSign) {
    // The binding component, the root and the count of observed local fields go to
    // ViewDataBinding. After that, only linearLayout, textView, secondTextView1, recyclerView and
    // weekSign are kept from the view parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.secondTextView1 = secondTextView1;
    this.recyclerView = recyclerView;
    this.weekSign = weekSign;
  }
}
