/*
 * Enumerates login methods; Unknown is the default type in both login records.
 */
package com.brimezo.channel.data.model.login

enum class LoginType {
    Unknown,

    Phone,

    WeChat,

    /**
     * 一键登录
     */
    OneKey;
}
