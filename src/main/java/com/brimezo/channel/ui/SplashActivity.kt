/*
 * Runs the startup gate that decides where a launch goes: privacy consent first, then login, then
 * an optional jump target. The view model drives everything through LiveData that onCreate
 * subscribes to. If privacy was accepted, analytics start and a countdown runs; otherwise a
 * blocking consent dialog appears, and its buttons feed back into the view model. Navigation
 * states then pick the login screen, a jump handler or finish(). The activity and its dialog
 * helper share only the view model.
 */
package com.brimezo.channel.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.util.AnalyticsHelper
import app.util.AccountTracker
import app.util.AndroidUtils
import app.util.SettingsDataStore
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.brimezo.channel.R
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.main.MainActivity
import com.brimezo.channel.vm.state.SplashActivityViewModel
import com.brimezo.channel.vm.state.SplashViewModelFactory
import api.ApiUrls
import config.AppConfig
import push.notification.PushManager
import session.PrivacyPreferences
import java.lang.ref.WeakReference

class SplashActivity : BaseActivity() {

    /**
     * The dialog buttons reach the activity through this helper, which holds the activity weakly,
     * so its clicks become no-ops once the activity is gone.
     */
    private val clickProxy = DialogActionProxy(this)

    companion object {
        // The URL is stored under "args_jump_url". handleJumpIntent reads it first, ahead of any
        // ACTION_VIEW data URI.
        @JvmStatic
        fun makeIntent(context: Context, jumpUrl: String?): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra("args_jump_url", jumpUrl)
            }
        }
    }

    private lateinit var viewModel: SplashActivityViewModel

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_splash, viewModel)

    /**
     * Builds the view model with a preferences-backed privacy repository. checkRelaunch and every
     * observer use viewModel, so it must be set before onCreate reaches them.
     */
    override fun initViewModel() {
        val settingsDataStore = SettingsDataStore.getDataStore(this)
        val repository = PrivacyPreferences(settingsDataStore)
        viewModel = ViewModelProvider(this, SplashViewModelFactory(repository))[SplashActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any observer is attached. A brought-to-front relaunch may finish here,
        // yet the remaining onCreate steps still execute.
        checkRelaunch()
        BarUtils.setStatusBarVisibility(this, true)
        BarUtils.setNavBarVisibility(window, false)
        // Reflectively stops the runtime's finalizer watchdog on the matched device models only.
        // Any reflection failure is printed and ignored.
        disableFinalizerWatchdog()
        initObservers()
    }

    private fun checkRelaunch() {
        val flags = intent.flags
        // The method does nothing unless the flag bit is set. For example, a fresh cold start has
        // no FLAG_ACTIVITY_BROUGHT_TO_FRONT, so the method returns at once.
        if ((flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) <= 0) return
        if (intent.categories == null || !intent.categories.contains(Intent.CATEGORY_LAUNCHER)) {
            // 拉起来的splash如果是非launch, 需要手动跳转到具体页面; launch则会根据跳转逻辑执行
            viewModel.checkDestination()
        }
        finish()
    }

    private fun disableFinalizerWatchdog() {
        val model = Build.MODEL
        if (TextUtils.isEmpty(model)) return
        if (model.contains("OPPO R9") || model.contains("OPPO A57")) {
            try {
                val daemonClazz = Class.forName("java.lang.Daemons\$FinalizerWatchdogDaemon")
                val stopMethod = daemonClazz.superclass.getDeclaredMethod("stop")
                stopMethod.isAccessible = true
                val field = daemonClazz.getDeclaredField("INSTANCE")
                field.isAccessible = true
                // The static INSTANCE field is read with a null receiver. The inherited stop() is
                // then invoked on that watchdog object.
                stopMethod.invoke(field[null])
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    private fun initObservers() {
        observePrivacyState()
        observeAgreement()
        observeNavigation()
        observeLogin()
    }

    private fun observeLogin() {
        viewModel.uidLiveDataOut.observe(this) {
            it?.let {
                LogUtils.dTag("xiaoming", "login $it")
                // Null UIDs are skipped, so AccountTracker only sees a real id.
                AccountTracker.login(it)
            }
        }
        // The observer is registered before the check is triggered, so the result posted by
        // checkUserUid has a subscriber.
        viewModel.checkUserUid()
    }

    private fun observePrivacyState() {
        viewModel.privacyState.observe(this) {
            if (it) {
                // Analytics are initialised only on this accepted branch, and the countdown starts
                // after them.
                initAnalytics()
                viewModel.countDown()
            } else {
                showPrivacyDialog()
            }
        }
    }

    private fun observeAgreement() {
        viewModel.privacyAgreedLiveData.observe(this) {
            if (!it) {
                return@observe
            }
            // A false agreement value is ignored. Only true continues to destination resolution,
            // which later emits a navigation state.
            viewModel.checkDestination()
        }
    }

    private fun observeNavigation() {
        viewModel.stateLiveDataOut.observe(this) {
            // Any state other than these three is ignored, so the splash stays on screen until a
            // handled state arrives.
            when (it) {
                SplashActivityViewModel.SplashState.NeedLogin -> {
                    startLoginActivity()
                }
                SplashActivityViewModel.SplashState.LoggedIn -> {
                    handleJumpIntent(intent)
                }
                SplashActivityViewModel.SplashState.PrivacyDisagreed -> {
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private fun handleJumpIntent(intent: Intent) {
        // Precedence: the explicit extra wins. Only an empty extra combined with ACTION_VIEW falls
        // back to the intent's data URI, so a VIEW intent that also carries a non-empty extra uses
        // the extra.
        var url = intent.getStringExtra("args_jump_url")
        if (url.isNullOrEmpty()) {
            if (Intent.ACTION_VIEW == intent.action) {
                val uri = intent.data
                if (uri != null) {
                    url = uri.toString()
                }
            }
        }
        if (UrlRouter.isSupportedScheme(url)) {
            UrlRouter.openUrl(this, url)
        } else {
            // A URL in no supported scheme falls through to push handling. An empty push payload,
            // or one the manager declines, opens MainActivity.
            val data = PushManager.getIntentMessage(getIntent())
            if (data.isNullOrEmpty() || !PushManager.handleNotificationClick(this, data)) {
                startActivity(MainActivity.makeIntent(this))
            }
        }
        // Every branch finishes the splash, so back navigation never returns to it.
        finish()
    }

    private fun showPrivacyDialog() {
        val privacyDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_privacy)
            .setCancelable(false)
            .create()
        privacyDialog.show()
        // The custom layout's views exist only after show(), so resizing and button binding must
        // follow it. setCancelable(false) forces a button choice.
        resizeDialog(privacyDialog)
        bindDialogButtons(privacyDialog)
    }

    private fun initAnalytics() {
        val isRelease = AppConfig.isRelease
        AnalyticsHelper.init(
            this,
            !isRelease,
            if (isRelease) "production" else "default",
            true,
            false
        )
        AnalyticsHelper.registerProperty("all_platform_type", "Android")

    }

    /**
     * Height is 70% of the cached screen height when that exceeds 100 px, otherwise 300 dp.
     * Example: 2000 → 1400 px; 100 → 70.0 → dpToPx(300f).
     */
    private fun resizeDialog(privacyDialog: AlertDialog) {
        val window = privacyDialog.window
        val attributes = window?.attributes
        if (attributes != null) {
            val screenHeight = AndroidUtils.cachedHeight
            val dialogHeight = (screenHeight * 0.7).let {
                if (it > 100.0) {
                    it.toInt()
                } else {
                    AndroidUtils.dpToPx(300f)
                }
            }
            attributes.height = dialogHeight
            privacyDialog.window?.attributes = attributes
        }
    }

    private fun bindDialogButtons(privacyDialog: AlertDialog) {
        // Each URL gets the current millisecond time as a query value, so every dialog build
        // yields fresh URL strings.
        val privacyUrl = "${ApiUrls.privacyUrl}?t=${System.currentTimeMillis()}"
        val serviceAgreementUrl = "${ApiUrls.serviceAgreementUrl}?t=${System.currentTimeMillis()}"
        val zbDeductionUrl = "${ApiUrls.zbDeductionUrl}?t=${System.currentTimeMillis()}"
        // Views are looked up as nullable; a button missing from the layout simply gets no
        // listener.
        privacyDialog.findViewById<TextView?>(R.id.btn_privacy)
            ?.setOnClickListener { clickProxy.onOpenUrlClick(privacyUrl) }
        privacyDialog.findViewById<TextView?>(R.id.btn_service)
            ?.setOnClickListener { clickProxy.onOpenUrlClick(serviceAgreementUrl) }
        privacyDialog.findViewById<TextView?>(R.id.btn_zb_deduction)
            ?.setOnClickListener { clickProxy.onOpenUrlClick(zbDeductionUrl) }
        privacyDialog.findViewById<TextView?>(R.id.ok_btn)
            ?.setOnClickListener { clickProxy.onDisagreeClick(privacyDialog) }
        privacyDialog.findViewById<TextView?>(R.id.not_btn)
            ?.setOnClickListener { clickProxy.onAgreeClick(privacyDialog) }
    }

    private class DialogActionProxy(activity: SplashActivity) {

        private val activityRef = WeakReference(activity)

        fun onAgreeClick(dialog: AlertDialog) {
            eventHandle {
                dialog.dismiss()
                viewModel.cancelPrivacy()
            }
        }

        fun onDisagreeClick(dialog: AlertDialog) {
            eventHandle {
                dialog.dismiss()
                viewModel.confirmPrivacy()
                viewModel.checkDestination()
            }
        }

        fun onOpenUrlClick(url: String) {
            eventHandle { startActivity(BrowserActivity.makeIntent(this, url)) }
        }

        /**
         * The block runs with the activity as receiver, so viewModel and startActivity in the
         * lambdas resolve to it. It is skipped entirely if the activity was collected.
         */
        private fun eventHandle(block: SplashActivity.() -> Unit) {
            activityRef.get()?.run(block)
        }

    }
}
