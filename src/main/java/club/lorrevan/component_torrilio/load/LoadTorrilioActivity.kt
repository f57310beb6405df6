/*
 * Shows a loading screen while it decides how to open the mini-app named by the app id passed in
 * the intent. If a package URL is passed, it downloads that package and opens it directly.
 * Otherwise it reads the installed package version, asks the view model whether a newer one
 * exists, and downloads it if so. A package from the version-check path is opened only when its
 * MD5 matches the expected one. Any error or unexpected result falls back to launching the
 * installed app, and each path that ends the flow finishes the activity.
 */
package club.lorrevan.component_torrilio.load

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import club.lorrevan.component_torrilio.entity.TorrilioWgt
import club.lorrevan.torrilio.R
import club.lorrevan.torrilio.databinding.ActivityLoadTorrilioBinding
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.common.utils.AppVersionUtils
import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale
import club.lorrevan.component_torrilio.TorrilioLauncher
import io.dcloud.feature.sdk.DCUniMPSDK
import java.io.File
import org.json.JSONException
import com.brimezo.channel.vm.state.UiState

class LoadTorrilioActivity : AppCompatActivity() {

    /**
     * Read from the intent in onCreate and set to an empty string when the extra is missing, so it
     * is always initialized before use.
     */
    private lateinit var appId: String
    private var redirectPath: String? = null
    /**
     * A non-empty value selects the direct-download path, which skips both the version check and
     * the MD5 comparison.
     */
    private var wgtUrl: String? = null
    private var arguments: Bundle? = null

    /**
     * Set only in onCheckVersionSuccess. onWgtDownloaded reads it only when wgtUrl is empty, which
     * is the path where the version check has already run.
     */
    private lateinit var torrilioWgt: TorrilioWgt

    private lateinit var viewModel: LoadTorrilioViewModel

    private lateinit var binding: ActivityLoadTorrilioBinding

    companion object {

        @JvmStatic
        @JvmOverloads
        fun makeIntent(
            context: Context,
            appId: String,
            redirectPath: String? = null,
            wgtUrl: String? = null,
            arguments: Bundle? = null
        ): Intent = Intent(context, LoadTorrilioActivity::class.java).apply {
            putExtra("torrilio_app_id", appId)
            putExtra("torrilio_redirect_path", redirectPath)
            putExtra("torrilio_wgt_url", wgtUrl)
            putExtra("torrilio_arguments", arguments)
        }
    }

    /**
     * A TorrilioWgt payload continues the update flow. An error, or a payload of any other type
     * including null, falls back to the installed app.
     */
    private fun onVersionStateChanged(uiState: UiState<*>) {

        when (uiState) {
            is UiState.LoadingState -> binding.loadingView.showLoading()
            is UiState.SuccessState -> {
                when (val respResult = uiState.data) {
                    is TorrilioWgt -> onCheckVersionSuccess(respResult)
                    else -> launchTorrilioApp()
                }
            }
            is UiState.Error -> launchTorrilioApp()
        }

    }

    /**
     * A String payload is treated as the saved package path. Any other payload or an error falls
     * back to the installed app.
     */
    private fun onDownloadStateChanged(uiState: UiState<*>) {
        when (uiState) {
            is UiState.LoadingState -> binding.loadingView.showLoading()
            is UiState.SuccessState -> {
                when (val filePath = uiState.data) {
                    is String -> onWgtDownloaded(filePath)
                    else -> launchTorrilioApp()
                }
            }
            is UiState.Error -> launchTorrilioApp()
        }
    }

    private fun initViewModel() {
        // The factory supplies the API. Because the provider is keyed to this activity, it returns
        // the same view model across configuration changes.
        viewModel = ViewModelProvider(this, LoadTorrilioViewModelFactory(this))[LoadTorrilioViewModel::class.java]
    }

