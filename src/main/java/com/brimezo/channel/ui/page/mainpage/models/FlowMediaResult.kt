/*
 * A Gson result that wraps a feed's media list and its layoutType string, both empty by default.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.google.gson.annotations.SerializedName

data class FlowMediaResult(
        @SerializedName(value = "mediaList")
        val mediaList: List<FeedMedia> = emptyList(),
        val layoutType: String = ""
)
