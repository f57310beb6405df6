/*
 * Holds share data: a type number, title, description, link and image URL, each defaulting to zero
 * or empty.
 */
package com.brimezo.channel.common.jsapi.js2native

data class ShareToWeixinEventParams(
        val type: Int = 0,
        val title: String = "",
        val desc: String = "",
        val link: String = "",
        val imgUrl: String = ""
)
