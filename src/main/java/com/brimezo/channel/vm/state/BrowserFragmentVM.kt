/*
 * Loads the vehicle list on the IO dispatcher and publishes it through LiveData, together with a
 * multi-state view state that callers set.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.PayRepository
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.net.toResponseResult
import com.kennyc.view.MultiStateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrowserFragmentVM(val payRepository: PayRepository) : ViewModel() {
    /**
     * Starts as CONTENT, so the view shows content until setState is called.
     */
    private val mutableState: MutableLiveData<MultiStateView.ViewState> =
        MutableLiveData(MultiStateView.ViewState.CONTENT)
    var state: LiveData<MultiStateView.ViewState> = mutableState

    private var mutableVehicles: MutableLiveData<List<SimpleVehicle>> = MutableLiveData()

    val vehicles: LiveData<List<SimpleVehicle>> = mutableVehicles

    /**
     * Posts the list only when the response succeeds and its data is non-null; a failed call
     * leaves vehicles and state unchanged.
     */
    fun getVehicleList() {
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO) {
                payRepository.fetchVehicles()
            }.toResponseResult()
            when {
                res.isSuccessful -> {
                    res.data?.apply {
                        mutableVehicles.postValue(this)
                    }
                }
            }
        }
    }


    /**
     * postValue allows calls from any thread, and several posts made before the main thread runs
     * collapse to the last value.
     */
    fun setState(state: MultiStateView.ViewState) {
        mutableState.postValue(state)
    }

}
