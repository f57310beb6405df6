/*
 * Decides whether the installed app should offer an update, using version data from the server and
 * the state of the app store. checkApkUpdate fetches that data on the IO dispatcher and passes a
 * successful body to checkNeedUpdate; any other response gives Idle. checkNeedUpdate compares the
 * local version code with the server's versionCode and forceVersionCode. It returns either an
 * Update carrying a force flag or NoUpdate.
 */
package app.util

import app.repository.CommonRepository
import com.brimezo.channel.data.model.common.ApkData
import com.brimezo.channel.util.ApkUpdateResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.update.AppStoreDetector
import com.blankj.utilcode.util.AppUtils

class ApkUpdateUseCase constructor(
    private val commonRepo: CommonRepository
) {

    suspend fun checkApkUpdate(autoCheck: Boolean = false): ApkUpdateResult {
        val apk = withContext(Dispatchers.IO) {
            commonRepo.fetchApkData()
        }
        return when (apk) {
            is NetworkResponse.Success -> {
                checkNeedUpdate(apk.body, autoCheck)
            }
            else -> ApkUpdateResult.Idle
        }
    }

    suspend fun checkNeedUpdate(
        runningApkData: ApkData,
        autoCheck: Boolean
    ): ApkUpdateResult {
        val localCode = AppUtils.getAppVersionCode()
        val storeType = withContext(Dispatchers.IO) { AppStoreDetector.selectUpdateStoreType(runningApkData) }
        // The update is suppressed when the store apk exists and store updates are forced but the
        // store's version is still below the server's. For example, store 11 and server 12 give
        // NoUpdate whatever the local code is.
        if(storeType.apkExist && storeType.forceAppStoreUpdate
            &&  storeType.storeVersionCode < runningApkData.versionCode){
            return ApkUpdateResult.NoUpdate
        }
        return when {
            // Forced when forceVersionCode is at least localCode and versionCode is higher; e.g.
            // forceVersionCode 12 with localCode 12 forces an update only if versionCode exceeds 12.
            runningApkData.forceVersionCode >= localCode && runningApkData.versionCode > localCode -> ApkUpdateResult.Update(
                isForceUpdate = true,
                msg = runningApkData.msg,
                versionName = runningApkData.versionName,
                downloadUrl = runningApkData.outputFile,
                versionCode = runningApkData.versionCode,
                storeUrl = runningApkData.storeTypes
            )
            // This branch is checked after the forced one, so a forceVersionCode at or above
            // localCode wins over forceUpdate. For example, with local 10, server 12,
            // forceVersionCode 9 and forceUpdate 0, the result is a non-forced Update. With
            // forceUpdate -1 and autoCheck false, it is NoUpdate.
            runningApkData.versionCode > localCode -> {
                when {
                    // forceUpdate: 1 为强制更新；-1 时仅在 autoCheck 时提示更新
                    runningApkData.forceUpdate != -1 -> ApkUpdateResult.Update(
                        isForceUpdate = runningApkData.forceUpdate == 1,
                        msg = runningApkData.msg,
                        versionName = runningApkData.versionName,
                        downloadUrl = runningApkData.outputFile,
                        versionCode = runningApkData.versionCode,
                        storeUrl = runningApkData.storeTypes
                    )
                    autoCheck -> ApkUpdateResult.Update(
                        isForceUpdate = false,
                        msg = runningApkData.msg,
                        versionName = runningApkData.versionName,
                        downloadUrl = runningApkData.outputFile,
                        versionCode = runningApkData.versionCode,
                        storeUrl = runningApkData.storeTypes
                    )
                    else -> ApkUpdateResult.NoUpdate
                }
            }
            else -> ApkUpdateResult.NoUpdate
        }
    }
}
