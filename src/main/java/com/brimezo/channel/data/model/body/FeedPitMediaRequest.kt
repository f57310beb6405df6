/*
 * A typed feed request that toBody turns into the string-map FeedPitBody, using each enum's value
 * string.
 */
package com.brimezo.channel.data.model.body

data class FeedPitMediaRequest(
    val pageName: PitPage,
    val pitKey: PitKey,
    val catList: List<Int>,
    val pageNum: Int,
    val page: Int
) {
    fun toBody(): FeedPitBody {
        return FeedPitBody(
            pageName = pageName.value,
            pitKey = pitKey.value,
            catList = catList.joinToString(",", "[", "]"),
            pageNum = pageNum.toString(),
            page = page.toString()
        )
    }
}
