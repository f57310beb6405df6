/*
 * Loads one category's feed into Paging as numbered pages starting at 1. Each page is fetched from
 * the repository on the IO dispatcher, and the reply becomes either a page or an error. Only
 * forward paging is offered.
 */
package com.brimezo.channel.ui.page.mainpage.category_page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brimezo.channel.data.model.body.FeedPitMediaRequest
import com.brimezo.channel.data.model.body.PitKey
import com.brimezo.channel.data.model.body.PitPage
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import feed.LayoutTypeException
import app.repository.AthenaRepository

class MediaListPagingSource(
    private val categoryId: Int,
    private val layoutType: String,
    private val athenaRepository: AthenaRepository
) : PagingSource<Long, FeedMedia>() {
    /**
     * Ignores the current scroll position, so every refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Long, FeedMedia>): Long? {
        return 1L
    }

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FeedMedia> {
        // The first load has no key, so it asks for page 1; later keys come from nextKey below.
        val loadKey = params.key ?: 1L
        val body = withContext(Dispatchers.IO) {
            athenaRepository.fetchFeedFlow(
                FeedPitMediaRequest(
                    PitPage.Home,
                    PitKey.HomeTab,
                    listOf(categoryId),
                    params.loadSize,
                    loadKey.toInt()
                ).toBody()
            )
        }.toResponseResult()
        return if (!body.isSuccessful) {
            LoadResult.Error(Throwable(message = body.msg))
        } else {
            // A successful reply without data is still treated as an error, carrying the server
            // message.
            val mediaListResponse = body.data ?: return LoadResult.Error(Throwable(message = body.msg))
            // A reply whose layout differs from the one this source was built for becomes an error
            // and is not shown in this list.
            if (mediaListResponse.layoutType != layoutType) {
                return LoadResult.Error(LayoutTypeException(layoutType, mediaListResponse.layoutType))
            }
            // A full page means more may follow: with loadSize 20, page 3 returning 20 items gives
            // nextKey 4, while 13 items gives null and ends the list.
            LoadResult.Page(
                data = mediaListResponse.mediaList,
                nextKey = if (mediaListResponse.mediaList.size == params.loadSize) loadKey + 1 else null,
                prevKey = null
            )
        }
    }
}
