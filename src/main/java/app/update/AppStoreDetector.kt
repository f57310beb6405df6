/*
 * Picks how to deliver an app update by matching the storePackageName values of the offered stores
 * against the package list from AppUtils.getAppsInfo. launchUpdate then opens either a market
 * details page or a web download page. Every no-match path returns an AppStoreType with apkExist
 * and forceAppStoreUpdate both false, and launchUpdate treats that as the web route. openStoreDetails falls
 * back to the web page when no activity accepts the market URI.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.brimezo.channel.data.model.common.ApkData
import com.brimezo.channel.data.model.common.AppStoreType
import com.brimezo.channel.util.ApkUpdateResult

class AppStoreDetector {
    companion object {
        fun selectUpdateStoreType(apkData: ApkData): AppStoreType {
            val vcode = AppUtils.getAppVersionCode()
            var storeTypes = mutableListOf<String>()
            AppUtils.getAppsInfo().let { apps ->
                apps.forEach {
                    storeTypes.add(it.packageName)
                }
            }
            val supportStoreTypes = apkData.storeTypes.map {
                it.storePackageName
            }

            // An offered versionCode not above AppUtils.c() returns the empty type before any
            // matching. For example, 120 against 120 stops here.
            if (apkData.versionCode <= vcode) {
                return AppStoreType(apkExist = false, forceAppStoreUpdate = false)
            }

            val inter = supportStoreTypes.intersect(storeTypes)
            if (inter.isNotEmpty()) {
                // Iterating apkData.storeTypes rather than the intersection means the server
                // list's order decides which store wins when several match.
                val ret = apkData.storeTypes.firstOrNull {
                    inter.contains(it.storePackageName)
                }
                if (ret != null) {
                    return ret
                }
            }

            return AppStoreType(apkExist = false, forceAppStoreUpdate = false)
        }

        fun findInstalledStoreType(apkUpdate: ApkUpdateResult.Update): AppStoreType {
            val installed = apkUpdate.storeUrl.firstOrNull { AppUtils.getAppInfo(it.storePackageName) != null }
            return installed ?: AppStoreType(apkExist = false, forceAppStoreUpdate = false)
        }

        fun openWebDownloadPage(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.app-download.example/channel/app.html"))
                context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        fun openStoreDetails(context: Context) {
            try {
                val uri: Uri = Uri.parse("market://details?id=${context.packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
                openWebDownloadPage(context)
            }
        }

        fun launchUpdate(context: Context, appStoreType: AppStoreType, apkUpdate: ApkUpdateResult.Update) {
            // All three conditions must hold. A store version of 130 that equals
            // apkUpdate.versionCode 130 and exceeds AppUtils.c() opens the store; anything else
            // opens the web page.
            if (appStoreType.apkExist &&
                appStoreType.storeVersionCode > AppUtils.getAppVersionCode() &&
                appStoreType.storeVersionCode == apkUpdate.versionCode
            ) {
                openStoreDetails(context)
            } else {
                openWebDownloadPage(context)
            }
        }
    }
}
