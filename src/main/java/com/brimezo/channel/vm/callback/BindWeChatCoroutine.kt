/*
 * Wraps one account-binding request as a suspending function object over a CoroutineScope.
 * Constructing it captures the view model and three strings; invoking it performs the call and
 * returns the repository's NetworkResponse.
 */
package com.brimezo.channel.vm.callback

import com.brimezo.channel.data.model.body.BindAccountBody
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/*=====api====*/
class BindWeChatCoroutine(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val certificate: String,
    private val ati: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<Any>, GenericError> {

  override suspend fun invoke(
      scope: CoroutineScope
  ): NetworkResponse<ResponseResult<Any>, GenericError> {
    // The passed scope is not used. Only phone, certificate and ati vary between calls, while the
    // third and fourth body arguments are fixed literals.
    return viewModel.userRepository.bindAccount(
        BindAccountBody(phone, certificate, "2", "", ati)
    )
  }
}
