/*
 * Preset home-page feed requests for the HomeNews and HomeServe slots, with no categories, pageNum
 * 10 and page 1.
 */
package com.brimezo.channel.data.model.body

enum class FeedPitMediaBodyType(val request: FeedPitMediaRequest) {
    MainPageNews(FeedPitMediaRequest(PitPage.Home, PitKey.HomeNews, emptyList(), 10, 1)),
    MainPageServe(FeedPitMediaRequest(PitPage.Home, PitKey.HomeServe, emptyList(), 10, 1))
}
