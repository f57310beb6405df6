/*
 * Wraps the Alipay sign fetch of the view model's payment repository as a suspend function that
 * takes a CoroutineScope.
 */
package com.brimezo.channel.ui.page.prize

import com.brimezo.channel.data.model.pay.AlipaySign
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class GetAliPayAuthCall(
    private val vm: PrizeRewardVm
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<AlipaySign>, GenericError> {
    /**
     * Passes the repository result back without transformation.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<AlipaySign>, GenericError> =
        vm.payRepo.fetchAlipaySign()
}
