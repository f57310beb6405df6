/*
 * A feed category read by Gson. The JSON key remark maps to desc, and id defaults to -1.
 */
package com.brimezo.channel.ui.page.mainpage.models

import com.google.gson.annotations.SerializedName

data class FeedCategory(
    @SerializedName(value = "id")
    val id: Int = -1,
    @SerializedName(value = "name")
    val name: String = "",
    @SerializedName(value = "remark")
    val desc: String = ""
)
