/*
 * A suspend function object that loads one user's vehicle list through the MineFragmentVM's
 * athenaV2Repo. It returns the NetworkResponse unchanged to the caller.
 */
package com.brimezo.channel.vm.state

import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class VehicleListFetch(
        private val vm: MineFragmentVM,
        private val userId: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<List<UserVehicle>>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<List<UserVehicle>>, GenericError> {
        return vm.athenaV2Repo.fetchUserVehicles(userId)
    }
}
