/*
 * A suspend function object that fetches a vehicle detection report through the given
 * MineFragmentVM's athena repository. It uses the vid held in an AtomicReference.
 */
package com.brimezo.channel.vm.state

import com.brimezo.channel.data.model.detection.VehicleDetectionReport
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class VehicleDetectionReportFetch(
        private val vm: MineFragmentVM,
        private val realVid: AtomicReference<Long?>
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<VehicleDetectionReport>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<VehicleDetectionReport>, GenericError> {
        // The reference is read when the function is invoked, not when it is built. A null vid at
        // that point throws NullPointerException.
        return vm.athenaRepo.fetchVehicleDetectionReport(realVid.get()!!)
    }
}
