/*
 * Base binding for the info-bar include. It keeps final references to the views that the
 * implementation wires up, plus two bindable variables: a HomePageFragment click handler and a
 * HomePageViewModel. Both setters are left abstract for the implementation.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.page.home_page.HomePageFragment;
import com.brimezo.channel.vm.state.HomePageViewModel;

public abstract class IncludeInfoBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout certificateLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout mutualContainer;

  @NonNull
  public final TextView licenseText;

  @Bindable
  public HomePageFragment.ClickHandler mHandler;

  @Bindable
  public HomePageViewModel mViewModel;

  public IncludeInfoBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout certificateLayout, TextView electronicCertificates, TextView licenseText,
      LinearLayout mutualContainer, ImageView arrowIcon) {
    // _localFieldCount is the number of LiveData slots the implementation observes;
    // IncludeInfoBarBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateLayout = certificateLayout;
    this.mutualContainer = mutualContainer;
    this.licenseText = licenseText;
    
    this.arrowIcon = arrowIcon;
  }

  public abstract void setHandler(@Nullable HomePageFragment.ClickHandler Handler);

  public abstract void setViewModel(@Nullable HomePageViewModel ViewModel);
}
