/*
 * Exposes the repository's account token request as a suspend function of a scope, returning a
 * network response that holds a String result or an error.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class SignWithdrawLoader(private val vm: PrizeRewardVm) :
    suspend (CoroutineScope) -> NetworkResponse<ResponseResult<String>, GenericError> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<String>, GenericError> =
        vm.payRepo.fetchAccountToken()
}
