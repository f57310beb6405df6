/*
 * Fills the brand, amount, time and title texts of an apportionment record item from one
 * ApportionmentRecord. setRecord stores the record, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes the bits under the lock and, if either is set,
 * reads every field from the record and writes every text. No LiveData or observable field is
 * registered, so new values only arrive through setRecord or invalidateAll.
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

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord;

public class ItemApportionmentRecordBindingImpl extends ItemApportionmentRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The unit and arrow views sit at bindings slots 5 and 6 and are only passed on to the
        // superclass.
        sViewsWithIds.put(R.id.divide_amount_unit, 5);
        sViewsWithIds.put(R.id.divide_amount_arrow, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    /**
     * 0x1 means the record was set and 0x2 means full invalidation; the field stays -1 until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemApportionmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }

    public ItemApportionmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never sees an observed change. Slots map as 1 title,
        // 2 brand, 3 time, 4 amount, 5 unit, 6 arrow.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mBrandText.setTag(null);
        this.mAmountText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTimeText.setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setRecord((com.brimezo.channel.data.model.cooperation.ApportionmentRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.brimezo.channel.data.model.cooperation.ApportionmentRecord Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock so a setRecord during this pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        double recordAmount = 0;
        java.lang.String recordBrandName = null;
        java.lang.String brandAmountViewStringValueOfRecordAmountRecordLicenseNoAndroidStringBrandAndLicenseRecordBrandNameRecordLicenseNo = null;
        com.brimezo.channel.data.model.cooperation.ApportionmentRecord record = mRecord;
        java.lang.String amountViewStringValueOfRecordAmount = null;
        java.lang.String recordTitle = null;
        java.lang.String recordLicenseNo = null;
        java.lang.String recordCtime = null;

        // Mask 0x3 covers both bits, so a set record and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record the amount stays 0 and every string stays null, so the amount
            // text becomes "0.0" and the other texts get null.
            if (record != null) {
                // read record.amount
                recordAmount = record.getAmount();
                // read record.title
                recordTitle = record.getTitle();
                // read record.license_no
                recordLicenseNo = record.getLicense_no();
                // read record.brand_name
                recordBrandName = record.getBrand_name();
                // read record.ctime
                recordCtime = record.getCtime();
            }


            // read String.valueOf(record.amount)
            amountViewStringValueOfRecordAmount = String.valueOf(recordAmount);
            // read @string/brand_and_license
            brandAmountViewStringValueOfRecordAmountRecordLicenseNoAndroidStringBrandAndLicenseRecordBrandNameRecordLicenseNo = mBrandText.getResources().getString(R.string.brand_and_license, recordBrandName, recordLicenseNo);
        }
        // Writes all four texts in one step; the brand text is the brand_and_license resource
        // formatted with the brand name and the license number.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mBrandText, brandAmountViewStringValueOfRecordAmountRecordLicenseNoAndroidStringBrandAndLicenseRecordBrandNameRecordLicenseNo);
            TextViewBindingAdapter.setText(this.mAmountText, amountViewStringValueOfRecordAmount);
            TextViewBindingAdapter.setText(this.mTimeText, recordCtime);
            TextViewBindingAdapter.setText(this.mTitleText, recordTitle);
        }
    }

}
