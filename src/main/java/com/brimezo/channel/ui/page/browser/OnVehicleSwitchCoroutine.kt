/*
 * Suspend function object that stores the selected vehicle's id and VIN in AppUserUtils as the
 * current vid and vin; the scope is unused.
 */
package com.brimezo.channel.ui.page.browser

import com.brimezo.channel.data.model.plan.SimpleVehicle
import kotlinx.coroutines.CoroutineScope
import app.util.AppUserUtils

// 用于onVehicleSwitch接口的Suspend方法
internal class OnVehicleSwitchCoroutine(
    private val selectedVehicle: SimpleVehicle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppUserUtils.setVid(selectedVehicle.id)
        AppUserUtils.setVin(selectedVehicle.vin)
    }
}
