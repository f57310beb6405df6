/*
 * Drives a one-key login screen. fetchAuthSecret publishes a loading, success or error UiState for
 * the auth secret. A separate boolean LiveData controls a loading dialog through toggleLoading and
 * hideLoading.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AthenaRepository
import app.repository.PayRepository
import com.brimezo.channel.vm.state.UiState
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneKeyLoginViewModel(
    val athenaRepository: AthenaRepository,
    payRepository: PayRepository
) : ViewModel() {

    private val _authSecretState: MutableLiveData<UiState<String>> = MutableLiveData()
    val authSecretStateData: LiveData<UiState<String>> = _authSecretState

    // LoadingDialog
    private val _loading = MutableLiveData<Boolean>(false)
    val loadingData: LiveData<Boolean> = _loading

    /**
     * This uses the value setter, so it and toggleLoading must be called on the main thread.
     */
    fun hideLoading() {
        _loading.value = false
    }

    /**
     * Sets LoadingState at once, then runs fetchText on the IO dispatcher inside viewModelScope,
     * so clearing the ViewModel cancels the request. The result is set back on the main thread.
     */
    fun fetchAuthSecret() {
        _authSecretState.value = UiState.LoadingState
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                athenaRepository.fetchText()
            }.toResponseResult()

            // The data is copied to a local so the null check smart-casts it. Success needs both
            // isSuccessful and non-null data; otherwise Error is published.
            val authSecretData = response.data
            if (response.isSuccessful && authSecretData != null) {
                _authSecretState.value = UiState.SuccessState(authSecretData)
            } else {
                _authSecretState.value = UiState.Error()
            }
        }
    }

    fun toggleLoading() {
        // A null value is treated as false before flipping.
        _loading.value = !(_loading.value?:false)
    }
}
