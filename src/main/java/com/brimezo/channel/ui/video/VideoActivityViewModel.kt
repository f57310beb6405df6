/*
 * Holds the like count for one video and sends like requests through the repository. videoPraise
 * runs the network call on the IO dispatcher inside viewModelScope. Back on the main thread, a
 * successful call raises the count in praiseStateLive by one. A failed call sets a separate flag
 * instead.
 */
package com.brimezo.channel.ui.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AthenaRepository
import com.brimezo.common.net.ApiResult

class VideoActivityViewModel(
    private val athenaRepository: AthenaRepository,
    initialPraiseNum: Int
) : ViewModel() {

    private val _praiseState = MutableLiveData(ApiResult(data = initialPraiseNum))
    val praiseStateLive: LiveData<ApiResult> = _praiseState

    private val _praiseFailed = MutableLiveData<Boolean>()


    fun videoPraise(pitId: String, mediaId: String) {
        viewModelScope.launch {
            val result = toResponseResult(withContext(Dispatchers.IO) {
                athenaRepository.praiseMedia(pitId, mediaId)
            })
            if (result.isSuccessful) {
                if (result.data != null) {
                    _praiseState.value =
                        ApiResult(true, (_praiseState.value?.data ?: -1) + 1)
                }
            } else {
                _praiseFailed.value = true
            }
        }
    }
}
