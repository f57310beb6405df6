/*
 * Holds a shortcut jump URL, read from the JSON key url, and reads its query parameters.
 */
package com.brimezo.channel.data.model

import com.brimezo.channel.UrlRouter
import com.google.gson.annotations.SerializedName

//快捷指令数据
class ShortCommandData(
    @SerializedName("url")
    val jumpUrl: String = ""
){
    companion object{
        /**
         * Shared empty instance whose parameter lookups all return "".
         */
        @JvmField
        val EMPTY = ShortCommandData()
    }

    fun getParameter(key: String):String{
        // A missing parameter gives an empty string, never null.
        return UrlRouter.getUrlParam(jumpUrl, key) ?:""
    }
}
