/*
 * Exposes the withdrawal order request as a suspend function of a scope, sending the fixed
 * "ali_red_pack" value and the auth code given at construction, and returning an OrderId result or
 * an error.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.prize.OrderId
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 申请提现
 */
class WithdrawLoader(private val vm: PrizeRewardVm, private val authCode: String) :
    suspend (CoroutineScope) -> NetworkResponse<ResponseResult<OrderId>, GenericError> {
    override suspend fun invoke(scope: CoroutineScope):
            NetworkResponse<ResponseResult<OrderId>, GenericError> =
        vm.payRepo.fetchOrderId("ali_red_pack", authCode)
}
