/*
 * Sends the repository's fetchTaskResult request for account deletion and reports loading, success
 * or error through UiState LiveData.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AthenaRepository
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brimezo.channel.vm.state.UiState

class DeleteAccountViewModel(private val athenaRepository: AthenaRepository) : ViewModel() {
    private val mutableState = MutableLiveData<UiState<*>>()
    val state: LiveData<UiState<*>> = mutableState

    fun deleteAccount() {
        // setValue here means deleteAccount must be called on the main thread; the later sets run
        // in viewModelScope, which dispatches on the main thread.
        mutableState.value = UiState.LoadingState
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                athenaRepository.fetchTaskResult()
            }.toResponseResult()
            if (response.isSuccessful) {
                // Success carries no payload, only the outcome.
                mutableState.value = UiState.SuccessState(null)
            } else {
                // The response message is passed on so the view can show why it failed.
                mutableState.value = UiState.Error(response.msg)
            }
        }
    }

}
