/*
 * Declares the typed view fields and the two bindable variables for the trip share screen. How the
 * variables reach the views is left to a subclass. The two setters are abstract so that the
 * subclass can mark its own dirty bits and request a rebind; the getters return the last value
 * stored. The static inflate methods build the layout with no parent and return its binding.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.TripShareResultActivity;
import com.brimezo.channel.ui.view.ubm.details.TripShareItemView;
import com.brimezo.channel.ui.view.ubm.details.TripShareScoreView;
import com.brimezo.channel.vm.callback.SharedViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityShareUbmDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TripShareItemView averageSpeedItem;

  @NonNull
  public final TripShareItemView durationItem;

  @NonNull
  public final TripShareItemView highSpeedItem;

  @NonNull
  public final TripShareItemView totalMileageItem;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout tripInfoLayout;

  @NonNull
  public final LinearLayout cardActionLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView endPointText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView startPointText;

  @NonNull
  public final TextView tripDateText;

  @NonNull
  public final TripShareScoreView scoreView;

  /**
   * Assigned through setSharedViewModel; the subclass reads it during a rebind to fill the avatar
   * and the name text.
   */
  @Bindable
  public SharedViewModel mSharedViewModel;

  /**
   * Click handler whose methods the subclass wraps in listener objects for the two share views and
   * the close text.
   */
  @Bindable
  public TripShareResultActivity.ClickHandler mTripShareActions;

  /**
   * Views arrive in the order the subclass casts them from its binding array; tvEndPoint is stored
   * as endPointText.
   */
  public ActivityShareUbmDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TripShareItemView averageSpeedItem, TripShareItemView durationItem,
      TripShareItemView highSpeedItem, TripShareItemView totalMileageItem,
      CircleImageView avatarImage, ImageView mapImage, LinearLayout cardLayout,
      LinearLayout tripInfoLayout, LinearLayout llPoint, LinearLayout llPointLay,
      LinearLayout llTripBasic, LinearLayout cardActionLayout, RecyclerView recycleView,
      RelativeLayout rlBottom, RelativeLayout rlShare, TextView shareTextView, TextView tvEndPoint,
      TextView tvGreenPoint, TextView nicknameText, TextView tvRedPoint, TextView startPointText,
      TextView tvTitle, TextView tripDateText, TripShareScoreView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedItem = averageSpeedItem;
    this.durationItem = durationItem;
    this.highSpeedItem = highSpeedItem;
    this.totalMileageItem = totalMileageItem;
    this.avatarImage = avatarImage;
    this.mapImage = mapImage;
    this.cardLayout = cardLayout;
    this.tripInfoLayout = tripInfoLayout;
    this.cardActionLayout = cardActionLayout;
    this.recycleView = recycleView;
    this.shareTextView = shareTextView;
    this.endPointText = tvEndPoint;
    this.nicknameText = nicknameText;
    this.startPointText = startPointText;
    this.tripDateText = tripDateText;
    this.scoreView = scoreView;
  }

  /**
   * The subclass stores the value in mSharedViewModel and schedules a rebind. With null, the next
   * rebind finds no user, so the avatar gets a null portrait and the name text is set to null.
   */
  public abstract void setSharedViewModel(@Nullable SharedViewModel sharedViewModel);

  @Nullable
  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Passing null makes the next rebind detach the click listeners from all three views.
   */
  public abstract void setTripShareActions(
      @Nullable TripShareResultActivity.ClickHandler tripShareActions);

  @Nullable
  public TripShareResultActivity.ClickHandler getTripShareActions() {
    return mTripShareActions;
  }

  /**
   * Uses the DataBindingComponent that DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static ActivityShareUbmDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the caller must add the returned root
   * to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityShareUbmDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_ubm_details_layout, null, false, component);
  }
}
