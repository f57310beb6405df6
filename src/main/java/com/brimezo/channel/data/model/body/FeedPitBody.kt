/*
 * A string map of feed slot request parameters, filled from the constructor fields, with channel
 * "1" and version "v2" by default.
 */
package com.brimezo.channel.data.model.body

data class FeedPitBody(
    val pageName: String,
    val pitKey: String,
    val catList: String,
    var pageNum: String,
    var page: String,
    val channel: String = "1",
    val version: String = "v2"
) : HashMap<String, String>() {

    init {
        put("pageName", pageName)
        // The map key is lowercase "pitkey", unlike the field name.
        put("pitkey", pitKey)
        put("catList", catList)
        put("pageNum", pageNum)
        put("page", page)
        put("channel", channel)
        put("version", version)
    }
}
