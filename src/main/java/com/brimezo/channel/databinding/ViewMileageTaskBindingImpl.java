/*
 * Renders one mileage task from three inputs: a click listener, an enabled flag and a
 * TripRewardEntity. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits, then recomputes only the groups whose
 * inputs changed. The enabled flag decides which of taskLayout and clickArea is shown, the reward
 * drives texts, colors, icons and which award text appears, and the listener goes to both
 * clickable views. invalidateAll sets bit 3, which every group mask includes, so a full pass
 * redoes everything.
 */
package com.brimezo.channel.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimezo.channel.R;
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity;

public class ViewMileageTaskBindingImpl extends ViewMileageTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView withdrawnAwardText;
    @NonNull
    public final android.widget.LinearLayout taskLayout;
    @NonNull
    public final android.widget.TextView addAwardText;
    @NonNull
    public final android.widget.ImageView packageIcon;

    public ViewMileageTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: 0 to 8 are assigned in the constructor below, and 9 comes from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewMileageTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent's parameters, not in slot order. For
        // example, awardText is slot 4, the divider 9, kmText 8, iconView 2 and clickArea 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.awardText.setTag(null);
        // Views the parent class does not expose are kept as fields here so executeBindings can
        // reach them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.withdrawnAwardText = (android.widget.TextView) bindings[3];
        this.withdrawnAwardText.setTag(null);
        this.taskLayout = (android.widget.LinearLayout) bindings[5];
        this.taskLayout.setTag(null);
        this.addAwardText = (android.widget.TextView) bindings[6];
        this.addAwardText.setTag(null);
        this.packageIcon = (android.widget.ImageView) bindings[7];
        this.packageIcon.setTag(null);
        this.kmText.setTag(null);
        this.iconView.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 3 alone; masks 0xa, 0xc and 0x9 all contain
                // it.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, so the caller learns the variable does not belong to this
        // layout. A known id with a value of the wrong type fails the cast with
        // ClassCastException.
        if (23 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setReward((com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass (dirty 0x1) matches only the 0x9
            // group. It reapplies the listener and leaves text, icons and visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // requestRebind schedules executeBindings instead of running it here, so several setters
        // called together lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setReward(@Nullable com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and triggers another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean enabled = mEnabled;
        com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity reward = mReward;
        int taskLayoutVisibility = 0;
        int clickAreaVisibility = 0;
        String awardTextValue = null;
        String withdrawnAwardTextValue = null;
        String addAwardTextValue = null;
        String kmTextValue = null;
        int awardTextColor = 0;
        int addAwardTextColor = 0;
        int awardTextVisibility = 0;
        int withdrawnAwardTextVisibility = 0;
        Drawable packageIconDrawable = null;
        Drawable withdrawIconDrawable = null;

        // Enabled group, mask 0xa: bit 1 (enabled) or bit 3 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null enabled into false, so an unset flag hides taskLayout and
            // shows clickArea.
            boolean enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xaL) != 0) {
                if(enabledValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // The two views are exclusive. true gives taskLayout VISIBLE and clickArea GONE, and
            // false gives the reverse.
            clickAreaVisibility = enabledValue ? View.GONE : View.VISIBLE;
            taskLayoutVisibility = enabledValue ? View.VISIBLE : View.GONE;
        }
        // Reward group, mask 0xc: bit 2 (reward) or bit 3 (full rebind).
        if ((dirtyFlags & 0xcL) != 0) {
            boolean cantWithdraw = false;
            boolean haveWithdraw = false;
            String rewardAmount = null;
            int kilometreCondition = 0;
            // With a null reward both flags stay false, the amount stays null and the condition
            // stays 0. The views are still rewritten from these defaults rather than keeping older
            // values.
            if (reward != null) {
                cantWithdraw = reward.isCantWithdraw();
                haveWithdraw = reward.isHaveWithdraw();
                rewardAmount = reward.reward;
                kilometreCondition = reward.kilometre_condition;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(cantWithdraw) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(haveWithdraw) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // cantWithdraw alone chooses both text colors and the package icon. haveWithdraw alone
            // chooses the status icon and which award text is shown.
            addAwardTextColor = getColorFromResource(addAwardText, cantWithdraw ? R.color.color_FF0000 : R.color.color_4DFF0000);
            awardTextColor = cantWithdraw ? getColorFromResource(awardText, R.color.color_B3FFEBBA) : getColorFromResource(awardText, R.color.color_FFEBBA);
            packageIconDrawable = AppCompatResources.getDrawable(packageIcon.getContext(), cantWithdraw ? R.drawable.trip_home_mileage_task_package_icon : R.drawable.trip_home_mileage_task_package_have_icon);
            withdrawIconDrawable = AppCompatResources.getDrawable(iconView.getContext(), haveWithdraw ? R.drawable.trip_home_mileage_task_have_withdraw_icon : R.drawable.trip_home_mileage_task_can_withdraw_icon);
            // Exactly one of withdrawnAwardText and awardText is visible; haveWithdraw true shows
            // withdrawnAwardText.
            withdrawnAwardTextVisibility = haveWithdraw ? View.VISIBLE : View.GONE;
            awardTextVisibility = haveWithdraw ? View.GONE : View.VISIBLE;
            // The three award strings format the same reward amount. kmText gets
            // kilometre_condition boxed, so a condition of 50 is passed as Integer 50 to its
            // format.
            addAwardTextValue = String.format(addAwardText.getResources().getString(R.string.trip_home_mileage_task_add_award_format), rewardAmount);
            withdrawnAwardTextValue = String.format(withdrawnAwardText.getResources().getString(R.string.trip_home_mileage_task_award_format), rewardAmount);
            awardTextValue = String.format(awardText.getResources().getString(R.string.trip_home_mileage_task_award_format), rewardAmount);
            kmTextValue = String.format(kmText.getResources().getString(R.string.trip_home_mileage_task_km_format), Integer.valueOf(kilometreCondition));
        }
        // Views are written only after every value is computed, and only when the reward group
        // ran. A change to enabled alone leaves the texts and icons untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.awardText, awardTextValue);
            this.awardText.setTextColor(awardTextColor);
            this.awardText.setVisibility(awardTextVisibility);
            TextViewBindingAdapter.setText(this.withdrawnAwardText, withdrawnAwardTextValue);
            this.withdrawnAwardText.setVisibility(withdrawnAwardTextVisibility);
            TextViewBindingAdapter.setText(this.addAwardText, addAwardTextValue);
            this.addAwardText.setTextColor(addAwardTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.packageIcon, packageIconDrawable);
            TextViewBindingAdapter.setText(this.kmText, kmTextValue);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, withdrawIconDrawable);
        }
        // Listener group, mask 0x9. Both clickable views get the same listener, so a click works
        // whichever of them the enabled flag shows.
        if ((dirtyFlags & 0x9L) != 0) {
            this.taskLayout.setOnClickListener(clickListener);
            this.clickArea.setOnClickListener(clickListener);
        }
        // Runs for the enabled bit or a full rebind; a change to the reward alone leaves
        // visibility as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.taskLayout.setVisibility(taskLayoutVisibility);
            this.clickArea.setVisibility(clickAreaVisibility);
        }
    }
    // bit 0: click listener, bit 1: enabled, bit 2: reward, bit 3: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
