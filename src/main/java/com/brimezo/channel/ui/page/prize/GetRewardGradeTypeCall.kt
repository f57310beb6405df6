/*
 * Wraps the reward type fetch of the view model's payment repository as a suspend function that
 * takes a CoroutineScope.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.RewardType
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class GetRewardGradeTypeCall(
    private val vm: PrizeRewardVm
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<List<RewardType>>, GenericError> {
    /**
     * Passes no arguments and hands back the returned list unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<List<RewardType>>, GenericError> =
        vm.payRepo.fetchRewardTypes()
}
