/*
 * Holds the tab bar configuration and round-trips it through JSON with one shared Gson instance;
 * fromJson returns null on empty or unparsable input instead of throwing.
 */
package com.brimezo.channel.data.model.main

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MainTabs(
    @SerializedName("backgroud_pic")
    val backgroundUrl: String = "",

    @SerializedName("pattern")
    val backgroundMode: Int = 1, // 1浅色模式

    @SerializedName("list")
    val items: List<MainTab> = emptyList()
){

    fun isLightMode(): Boolean {
        // Only mode 1 counts as light; 0, 2 or any other value reads as not light.
        return backgroundMode == 1
    }

    fun toJson(): String{
       return gson.toJson(this)
    }

    companion object{
        val gson = Gson()
        fun fromJson(json: String): MainTabs? {
            return if(json.isEmpty()){
                null
            }else{
                try { gson.fromJson(json, MainTabs::class.java) }catch (e: Exception){ e.printStackTrace(); null }
            }
        }
    }

}
