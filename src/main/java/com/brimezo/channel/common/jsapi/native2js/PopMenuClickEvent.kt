package com.brimezo.channel.common.jsapi.native2js

/**
 * Java调用JS的弹出菜单（头部菜单栏）点击事件
 */
class PopMenuClickEvent(tag: String) : Event<PopMenuClickParams>(
    name = "popMenuClick",
    params = PopMenuClickParams(tag)
)
