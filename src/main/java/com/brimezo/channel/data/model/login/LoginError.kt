/*
 * Mutable login failure record whose fields all have defaults, so it can be built empty.
 */
package com.brimezo.channel.data.model.login

class LoginError(
     var loginType: LoginType = LoginType.Unknown,
     var msgResId: Int = 0,
     var msg: String = ""
)
