/*
 * A suspend function object that switches the maintenance vehicle. It stores the vid through
 * AppUserUtils first, then asks the MineFragmentVM for that vehicle's detection report.
 */
package com.brimezo.channel.vm.state

import kotlinx.coroutines.CoroutineScope
import app.util.AppUserUtils

class SwitchVehicleCoroutine(
    private val vid:Long,
    private val vm: MineFragmentVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUserUtils.setMaintenanceVid(vid)
        vm.getVehicleDetectionReport(vid)
    }
}
