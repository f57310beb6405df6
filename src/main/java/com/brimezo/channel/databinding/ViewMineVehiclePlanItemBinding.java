/*
 * Abstract binding for the vehicle plan card. It exposes the card, the logo and licence, the plan
 * balance, the service fee status, the expiry date, separators and dividers, and three frame
 * layouts for certificates, repair records and the repair application. The constructor assigns the
 * exposed views to final fields in the order the subclass passes them. The static inflate methods
 * build the subclass from view_mine_vehicle_plan_item.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewMineVehiclePlanItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout applyRepairLayout;

    @NonNull
    public final CardView planCard;

    @NonNull
    public final FrameLayout certificatesLayout;

    @NonNull
    public final TextView expireDate;

    /**
     * The subclass fills divider01 and divider12 with the views whose ids are line_0_1 and
     * line_1_2.
     */
    @NonNull
    public final View divider01;

    @NonNull
    public final View divider12;

    @NonNull
    public final FrameLayout repairRecordsLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final TextView serviceFeeStatus;

    @NonNull
    public final TextView vehicleLicense;

    @NonNull
    public final ImageView vehicleLogo;

    @NonNull
    public final TextView vehiclePlanBalance;

    /**
     * Parameter order matters because the subclass passes views by position. Inserting or moving a
     * parameter shifts every later assignment.
     */
    public ViewMineVehiclePlanItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView applyForRepair, FrameLayout applyRepairLayout,
        CardView planCard, TextView certificates, FrameLayout certificatesLayout,
        TextView expireDate, View divider01, View divider12,
        TextView planTag, TextView repairRecords, FrameLayout repairRecordsLayout, View separator1,
        View separator2, TextView serviceFeeStatus, TextView vehicleLicense, ImageView vehicleLogo,
        TextView vehiclePlanBalance, TextView vehiclePlanBalanceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyRepairLayout = applyRepairLayout;
        this.planCard = planCard;
        this.certificatesLayout = certificatesLayout;
        this.expireDate = expireDate;
        this.divider01 = divider01;
        this.divider12 = divider12;
        this.repairRecordsLayout = repairRecordsLayout;
        // separator1 and separator2 are stored as separator and separatorBottom.
        this.separator = separator1;
        this.separatorBottom = separator2;
        this.serviceFeeStatus = serviceFeeStatus;
        this.vehicleLicense = vehicleLicense;
        this.vehicleLogo = vehicleLogo;
        this.vehiclePlanBalance = vehiclePlanBalance;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static ViewMineVehiclePlanItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static ViewMineVehiclePlanItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on view_mine_vehicle_plan_item resolving to a subclass of this type.
        // attachToParent controls whether the view is added to parent.
        return (ViewMineVehiclePlanItemBinding)inflateInternal(inflater, R.layout.view_mine_vehicle_plan_item, parent, attachToParent, component);
    }
}
