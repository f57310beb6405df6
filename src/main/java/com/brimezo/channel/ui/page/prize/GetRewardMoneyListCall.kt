/*
 * Wraps the paged reward fetch as a suspend function value, with the reward type fixed at
 * construction and the page read from the view model.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.body.RewardBody
import com.brimezo.channel.data.model.prize.Reward
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class GetRewardMoneyListCall(
    private val vm: PrizeRewardVm,
    private val type: Int
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<List<Reward>>, GenericError> {
    /**
     * Reads vm.moneyPage on every invocation, so one instance can serve successive pages.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<List<Reward>>, GenericError> =
        vm.payRepo.fetchRewards(
            RewardBody(vm.moneyPage, type)
        )
}
