/*
 * Abstract view holder for the trip sharing layout. Its constructor receives the thirty-one views
 * found in the inflated tree plus an observer count, forwards the root to ViewDataBinding, and
 * keeps only the avatar image and the name text as fields. The bindable mViewModel is the variable
 * from which the avatar and name are filled.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.ui.view.ubm.details.TripShareItemView;
import com.brimezo.channel.vm.callback.SharedViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUbmShareActivityBinding extends ViewDataBinding {

     @NonNull
      public final CircleImageView avatarImage;
      @NonNull
     public final TextView nameText;
    /**
     * Starts as null. A subclass setter stores it, and the binding pass reads the user's portrait
     * and names from its user LiveData.
     */
    @Bindable
    public SharedViewModel mViewModel;

    /**
     * Only avatarImage and nameText are kept. The other view arguments are accepted so that the
     * parameter list matches the layout's views, and they are then dropped.
     */
    public ActivityUbmShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TripShareItemView itemAverageSpeed
        , TripShareItemView itemDuration
        , TripShareItemView itemHighSpeed
        , TripShareItemView itemSafeFactor
        , CircleImageView avatarImage
        , ImageView ivMap
        , ImageView ivStamp
        , RelativeLayout llBottom
        , LinearLayout llCircle
        , LinearLayout llPoint
        , LinearLayout llPointLay
        , LinearLayout llRight
        , LinearLayout llTripBasic
        , LinearLayout llWechat
        , RelativeLayout rlBottom
        , RelativeLayout rlCardView
        , RelativeLayout rlShare
        , TextView tvCancel
        , TextView tvDate
        , TextView tvEndPoint
        , TextView tvGreenPoint
        , TextView nameText
        , TextView tvRedPoint
        , TextView tvSafeEvent
        , TextView tvScore
        , TextView tvScoreNote
        , TextView tvSpeedDown
        , TextView tvSpeedUp
        , TextView tvStartPoint
        , TextView tvTitle
        , TextView tvTurnDown
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

}
