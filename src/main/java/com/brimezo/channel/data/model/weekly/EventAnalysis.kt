/*
 * Pairs one week's event counts with warning texts, mapped by Gson's @SerializedName to the JSON
 * keys event_detail and warn_text.
 */
package com.brimezo.channel.data.model.weekly

import com.google.gson.annotations.SerializedName

data class EventAnalysis(
        @SerializedName("event_detail")
        val event: EventNumber,                       //事件发生次数
        @SerializedName("warn_text")
        val prompts: List<String>                     //提示内容
) {

}
