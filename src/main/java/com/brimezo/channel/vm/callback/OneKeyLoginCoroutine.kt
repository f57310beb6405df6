/*
 * Wraps a token login as a suspending function object over a CoroutineScope. Invoking it passes
 * the captured token to the view model's repository and returns that response unchanged.
 */
package com.brimezo.channel.vm.callback

import com.brimezo.channel.data.model.login.LoginResult
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/*=====api====*/
class OneKeyLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val token: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<LoginResult>, GenericError> {

  override suspend fun invoke(
      scope: CoroutineScope
  ): NetworkResponse<ResponseResult<LoginResult>, GenericError> {
    // The scope argument is ignored.
    return viewModel.userRepository.loginWithToken(token)
  }
}
