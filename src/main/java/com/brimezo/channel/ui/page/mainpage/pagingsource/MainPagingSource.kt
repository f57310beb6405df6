/*
 * Loads recommendation feed pages from the repository on the IO dispatcher and turns the network
 * response into Paging results. The key is a Long cursor: the first load uses 0, and each later
 * load uses the createTime of the first item of the page before it. Paging only moves forward,
 * because prevKey is always null, and a refresh always starts again from 0.
 */
package com.brimezo.channel.ui.page.mainpage.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brimezo.channel.net.toResponseResult
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.RecommendQuery
import app.repository.AthenaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainPagingSource(private val athenaRepository: AthenaRepository) : PagingSource<Long, FeedMedia>() {

    /**
     * The paging state is ignored, so an invalidation reloads the feed from its start.
     */
    override fun getRefreshKey(state: PagingState<Long, FeedMedia>): Long? {
        return 0
    }

    /**
     * Each next key is a createTime taken from the data, so two loads can ask for the same key.
     * Returning true lets Paging accept that reuse.
     */
    override val keyReuseSupported: Boolean
        get() = true


    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, FeedMedia> {
        val index = params.key ?: 0L

        val response = withContext(Dispatchers.IO) {
            athenaRepository.getRecommendations(RecommendQuery(index, params.loadSize))
        }
        val resp = toResponseResult(response)
        if (resp.isSuccessful && resp.data != null) {
            return LoadResult.Page(
                data = resp.data!!,
                prevKey = null,
                nextKey = if (resp.data!!.isNotEmpty()) {
                    // An empty page gives a null next key, which ends the feed.
                    resp.data!!.first().createTime
                } else {
                    null
                },
            )
        }
        // This covers an unsuccessful response and a successful one with null data; the response
        // message becomes the error text.
        return LoadResult.Error(Throwable(resp.msg))
    }

}
