package com.brimezo.channel.common.jsapi.js2native

/**
 * Defaults: nav shown, white colour, close button hidden, light mode.
 */
data class SetNavigationBarEventParams(
    val visible: Int = 1, // 是否显示nav
    val color: String = "#ffffff",
    val closable: Int = 0, // 左上角的关闭按钮 0默认不显示 1显示
    val mode: String = "light" //light/dark 亮色/暗色
)
