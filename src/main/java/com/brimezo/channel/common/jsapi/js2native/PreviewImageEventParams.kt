/*
 * Lists image URLs to preview, read from the JSON key urls, along with the current URL and a save
 * marker.
 */
package com.brimezo.channel.common.jsapi.js2native

import com.google.gson.annotations.SerializedName

data class PreviewImageEventParams(
    @SerializedName(value = "urls")
    val pics: List<String> = emptyList(),
    //当前显示图片的http链接
    val current: String = "",
    //保存图片时的标识，例如图片连接的hash值，
    val mark: String = ""
)
