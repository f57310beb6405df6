package app.insurance;

import androidx.annotation.Nullable;

import com.brimezo.channel.data.model.shop.UserVehicle;

import kotlin.Unit;

import com.brimezo.channel.vm.callback.ClickAction;

/**
 * A builder interface for creating {@link VehicleWithoutReportViewModel} models.
 */
public interface VehicleWithoutReportBuilder {
    /**
     * Sets a string id for this model.
     *
     * @param text a string id for this model.
     */
    VehicleWithoutReportBuilder idWithText(@Nullable CharSequence text);

    /**
     * The vehicle is required. Implementations reject null.
     */
    VehicleWithoutReportBuilder setUserVehicle(UserVehicle userVehicle);

    /**
     * Sets the detect-vehicle action, which may be null.
     */
    VehicleWithoutReportBuilder setOnClickDetectVehicle(ClickAction<Unit> OnClickDetectVehicle);

    /**
     * Sets the switch-vehicle action, which may be null.
     */
    VehicleWithoutReportBuilder setOnSwitchVehicleClick(ClickAction<Unit> onClickSwitchVehicle);

}
