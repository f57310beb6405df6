/*
 * Holds the settings screen's state as read-only LiveData, each backed by a private
 * MutableLiveData: update status, the detected app store type and a list of setting functions. An
 * update check starts on construction. When it yields an Update, the caller can pass that result
 * to fetchInstallPackages, which looks up the installed store type off the main thread.
 * getFunctions requests setting-page media from the repository and publishes the list only when
 * the response succeeds and carries a non-null list.
 */
package com.brimezo.channel.vm.state

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.update.AppStoreDetector
import com.brimezo.channel.data.model.body.PitsMediaBodyType
import com.brimezo.channel.data.model.common.AppStoreType
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.util.ApkUpdateResult
import com.brimezo.channel.net.toResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AthenaRepository
import app.util.ApkUpdateUseCase

class SettingFragmentViewModel(
    private val updateUseCase: ApkUpdateUseCase,
    private val athenaRepository: AthenaRepository
) : ViewModel() {

    // The build type is fixed to "release"; the test entry is only shown for debug, alpha and beta builds
    val testEntryVisible: LiveData<Boolean> = liveData {
        emit(TextUtils.equals("release", "debug") || TextUtils.equals("release", "alpha") || TextUtils.equals("release", "beta"))
    }

    /**
     * Starts false and is only ever set to true, so a later check that finds no update leaves it
     * true.
     */
    private val updateNeededData = MutableLiveData(false)
    val updateNeeded: LiveData<Boolean> = updateNeededData

    private val apkUpdateResultData = MutableLiveData<ApkUpdateResult?>()
    val apkUpdateResult: LiveData<ApkUpdateResult?> = apkUpdateResultData

    private val appStoreTypeData = MutableLiveData<AppStoreType?>()
    val appStoreType: LiveData<AppStoreType?> = appStoreTypeData

    /**
     * Starts as an empty list, so observers get an empty list until getFunctions succeeds.
     */
    private val appSettingFunctionsData = MutableLiveData<List<Media>?>(emptyList())
    val appSettingFunctions : LiveData<List<Media>?> = appSettingFunctionsData

    init {
        // Runs once per ViewModel instance, so the check is not repeated on a configuration change
        // unless called again.
        checkApkUpdate()
    }

    fun checkApkUpdate() {
        viewModelScope.launch {
            val result = updateUseCase.checkApkUpdate(false)
            // The flag is set before the result is published, so an observer of apkUpdateResult
            // already sees updateNeeded as true.
            if (result is ApkUpdateResult.Update) {
                updateNeededData.value = true
            }
            apkUpdateResultData.value = result
        }
    }

    fun fetchInstallPackages(apkUpdate: ApkUpdateResult.Update) {
        viewModelScope.launch {
            // Store detection runs on the IO dispatcher.
            val appStoreType = withContext(Dispatchers.IO){
                val checkStartTime = System.currentTimeMillis()
                val storeType = AppStoreDetector.findInstalledStoreType(apkUpdate)
                val timeMessage = "checkAppStoreAvailable: time = ${System.currentTimeMillis() - checkStartTime}"
                storeType
            }
            // postValue delivers on a later main-thread pass rather than at once.
            appStoreTypeData.postValue(appStoreType)
        }
    }

    fun getFunctions() {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                athenaRepository.uploadPitsMedia(PitsMediaBodyType.SettingPage.request.toBody())
            }.toResponseResult()
            // On failure it returns without touching the current list.
            if (!resp.isSuccessful) {
                return@launch
            }
            // A null data object or null list also keeps the previous value.
            resp.data?.appSettingFunctions?.let { appSettingFunctionsData.value = it }

        }
    }
}
