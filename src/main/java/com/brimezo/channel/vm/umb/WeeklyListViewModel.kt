/*
 * Loads the current user's weekly reports page by page and flattens them into header and item
 * sections for a grouped list. refresh starts again from page 1 and forgets the headers seen so
 * far, while loadMore asks for the current page. Both run the request on the IO dispatcher and
 * post the sections to refreshState. handleResult then moves the page forward.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppUserUtils
import com.brimezo.channel.data.model.WeeklySection
import com.brimezo.channel.data.model.body.WeeklyListBody
import com.brimezo.channel.ui.page.ubm.bean.Weekly
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.net.toResponseResult
import com.brimezo.channel.vm.state.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeeklyListViewModel(private val repository: UbmRepository) : ViewModel() {
    companion object {
        /**
         * Sent as a string because WeeklyListBody takes the page size and the page number as text.
         */
        private const val DEFAULT_PAGE_SIZE = "10"
    }

    // 已添加的分组标题
    private val headers = arrayListOf<String>()

    // 周报列表页码
    private var page = 1

    // 下拉刷新LiveData
    private val mutableRefreshState: MutableLiveData<UiState<List<WeeklySection>>> = MutableLiveData()
    val refreshState: LiveData<UiState<List<WeeklySection>>> = mutableRefreshState

    // 上拉加载更多LiveData
    private val mutableLoadMoreState: MutableLiveData<UiState<Boolean>> = MutableLiveData()
    val loadMoreState: LiveData<UiState<Boolean>> = mutableLoadMoreState

    fun refresh() {
        viewModelScope.launch {
            mutableRefreshState.postValue(UiState.LoadingState)
            // Cleared before the request so the first page shows its headers again.
            headers.clear()
            page = 1
            withContext(Dispatchers.IO) {
                repository.getWeeklyList(
                    WeeklyListBody(AppUserUtils.currentUser().uid, DEFAULT_PAGE_SIZE, page.toString())
                )
            }.toResponseResult().apply {
                if (isSuccessful) {
                    buildSections(data)
                } else {
                    mutableRefreshState.postValue(UiState.Error(msg))
                }
                // Runs on both branches; a failed call normally carries no data, so the page stays
                // the same.
                handleResult(this)
            }
        }
    }

    /**
     * Example: items with headers A, A, B give header A, item, item, header B, item, which is five
     * sections. A next page with B, C then gives item, header C, item.
     */
    private fun buildSections(weeklyList: List<Weekly>?) {
        val list = arrayListOf<WeeklySection>()
        weeklyList?.forEach { item ->
            if (headers.contains(item.header)) {
                list.add(WeeklySection(false, weekly = item))
            } else {
                headers.add(item.header)
                list.add(WeeklySection(true, item.header))
                list.add(WeeklySection(false, weekly = item))
            }
        }
        // Holds only this page's sections; loadMore also posts here, so the observer must append
        // rather than replace.
        mutableRefreshState.postValue(UiState.SuccessState(list))
    }

    private fun handleResult(result: ResponseResult<List<Weekly>>) {
        // An empty or null page keeps the same number, so the next loadMore asks for it again.
        if (!result.data.isNullOrEmpty()) {
            page += 1
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            mutableLoadMoreState.postValue(UiState.LoadingState)
            withContext(Dispatchers.IO) {
                repository.getWeeklyList(
                    WeeklyListBody(AppUserUtils.currentUser().uid, DEFAULT_PAGE_SIZE, page.toString())
                )
            }.toResponseResult().apply {
                if (isSuccessful) {
                    // Sections from more pages reach the UI through refreshState, not
                    // loadMoreState.
                    buildSections(data)
                    // true when the page came back empty
                    val noMore = data?.isEmpty() == true
                    // False when data is null.
                    mutableLoadMoreState.postValue(UiState.SuccessState(noMore))
                } else {
                    mutableLoadMoreState.postValue(UiState.Error(msg))
                }
                handleResult(this)
            }
        }
    }
}
