/*
 * Exposes the repository's sign URL request as a suspend function of a coroutine scope, returning
 * a network response that holds either a SignUrl result or an error.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.SignUrl
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class SignUrlLoader(private val vm: PrizeRewardVm) :
    suspend (CoroutineScope) -> NetworkResponse<ResponseResult<SignUrl>, GenericError> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<SignUrl>, GenericError> =
        vm.payRepo.fetchSignUrl()
}
