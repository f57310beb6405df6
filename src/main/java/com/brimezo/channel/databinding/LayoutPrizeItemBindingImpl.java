/*
 * Binds one prize record row from a Reward: its icon, category, price, time and type text, with
 * the price tinted by whether the record is income. Only setReward or invalidateAll mark the row
 * dirty, because it observes no fields. executeBindings reads the Reward's public fields directly
 * and pushes them into the five child views.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimezo.channel.data.model.prize.Reward;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

public class LayoutPrizeItemBindingImpl extends LayoutPrizeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id-only map, so all five child views are found through their binding tags
        // alone, in slots 1 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutPrizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutPrizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.priceText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryText.setTag(null);
        this.iconImage.setTag(null);
        this.timeText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit and 0x1 is the reward bit; executeBindings tests them
                // together as 0x3.
                mDirtyFlags = 0x2L;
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
        // 35 is the id used for reward; any other id returns false.
        if (35 == variableId) {
            setReward((Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Edits made to a Reward's fields after it has been set are not seen, because nothing observes
     * it; call this again to refresh the row.
     */
    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reward is a plain object with no observed fields, so there is nothing to handle here.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Reward reward = mReward;
        String rewardPriceText = null;
        String rewardCategoryText;
        String rewardTextColor;
        String rewardTypeText;
        String rewardIcon;
        String rewardCtime;

        // Runs when a new reward is set or after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                int rewardIsIncome;
                if (reward != null) {
                    rewardIcon = reward.icon;
                    rewardCategoryText = reward.category_text;
                    rewardPriceText = reward.price_text;
                    rewardTypeText = reward.type_text;
                    // is_income is read as an int, where only 1 means income.
                    rewardIsIncome = reward.is_income;
                    rewardCtime = reward.ctime;
                } else {
                    rewardIcon = null;
                    rewardCategoryText = null;
                    rewardCtime = null;
                    rewardTypeText = null;
                    rewardIsIncome = 0;
                }

                rewardPriceText = "" + rewardPriceText;

                // For example, is_income 1 gives green, while 0, 2 or a null reward gives orange.
                boolean isIncome = rewardIsIncome == 1;
                if (isIncome) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // income is shown in green, spending in orange
                rewardTextColor = isIncome ? "#52C41A" : "#FF7918";
        } else {
                // These defaults never reach a view, because the update below uses the same 0x3
                // mask.
                rewardCtime = null;
                rewardTextColor = null;
                rewardCategoryText = null;
                rewardIcon = null;
                rewardTypeText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayout when a row is bound again.
            TextViewBindingAdapter.setText(this.priceText, rewardPriceText);
            CommonBindingAdapter.setTextColor(this.priceText, rewardTextColor);
            TextViewBindingAdapter.setText(this.categoryText, rewardCategoryText);
            // The icon string goes to CommonBindingAdapter.loadImage, with 0 and null for the
            // remaining arguments.
            CommonBindingAdapter.loadImage(this.iconImage, rewardIcon, 0, null, null, 0);
            TextViewBindingAdapter.setText(this.timeText, rewardCtime);
            TextViewBindingAdapter.setText(this.typeText, rewardTypeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
