/*
 * Holds a shared image path as LiveData, so observers of this view model receive the latest value
 * given to setImagePath.
 */
package com.brimezo.channel.vm.umb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WeeklyShareViewModel : ViewModel() {
    // 图片路径LiveData
    private val mutableImagePath: MutableLiveData<String> = MutableLiveData()
    val imagePath: LiveData<String> = mutableImagePath

    fun setImagePath(imagePath: String) {
        // postValue may be called from any thread; observers get the value on the main thread, and
        // quick repeated calls may deliver only the last one.
        mutableImagePath.postValue(imagePath)
    }
}
