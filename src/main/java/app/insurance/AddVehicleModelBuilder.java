/*
 * Declares the chainable setters that configure the add-vehicle row model: its click action and a
 * text id.
 */
package app.insurance;

import androidx.annotation.Nullable;

import kotlin.Unit;

import com.brimezo.channel.vm.callback.ClickAction;

/**
 * A builder interface to ease in generating the AddVehicleViewModel
 */
public interface AddVehicleModelBuilder {
    AddVehicleModelBuilder onClickAddVehicle(ClickAction<Unit> onClickListener);

    AddVehicleModelBuilder setIdText(@Nullable CharSequence idText);
}
