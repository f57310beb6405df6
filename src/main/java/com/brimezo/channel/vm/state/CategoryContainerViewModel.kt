/*
 * Fetches the first page of home-tab feed content for one category and reports loading, success or
 * error to observers through one UiState LiveData.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AthenaRepository
import com.brimezo.channel.data.model.body.FeedPitMediaRequest
import com.brimezo.channel.data.model.body.PitKey
import com.brimezo.channel.data.model.body.PitPage
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimezo.channel.vm.state.UiState

class CategoryContainerViewModel(
    private val categoryId: Int,
    private val athenaRepository: AthenaRepository
) : ViewModel() {

    /**
     * A star-projected UiState, so a single field can hold loading, success with any payload, or
     * error.
     */
    private val mutableLayoutType = MutableLiveData<UiState<*>>()

    val layoutType: LiveData<UiState<*>> = mutableLayoutType

    fun fetchLayoutType() {
        // Posted before the coroutine starts, so observers get loading ahead of the result, which
        // is posted later in the same order.
        mutableLayoutType.postValue(UiState.LoadingState)

        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // The request filters on this view model's categoryId alone and asks for page 1.
                val body = FeedPitMediaRequest(
                    pageName = PitPage.Home,
                    pitKey = PitKey.HomeTab,
                    catList = listOf(categoryId),
                    pageNum = 10,
                    page = 1
                ).toBody()
                athenaRepository.fetchFeedFlow(body)
            }.toResponseResult()
            // On success the data, which may be null, goes into SuccessState; otherwise the server
            // message is carried into Error.
            if (response.isSuccessful) {
                mutableLayoutType.postValue(UiState.SuccessState(response.data))
            } else {
                mutableLayoutType.postValue(UiState.Error(response.msg))
            }
        }
    }
}
