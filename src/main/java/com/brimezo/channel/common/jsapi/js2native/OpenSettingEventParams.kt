/*
 * Carries a component name and optional extra values, defaulting to empty and null.
 */
package com.brimezo.channel.common.jsapi.js2native

data class OpenSettingEventParams(
//    to do 作为权限类型字段，用字符串好像不容易规范，是否用枚举规范以下？
    val componentName:String = "",
    val extraParams:Map<String,Any>? = null
)
