/*
 * Abstract binding base for the trip home layout. Its constructor takes the twelve views the
 * subclass looks up by ID, and it passes only the binding component, root and observed-field count
 * on to ViewDataBinding.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.view.CommonHeadView;
import com.brimezo.channel.ui.view.ubm.home.TripBannerView;
import com.brimezo.channel.ui.view.ubm.home.TripCoverView;
import com.brimezo.channel.ui.view.ubm.home.UbmActivePKView;
import com.brimezo.channel.ui.view.ubm.home.UbmMainBottomCarView;
import com.brimezo.channel.ui.view.ubm.home.UbmMainTopCardView;
import com.brimezo.channel.ui.view.ubm.home.UbmRedPacketView;

public abstract class ActivityTripHomeLayoutBinding extends ViewDataBinding {

  public ActivityTripHomeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTripHomePermissionSettings, CommonHeadView commonHeadView,
      LinearLayout llTripHomePermission, NestedScrollView nsvTripHomeScroll,
      TripCoverView tcvTripHomeCover, TextView tvNavi, TextView tvTripHomePermissionTitle,
      UbmActivePKView uavTripHomePk, UbmMainBottomCarView ubmBottomCard,
      UbmMainTopCardView ubmTopCard, TripBannerView ubmTripBanner,
      UbmRedPacketView ureTripHomeRedPacket) {
    // The parameter order fixes which bindings slot the subclass must cast into each position.
    // Reordering the parameters means reordering those casts.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
