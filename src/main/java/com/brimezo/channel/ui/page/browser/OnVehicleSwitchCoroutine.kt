package com.brimezo.channel.ui.page.browser

import com.brimezo.channel.data.model.plan.SimpleVehicle
import kotlinx.coroutines.CoroutineScope
import utils.VehicleStore

// 用于onVehicleSwitch接口的Suspend方法
internal class OnVehicleSwitchCoroutine(
    private val selectedVehicle: SimpleVehicle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VehicleStore.saveVehicleId(selectedVehicle.id)
        VehicleStore.saveVin(selectedVehicle.vin)
    }
}
