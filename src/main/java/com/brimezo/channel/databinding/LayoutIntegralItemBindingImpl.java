/*
 * Binds one Integral record to a row of views. With sViewsWithIds null, mapBindings finds the
 * views only through their binding tags, and slot 0 is the root ConstraintLayout. setIntegral
 * stores the record, sets bit 1 and requests a rebind; invalidateAll sets bit 2. When either bit
 * is set, executeBindings reads each field from the record, picks the price text color from the
 * income flag, and writes text, color and icon to the views.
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

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import com.brimezo.channel.data.model.prize.Integral;

public class LayoutIntegralItemBindingImpl extends LayoutIntegralItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LayoutIntegralItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutIntegralItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the layout's tag order: icon 1, type text 2, time text 3, price text 4.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    // Each bound view's tag is cleared once the lookup has used it.
    this.priceText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon.setTag(null);
    this.timeText.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full-invalidate bit; mask 0x3 in executeBindings covers it together with
        // the record bit 1.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 12 is accepted; any other id returns false.
    if (12 == variableId) {
        setIntegral((Integral) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setIntegral(@Nullable Integral Integral) {
    this.mIntegral = Integral;
    synchronized(this) {
        // OR keeps an invalidate bit that has not been bound yet.
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(12);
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
        // Read and clear under the lock, so a setIntegral during binding sets a new bit and
        // triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integral integral = mIntegral;
    String integralPriceText = null;
    long integralChanged = dirtyFlags & 0x3L;
    String integralCtime;
    String priceTextColor;
    String integralTypeText;
    String integralIcon;

    if (integralChanged != 0) {
        boolean isIncome = false;
        int incomeFlag;
        // A null record gives null texts, a null icon and an income flag of 0, so the views
        // receive null values and the non-income color.
        if (integral != null) {
            integralPriceText = integral.price_text;
            incomeFlag = integral.is_income;
            integralTypeText = integral.type_text;
            integralIcon = integral.icon;
            integralCtime = integral.ctime;
        }
        else {
            integralCtime = null;
            integralTypeText = null;
            integralIcon = null;
            incomeFlag = 0;
        }
        // Only exactly 1 counts as income: is_income 1 selects the income color, while 0, 2 or a
        // null record select the other one.
        if (incomeFlag == 1) {
            isIncome = true;
        }
        if (integralChanged != 0) {
            dirtyFlags |= isIncome ? 0x8L : 0x4L;
        }
        // income is shown in green, spending in orange
        priceTextColor = isIncome ? "#52C41A" : "#FF7918";
    }
    else {
        integralCtime = null;
        priceTextColor = null;
        integralTypeText = null;
        integralIcon = null;
    }
    // Example: invalidateAll sets 2, and 2 & 0x3 = 2, so the first pass writes all five properties
    // even before a record is set.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.priceText, integralPriceText);
        CommonBindingAdapter.setTextColor(this.priceText, priceTextColor);
        // Icon loading goes through the app's CommonBindingAdapter, with the remaining arguments
        // fixed at 0, null, null and 0.
        CommonBindingAdapter.loadImage(this.icon, integralIcon, 0, null, null, 0);
        TextViewBindingAdapter.setText(this.timeText, integralCtime);
        TextViewBindingAdapter.setText(this.typeText, integralTypeText);
    }
  }
}
