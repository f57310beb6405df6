/*
 * Login outcome record; bindState defaults to -1 and loginType to Unknown.
 */
package com.brimezo.channel.data.model.login

class LoginResult(
    var loginType: LoginType = LoginType.Unknown,
    var bindState: Int = -1,
    val go: String = "",
    val nickname: String = "",
    var phone: String = "",
)
