/*
 * Serves one category's media feed as paged data and reports a single item's refreshed praise
 * value back by list position. The Pager builds a MediaListPagingSource from the category id,
 * layout type and AthenaRepository, and cachedIn keeps the loaded pages in viewModelScope so new
 * collectors share them. getMedia fetches one media item and posts a PraiseUpdate through the
 * praiseUpdate LiveData.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brimezo.channel.ui.page.mainpage.category_page.MediaListPagingSource
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.PraiseUpdate
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AthenaRepository
import app.repository.PayRepository

class MediaListViewModel(
    private val categoryId: Int,
    private val layoutType: String,
    payRepository: PayRepository,
    private val athenaRepository: AthenaRepository,
) : ViewModel() {
    companion object {
        private const val INITIAL_LOAD_SIZE = 10
        private const val PAGE_SIZE = 10
        private const val PREFETCH_DISTANCE = 5
    }

    /**
     * Each page holds 10 items with no placeholders, and the next page is requested once the list
     * comes within 5 items of a loaded edge. The lambda runs each time Paging needs a new source,
     * such as after invalidation.
     */
    val pagingFlow: Flow<PagingData<FeedMedia>> = Pager(
        PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false,
            initialLoadSize = INITIAL_LOAD_SIZE
        ),
        null,
        { MediaListPagingSource(categoryId, layoutType, athenaRepository) }
    ).flow.cachedIn(viewModelScope)

    // 点赞状态
    private val praiseUpdateData = MutableLiveData<PraiseUpdate>()
    val praiseUpdate: LiveData<PraiseUpdate> = praiseUpdateData

    /**
     * The position is passed back unchanged so the observer can find the row to update.
     */
    fun getMedia(position: Int, pitId: String, mediaId: String) {
        viewModelScope.launch {
            // The fetch runs on the Dispatchers.IO context, and the result is handled back on
            // viewModelScope's context, where LiveData.value may be set.
            val response = withContext(Dispatchers.IO) {
                athenaRepository.fetchMedia(pitId, mediaId)
            }.toResponseResult()
            // A failed response or null data posts nothing, so the last value stays in place.
            if (response.isSuccessful) {
                response.data?.let { mediaData ->
                    praiseUpdateData.value = PraiseUpdate(position, mediaData.praise)
                }
            }
        }
    }
}
