package com.brimezo.channel.ui.page.home_page

import app.util.AppUserUtils
import com.brimezo.channel.data.model.plan.SimpleVehicle
import kotlinx.coroutines.CoroutineScope

// Stores the selected vehicle's id and vin as the current vehicle
class VehicleSwitchCoroutine(private val vehicle: SimpleVehicle) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vid: String = vehicle.id
        AppUserUtils.setVid(vid)
        AppUserUtils.setVin(vehicle.vin)
    }

}