    /**
     * If the SDK returns no info, or reading "name" throws a JSONException, the version stays null
     * and "0.0.0" is sent instead.
     */
    private fun checkNewVersion() {
        var torrilioVersion: String? = null
        try {
            torrilioVersion = DCUniMPSDK.getInstance().getAppVersionInfo(appId)?.getString("name")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val appVersion = AppVersionUtils.getAppVersionName(this)
        viewModel.checkNewVersion(appId, appVersion, torrilioVersion ?: "0.0.0")
        "check new version, torrilioVersion = $torrilioVersion".log()
    }

    private fun downloadWgt(url: String) {
        // The file name comes from the app id, so appId "abc" gives "abc.wgt". The view model
        // deletes any existing file at that path first.
        val toPath = TorrilioLauncher.wgtFilePath(this, "$appId.wgt")
        viewModel.downloadWgt(url, toPath)
    }

    /**
     * Copies each key of the arguments bundle into a map. A missing bundle yields an empty map.
     */
    private fun collectArguments(): Map<String, Any?> {
        val resultMap = mutableMapOf<String, Any?>()
        arguments?.run {
            this.keySet()?.forEach { key ->
                resultMap[key] = this.get(key)
            }
        }
        return resultMap
    }


    /**
     * These observers are registered after the requests are started. The states are still
     * delivered because postValue hands them to the main thread later, and LiveData gives a newly
     * active observer its latest value.
     */
    private fun observeViewModel() {
        viewModel.versionState.observe(this, ::onVersionStateChanged)
        viewModel.downloadState.observe(this, ::onDownloadStateChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appId = intent.getStringExtra("torrilio_app_id") ?: ""
        "torrilio, appid = $appId".log()
        redirectPath = intent.getStringExtra("torrilio_redirect_path")
        wgtUrl = intent.getStringExtra("torrilio_wgt_url")
        arguments = intent.getBundleExtra("torrilio_arguments")

        binding = ActivityLoadTorrilioBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initViewModel()

        // A null or empty URL runs the version check; anything else is downloaded directly.
        if (wgtUrl.isNullOrEmpty()) {
            checkNewVersion()
        } else {
            downloadWgt(wgtUrl!!)
        }

        observeViewModel()
    }

    private fun onCheckVersionSuccess(torrilioWgt: TorrilioWgt) {

        // Stored so that onWgtDownloaded can compare the downloaded file against its md5.
        this.torrilioWgt = torrilioWgt

        "onCheckVersionSuccess, hasNewVersion = ${torrilioWgt.hasNewVersion()}".log()
        if (torrilioWgt.hasNewVersion()) {
            downloadWgt(torrilioWgt.url)
        } else {
            launchTorrilioApp()
        }

    }

    private fun onWgtDownloaded(filePath: String) {

        // The MD5 is checked only on the version-check path. A direct URL has no expected hash
        // here.
        if (wgtUrl.isNullOrEmpty()) {

            val downloadFile = File(filePath)
            // Lowercasing with Locale.US keeps the hex comparison independent of the device
            // locale.
            val downloadFileMd5 = EncryptUtils.encryptMD5File2String(downloadFile).lowercase(Locale.US)
            "onDownloadWgtCompleted, md5 equals ${downloadFileMd5 == torrilioWgt.md5}".log()
            if (downloadFileMd5 == torrilioWgt.md5) {
                TorrilioLauncher.openWgtApp(this, appId, filePath, redirectPath, collectArguments())
            } else {
                // On a mismatch, nothing is launched; the toast is shown and the activity still
                // finishes below.
                ToastUtils.showLong(R.string.torrilio_wgt_pkg_error)
            }

        } else {
            TorrilioLauncher.openWgtApp(this, appId, filePath, redirectPath, collectArguments())
        }

        finish()
    }

    /**
     * If the app is not available, the activity just closes without launching anything.
     */
    private fun launchTorrilioApp() {
        if (TorrilioLauncher.isAppAvailable(this, appId)) {
            TorrilioLauncher.launchApp(this, appId, redirectPath, collectArguments())
        }
        finish()
    }
}
