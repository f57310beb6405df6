/*
 * Holds two boolean flags, starting false and exposed as read-only LiveData; the setters use
 * postValue, so they work from any thread and observers get the value asynchronously.
 */
package com.brimezo.channel.vm.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MineFragmentViewModel : ViewModel() {
    private val firstFlag = MutableLiveData<Boolean>(false)
    val firstFlagData: LiveData<Boolean> = firstFlag

    private val secondFlag = MutableLiveData<Boolean>(false)
    val secondFlagData: LiveData<Boolean> = secondFlag

    fun setSecondFlag(b : Boolean){
        secondFlag.postValue(b)
    }

    fun setFirstFlag(b : Boolean){
        firstFlag.postValue(b)
    }
}
