/*
 * Wraps the view model's repository request for the sign account as a suspend function of a
 * coroutine scope, so it can be passed where such a network call is expected.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.SignAccount
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class SignAccountLoader(private val vm: PrizeRewardVm) :
    suspend (CoroutineScope) -> NetworkResponse<ResponseResult<SignAccount>, GenericError> {
    override suspend fun invoke(scope: CoroutineScope):
            NetworkResponse<ResponseResult<SignAccount>, GenericError> =
        vm.payRepo.fetchSignAccount()
}
