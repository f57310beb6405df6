/*
 * Holds the driving screen's state as LiveData, where each private MutableLiveData is changed only
 * by this class's methods and exposed read-only through a matching getter. fetchSlogan loads
 * slogans from the repository on the IO dispatcher inside viewModelScope, then either publishes
 * them or shows a toast with the message. Every write uses postValue, so callers may run on any
 * thread.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.toResponseResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrivingViewModel(private val ubmRepository: UbmRepository) : ViewModel() {
    /**
     * Starts as true, so observers see a driving state before setDrivingFlag is ever called.
     */
    private val drivingFlag = MutableLiveData<Boolean>(true)
    val drivingFlagData: LiveData<Boolean> get() = drivingFlag

    /**
     * Has no initial value, so observers get nothing until a successful fetch returns non-null
     * data.
     */
    private val slogans = MutableLiveData<List<String>>()
    val slogansData: LiveData<List<String>> get() = slogans

    private val speed = MutableLiveData<Float>(0f)
    val speedData: LiveData<Float> get() = speed

    private val acceleration = MutableLiveData<Float>(0f)
    val accelerationData: LiveData<Float> get() = acceleration

    private val elapsedTime = MutableLiveData<Long>(0L)
    val elapsedTimeData: LiveData<Long> get() = elapsedTime


    private val warning = MutableLiveData<Boolean>()
    val warningData : LiveData<Boolean> get() = warning

    fun setWarning(b: Boolean) {
        warning.postValue(b)
    }

    fun fetchSlogan() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                ubmRepository.getDrivingSlogans()
            }.toResponseResult()
            if (response.isSuccessful) {
                val value = response.data
                // A successful response with null data keeps whatever slogans were posted before.
                if (value != null) {
                    slogans.postValue(value)
                }
            } else {
                ToastUtils.showShort(response.msg)
            }
        }
    }

    /**
     * Each value is posted separately, so an observer of one may run before the others are
     * updated.
     */
    fun updateMetrics(currentSpeed: Float, currentAcceleration: Float, elapsedTimeValue: Long) {
        speed.postValue(currentSpeed)
        acceleration.postValue(currentAcceleration)
        elapsedTime.postValue(elapsedTimeValue)
    }

    fun setDrivingFlag(b: Boolean) {
        drivingFlag.postValue(b)
    }
}
