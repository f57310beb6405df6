/*
 * Wraps the integral account fetch of the view model's payment repository as a suspend function
 * that takes a CoroutineScope.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.IntegralAccount
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class FetchIntegralAccountCall(
    private val vm: PrizeRewardVm
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<IntegralAccount>, GenericError> {
    /**
     * Returns the repository's NetworkResponse as is, with no mapping or error handling.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<IntegralAccount>, GenericError> =
        vm.payRepo.fetchIntegralAccount()
}
