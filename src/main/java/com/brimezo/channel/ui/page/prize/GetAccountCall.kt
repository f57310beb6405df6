/*
 * Exposes the reward account fetch as a suspend function value, so callers holding a
 * CoroutineScope can invoke it like a lambda.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.RewardAccount
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class GetAccountCall(
    private val vm: PrizeRewardVm
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<RewardAccount>, GenericError> {
    /**
     * Reads payRepo from the view model on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<RewardAccount>, GenericError> =
        vm.payRepo.fetchRewardAccount()
}
