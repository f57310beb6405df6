/*
 * Wraps a phone login as a suspending function object. Invoking it reads the push registration id,
 * builds a LoginBody from that id and the captured phone and auth code, and returns the
 * repository's response.
 */
package com.brimezo.channel.vm.callback

import com.brimezo.channel.data.model.body.LoginBody
import com.brimezo.channel.data.model.login.LoginResult
import com.brimezo.channel.net.GenericError
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import push.notification.PushManager

/*=====api====*/
class PhoneLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val authCode: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<LoginResult>, GenericError> {

  override suspend fun invoke(
      scope: CoroutineScope
  ): NetworkResponse<ResponseResult<LoginResult>, GenericError> {
    // The id is read each time invoke runs, not when the object is constructed.
    val registrationId = PushManager.getJPushId()
    return viewModel.userRepository.login(
        LoginBody(
            registrationId,
            phone,
            authCode
        )
    )
  }
}
