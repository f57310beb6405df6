/*
 * Wraps the view model's raw repository fetch as a suspend function that returns the response body
 * as a plain String or an ErrorResult.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.net.ErrorResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class GetPointRuleCall(
    private val vm: PrizeRewardVm
) : suspend (CoroutineScope) -> NetworkResponse<String, ErrorResult> {
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<String, ErrorResult> =
        vm.rawRepo.fetchRawResponse()
}
