package club.lorrevan.component_torrilio

import android.content.Context
import com.brimezo.common.utils.logsls.Logs
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.UniMPOpenConfiguration
import io.dcloud.feature.sdk.UniMPReleaseConfiguration
import org.json.JSONObject
import java.io.File

/**
 * Runs the uni-app mini programs through DCloud's SDK: a downloaded package (.wgt) is released to
 * the SDK's run path and opened; a released one is opened again as it is.
 */
object TorrilioLauncher {

    private const val TAG = "torrilio"

    /**
     * Where a downloaded package of that file name is kept.
     */
    @JvmStatic
    fun wgtFilePath(context: Context, fileName: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "wgt")
        dir.mkdirs()
        return File(dir, fileName).absolutePath
    }

    @JvmStatic
    fun isAppAvailable(context: Context, appId: String): Boolean =
        DCUniMPSDK.getInstance().isExistsApp(appId)

    /**
     * Releases the package (replacing the app id's earlier one), then opens it.
     */
    @JvmStatic
    fun openWgtApp(context: Context, appId: String, wgtPath: String, redirectPath: String?, arguments: Map<String, Any?>) {
        val configuration = UniMPReleaseConfiguration().apply {
            this.wgtPath = wgtPath
        }
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appId, configuration) { code, message ->
            if (code == 1) {
                launchApp(context, appId, redirectPath, arguments)
            } else {
                Logs.e(TAG, "release wgt failed, appId = $appId, code = $code, message = $message")
            }
        }
    }

    /**
     * Opens the mini program at [redirectPath] (its start page when null), handing it the
     * arguments as its extra data.
     */
    @JvmStatic
    fun launchApp(context: Context, appId: String, redirectPath: String?, arguments: Map<String, Any?>) {
        val configuration = UniMPOpenConfiguration().apply {
            this.redirectPath = redirectPath
            extraData = JSONObject(arguments)
        }
        try {
            DCUniMPSDK.getInstance().openUniMP(context, appId, configuration)
        } catch (e: Exception) {
            Logs.e(TAG, "open torrilio failed, appId = $appId, ${e.message}")
        }
    }
}
