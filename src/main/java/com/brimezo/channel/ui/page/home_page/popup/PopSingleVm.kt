/*
 * Runs an app-store lookup for an update result on the IO dispatcher and publishes the store type
 * through read-only LiveData. The activity observes appStoreType and reacts once
 * fetchInstallPackages has posted a value.
 */
package com.brimezo.channel.ui.page.home_page.popup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimezo.channel.data.model.common.AppStoreType
import com.brimezo.channel.util.ApkUpdateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.update.AppStoreDetector

class PopSingleVm : ViewModel() {

    private val mutableAppStoreType = MutableLiveData<AppStoreType>()
    val appStoreType: LiveData<AppStoreType>
        get() = mutableAppStoreType

    fun fetchInstallPackages(apkUpdate: ApkUpdateResult.Update) {
        // viewModelScope cancels the lookup when the ViewModel is cleared, so no value is posted
        // after that.
        viewModelScope.launch {
            val type = withContext(Dispatchers.IO) {
                AppStoreDetector.findInstalledStoreType(apkUpdate)
            }
            mutableAppStoreType.postValue(type)
        }
    }
}
