/*
 * Declares the view fields and the record variable for an apportionment record item and offers
 * bind helpers, while a subclass supplies setRecord and fills the texts. bind(View) passes the
 * default DataBindingComponent to the two-argument form. That form binds the view against the
 * item_apportionment_record layout and casts the result.
 */
package com.brimezo.channel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord;

public abstract class ItemApportionmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView mBrandText;

    @NonNull
    public final TextView mAmountText;

    @NonNull
    public final TextView mTimeText;

    @NonNull
    public final TextView mTitleText;

    /**
     * Written by the subclass's setRecord and read by getRecord and by the subclass's
     * executeBindings.
     */
    @Bindable
    public ApportionmentRecord mRecord;

    /**
     * Of the six views passed in, only brand, amount, time and title are kept as fields.
     */
    public ItemApportionmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView brandName, TextView amount, ImageView amountArrow, TextView amountUnit, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBrandText = brandName;
        this.mAmountText = amount;
        this.mTimeText = time;
        this.mTitleText = title;
    }

    public abstract void setRecord(@Nullable ApportionmentRecord record);


    @Nullable

    public ApportionmentRecord getRecord() {

      return mRecord;

    }

    public static ItemApportionmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApportionmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_apportionment_record.
        return (ItemApportionmentRecordBinding) ViewDataBinding.bind(component, view, R.layout.item_apportionment_record);
    }
}
