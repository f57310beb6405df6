package com.brimezo.channel.common.jsapi.native2js

/**
 * Java调用JS的选项菜单（底部弹框）点击的参数
 */
data class OptionMenuClickParams(
    val tag: String // 选项菜单（底部弹框）的tag
) {
}
