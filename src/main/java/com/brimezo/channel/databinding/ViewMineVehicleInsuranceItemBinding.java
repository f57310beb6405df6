/*
 * Abstract binding for the vehicle insurance card layout. It exposes the card, the licence text,
 * two insurance date texts with their visibility groups, two separators, and the claims button and
 * records text. The constructor takes the views the subclass resolves, in a fixed order, and
 * assigns the exposed ones to final fields. The static inflate methods build the subclass from
 * view_mine_vehicle_insurance_item.
 */
package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

public abstract class ViewMineVehicleInsuranceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyClaimsButton;

    @NonNull
    public final CardView vehicleCard;

    @NonNull
    public final TextView claimsRecords;

    @NonNull
    public final TextView commercialInsuranceDate;

    /**
     * Changing a ConstraintLayout Group's visibility applies to every view the group references.
     */
    @NonNull
    public final Group commercialInsuranceGroup;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final TextView trafficInsuranceDate;

    @NonNull
    public final Group trafficInsuranceGroup;

    @NonNull
    public final TextView vehicleLicense;

    /**
     * Parameters must arrive in this order, since the subclass passes its bindings array entries
     * by position.
     */
    public ViewMineVehicleInsuranceItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView applyClaimsButton, CardView vehicleCard,
        TextView claimsRecords, TextView commercialInsurance, TextView commercialInsuranceDate,
        Group commercialInsuranceGroup, Guideline guideline, View separator1, View separator2,
        TextView trafficInsurance, TextView trafficInsuranceDate, Group trafficInsuranceGroup,
        TextView vehicleLicense, ImageView vehicleLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyClaimsButton = applyClaimsButton;
        this.vehicleCard = vehicleCard;
        this.claimsRecords = claimsRecords;
        this.commercialInsuranceDate = commercialInsuranceDate;
        this.commercialInsuranceGroup = commercialInsuranceGroup;
        // The layout's separator1 is exposed under the name separatorTop, and separator2 below as
        // separatorBottom.
        this.separatorTop = separator1;
        this.separatorBottom = separator2;
        this.trafficInsuranceDate = trafficInsuranceDate;
        this.trafficInsuranceGroup = trafficInsuranceGroup;
        this.vehicleLicense = vehicleLicense;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @NonNull
    public static ViewMineVehicleInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    @NonNull
    public static ViewMineVehicleInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Returns a binding for a view created from view_mine_vehicle_insurance_item. The cast
        // relies on that layout resolving to a subclass of this type.
        return (ViewMineVehicleInsuranceItemBinding)inflateInternal(inflater, R.layout.view_mine_vehicle_insurance_item, parent, attachToParent, component);
    }
}
