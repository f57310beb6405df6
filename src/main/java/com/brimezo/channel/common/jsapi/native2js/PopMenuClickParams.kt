package com.brimezo.channel.common.jsapi.native2js

/**
 * Java调用JS的弹出菜单（头部菜单栏）点击参数
 */
data class PopMenuClickParams(
    val tag: String // 弹出菜单（头部菜单栏）的tag
) {
}
