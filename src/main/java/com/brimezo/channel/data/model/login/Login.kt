/*
 * Holds a login reply; only bindState and phone can change after construction.
 */
package com.brimezo.channel.data.model.login

data class Login(
    var bindState: Int,
    val go: String,
    val nickname: String,
    var phone: String
)
