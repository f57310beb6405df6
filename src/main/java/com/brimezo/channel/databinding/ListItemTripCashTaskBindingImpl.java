/*
 * Renders a TripRewardEntity into a cash-task row and attaches a click listener to the row's root
 * frame. Each setter stores a value, flags it in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those flags and derives text, colors, background and visibility
 * from three booleans and the kilometre count of the reward. It then applies all of them in one
 * block. The reward text and the two colored texts are fields declared here, while the image and
 * the action text come from the parent class. The listener goes on the root frame rather than on
 * the action text.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public class ListItemTripCashTaskBindingImpl extends ListItemTripCashTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is registered by id, and it goes into slot 5 of the binding array. The
        // other bound views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ListItemTripCashTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 for views driven by expressions, and 5 for the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListItemTripCashTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the image from slot 5 and the action text from slot 4. Slots 0 to 3
        // become this class's own fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Forces a full first pass so each view receives its derived values, including the
        // defaults used for a null reward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 selects the reward and 23 the listener. Any other id returns false.
        if (19 == variableId) {
            setTripReward((com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity) variable);
        }
        else if (23 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTripReward(@Nullable com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity TripReward) {
        this.mTripReward = TripReward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so flags set by a setter during this pass trigger a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity tripReward = mTripReward;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String tripRewardReward = null;
        android.graphics.drawable.Drawable actionTextBackground = null;
        java.lang.String actionTextString = null;
        java.lang.String describeText = null;
        int rewardTextColor = 0;
        int mboundView2TextColor = 0;
        int describeTextColor = 0;
        int actionTextVisibility = 0;

        // Runs when the reward bit (0x1) or the invalidate-all bit (0x4) is set, so a change to
        // the listener alone skips every resource lookup.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean canWithdraw = false;
                int kilometreCondition = 0;
                boolean complete = false;
                boolean cantWithdraw = false;

                // With a null reward, the flags stay false and kilometreCondition stays 0. The row
                // then shows the empty-withdraw background, the have-withdraw label, the
                // description formatted with 0, the non-complete colors and a visible action text.
                if (tripReward != null) {
                    // read tripReward.canWithdraw
                    canWithdraw = tripReward.isCanWithdraw();
                    // read tripReward.kilometre_condition
                    kilometreCondition = tripReward.kilometre_condition;
                    // read tripReward.reward
                    tripRewardReward = tripReward.reward;
                    // read tripReward.complete
                    complete = tripReward.isComplete();
                    // read tripReward.cantWithdraw
                    cantWithdraw = tripReward.isCantWithdraw();
                }
            // These branch bits go only into the local copy; mDirtyFlags has already been cleared.
            if((dirtyFlags & 0x5L) != 0) {
                // canWithdraw picks both the action background and its label. Example: canWithdraw
                // true, complete false and kilometre_condition 5 give the can-withdraw selector
                // and label, the describe format filled with 5, and the non-complete colors.
                if(canWithdraw) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // complete chooses between two color resources for each text. The reward text and
                // mboundView2 share one pair, and mboundView3 uses another.
                if(complete) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // cantWithdraw alone decides visibility: true yields GONE (8) and hides the action
                // text, false yields VISIBLE (0).
                if(cantWithdraw) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read canWithdraw ? @drawable/trip_home_cash_task_can_withdraw_selector : @drawable/trip_active_empty_withdraw_selector
                actionTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), canWithdraw ? com.brimezo.channel.R.drawable.trip_home_cash_task_can_withdraw_selector : com.brimezo.channel.R.drawable.trip_active_empty_withdraw_selector);
                // read canWithdraw ? @string/trip_home_cash_task_can_withdraw : @string/trip_home_cash_task_have_withdraw
                actionTextString = canWithdraw ? actionText.getResources().getString(com.brimezo.channel.R.string.trip_home_cash_task_can_withdraw) : actionText.getResources().getString(com.brimezo.channel.R.string.trip_home_cash_task_have_withdraw);
                // read @string/trip_home_cash_task_describe_format
                describeText = java.lang.String.format(mboundView3.getResources().getString(com.brimezo.channel.R.string.trip_home_cash_task_describe_format), kilometreCondition);
                // read complete ? @color/color_80E10C27 : @color/color_E10C27
                rewardTextColor = complete ? ViewDataBinding.getColorFromResource(mboundView1, com.brimezo.channel.R.color.color_80E10C27) : ViewDataBinding.getColorFromResource(mboundView1, com.brimezo.channel.R.color.color_E10C27);
                // read complete ? @color/color_80E10C27 : @color/color_E10C27
                mboundView2TextColor = complete ? ViewDataBinding.getColorFromResource(mboundView2, com.brimezo.channel.R.color.color_80E10C27) : ViewDataBinding.getColorFromResource(mboundView2, com.brimezo.channel.R.color.color_E10C27);
                // read complete ? @color/color_80FFFFFF : @color/color_ffffff
                describeTextColor = ViewDataBinding.getColorFromResource(mboundView3, complete ? com.brimezo.channel.R.color.color_80FFFFFF : com.brimezo.channel.R.color.color_ffffff);
                // read cantWithdraw ? View.GONE : View.VISIBLE
                actionTextVisibility = (cantWithdraw) ? (8) : (0);
        }
        // 0x6 is the listener bit plus invalidate-all. A change to the reward alone (0x1) leaves
        // the root's listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
        }
        // All eight view updates share one condition, so every reward change rewrites each derived
        // property together.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tripRewardReward);
            this.mboundView1.setTextColor(rewardTextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, describeText);
            this.mboundView3.setTextColor(describeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, actionTextBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
            this.actionText.setVisibility(actionTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripReward
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): invalidate all
        higher bits record which branch of each conditional expression was taken
    flag mapping end*/
}
