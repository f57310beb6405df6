/*
 * Wraps the Ali status query of the view model's payment repository as a suspend function value
 * and returns its NetworkResponse unchanged.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.formRequestType
import com.brimezo.channel.data.model.prize.AliStatus
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class FetchAliStatusCall(
    private val vm: PrizeRewardVm
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<AliStatus>, GenericError> {
    /**
     * Sends the shared top-level formRequestType as the query argument.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<AliStatus>, GenericError> =
        vm.payRepo.queryAliStatus(formRequestType)
}
