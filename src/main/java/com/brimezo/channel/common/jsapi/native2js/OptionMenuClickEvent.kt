package com.brimezo.channel.common.jsapi.native2js

/**
 * Java调用JS的选项菜单（底部弹框）点击的事件
 */
class OptionMenuClickEvent(tag: String) : Event<OptionMenuClickParams>(
    name = "optionMenuClick",
    params = OptionMenuClickParams(tag)
)
