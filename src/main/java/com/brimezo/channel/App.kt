/*
 * Sets up process-wide state at launch: onCreate restores the user store, builds the dependency
 * component and an app-wide ViewModel store, starts logging and trip preparation, then queues the
 * remaining SDK setup on the main coroutine scope. Third-party SDKs, push and hot-patch querying
 * start only once the privacy flag is set, either during that deferred setup or later when the
 * user agrees. A process lifecycle observer checks the clipboard each time the app returns to the
 * foreground and hands any extracted token to the shared ViewModel. Font scaling is pinned to 1 by
 * resetting the configuration whenever resources are read.
 */
package com.brimezo.channel

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import cn.jiguang.api.JCoreInterface
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.page.ubm.TripActiveActivity
import com.brimezo.channel.ui.page.ubm.TripHistorySumActivity
import com.brimezo.channel.util.log.DeleteLogWorker
import com.brimezo.channel.util.log.UploadLogWorker
import com.brimezo.channel.vm.callback.SharedViewModel
import com.brimezo.common.utils.log.CrashHandler
import com.brimezo.common.utils.log.Logf
import com.brimezo.common.utils.logsls.Logs
import com.brimezo.common.utils.share.ShareUtil
import com.liulishuo.filedownloader.FileDownloader
import com.taobao.sophix.SophixManager
import com.tencent.smtt.sdk.QbSdk

import app.trip.UbmTripController
import app.util.AnalyticsHelper
import app.util.AppUserUtils
import app.util.ClipboardHelper
import app.util.NotificationChannelHelper
import app.util.SettingsDataStore
import util.StartupInitializer
import app.util.TokenExtractor

import logging.LogHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

import config.AppConfig

import push.notification.PushManager

import sdk.DeferredSdkInitializer

import session.PatchTimePreferences
import session.PrivacyPreferences

import ui.CustomLoadMoreView

class App : Application(), ViewModelStoreOwner {
    /**
     * Created on demand by getComponent and then kept for the life of the process.
     */
    private var component: AppComponent? = null
    /**
     * An app-wide store, so ViewModels from getAppViewModelProvider outlive any single activity;
     * it is assigned in onCreate, and reading it earlier throws.
     */
    override lateinit var viewModelStore: ViewModelStore

    private lateinit var factory: ViewModelProvider.Factory
    /**
     * Holds the app only weakly and is registered with the process lifecycle in onCreate.
     */
    private val processObserver = ProcessObserver(this)
    val appScope = MainScope()
    /**
     * The SupervisorJob is created on the first read of value, and that same job is returned
     * afterwards.
     */
    val lazyJob = lazy(SupervisorJobFactory)

    fun getComponent(): AppComponent? {
        if (component == null) {
            component = AppComponent.create()
        }
        return component
    }

    fun initThirdParty() {
        AnalyticsHelper.init(this)
        JCollectionAuth.setAuth(this, true)
        //极光推送
        JPushInterface.setDebugMode(!AppConfig.IS_RELEASE_MODE)
        JCoreInterface.setWakeEnable(this, false)
        JPushInterface.init(this)
        //微信
        ShareUtil.getInstance().regToWeiXin(this, "YOUR_WECHAT_APP_ID")
        if (ProcessUtils.isMainProcess()) {
            // Patch querying is limited to the main process, so other processes do not repeat it.
            queryAndLoadNewPatch(this)
        }
        DeferredSdkInitializer.init(this)
    }

    fun initLog() {
        LogUtils.getConfig().setLogSwitch(!AppConfig.IS_RELEASE_MODE)
        // runBlocking waits on the suspend user lookup on the calling thread, which is the main
        // thread when called from onCreate; AppUserUtils must already be initialised, which
        // onCreate does first.
        Logf.init(this, runBlocking { AppUserUtils.currentUser().uid }, PushManager.getJPushId())
        LogHelper.init(applicationContext)
        Logs.init(this)
        Logs.setVarCommonParamsProvider(LogCommonParamsProvider())
        // once a day: upload the log files of past days, delete those older than three days
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("UploadLog", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(UploadLogWorker::class.java, 1, TimeUnit.DAYS).build())
        // KEEP leaves an already scheduled job in place, so relaunching the app does not restart
        // the one-day interval.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("DeleteLog", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(DeleteLogWorker::class.java, 1, TimeUnit.DAYS).build())
    }

    private suspend fun lateInit() {
        val mapForTbs = HashMap<String, Any>()
        mapForTbs["use_speedy_classloader"] = true
        mapForTbs["use_dexloader_service"] = true

        // Read here so the check at the end decides whether third-party SDKs start now or wait for
        // onUserAgreedPrivacy.
        val privacyPreferences = PrivacyPreferences(SettingsDataStore.getDataStore(this))

        //Crash收集
        CrashHandler.getInstance().init(this)
        AnalyticsHelper.preInit(this)

        NotificationChannelHelper.createNotificationChannels(this)
        FileDownloader.setup(this)
        LoadMoreModuleConfig.defLoadMoreView = CustomLoadMoreView()

        QbSdk.initTbsSettings(mapForTbs)
        QbSdk.preInit(this)
        UdeskController.getInstance().init(this)
        // When this is false, initThirdParty is left to onUserAgreedPrivacy.
        if (privacyPreferences.getPrivacyShown()) {
            initThirdParty()
        }
    }

    private fun queryAndLoadNewPatch(context: Context) {
        val patchTimePreferences = PatchTimePreferences(SettingsDataStore.getDataStore(context))
        // Blocks until the stored time is read; -1 marks that no query has been made yet.
        val beforeQueryPatchTime = runBlocking { patchTimePreferences.getBeforeQueryPatchTime() }
        val differTime = System.currentTimeMillis() - beforeQueryPatchTime
        Logs.i("hotfix", "beforeQueryPatchTime = ${TimeUtils.millis2String(beforeQueryPatchTime)}, differTime = $differTime")
        // Throttles queries to one per 30 minutes (30 × 60 × 1000 = 1,800,000 ms); a last query 20
        // minutes ago gives 1,200,000 and is skipped, while -1 always queries.
        if (beforeQueryPatchTime == -1L || differTime >= 30 * 60 * 1000) {
            // The time is saved before querying, so a slow or failing query still counts toward
            // the throttle.
            runBlocking { patchTimePreferences.setBeforeQueryPatchTime(System.currentTimeMillis()) }
            SophixManager.getInstance().queryAndLoadNewPatch()
        }
    }

    fun prepareTripFlow() {
        if (ProcessUtils.isMainProcess()) {
            Logs.d("TripFlow", "==================== App prepare begin ====================")
            UbmTripController.instance().prepare(this)
            Logs.d("TripFlow", "==================== App prepare end ====================")
        }
    }

    fun setWebViewDataDirectorySuffix() {
        // From Android P, processes cannot share one WebView data directory, so each non-main
        // process gets a suffix from its own process name; this only takes effect before any
        // WebView is created in that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !ProcessUtils.isMainProcess()) {
            // 非主进程使用独立的 WebView 数据目录
            WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
        }
    }

    /**
     * Each call wraps the same app-level store and factory, so get returns one shared ViewModel
     * instance per class across all callers.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, factory)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Any scale other than 1.0 triggers a reset to default configuration values, so text
        // ignores the system font size; at 1.0 the resources are returned untouched.
        if (res.configuration.fontScale != 1.0f) {
            val configuration = Configuration()
            configuration.setToDefaults()
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading the property runs the getResources override, which resets the scale before
            // the framework handles the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so code that runs later in onCreate can reach App.instance.
        instance = this
        AppUserUtils.init(SettingsDataStore.getDataStore(this))
        component = getComponent()
        viewModelStore = ViewModelStore()
        // Store and factory both exist before the observer can call getAppViewModelProvider.
        factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        StartupInitializer.init(this)
        initLog()

        prepareTripFlow()

        // MainScope dispatches to the main thread, so lateInit runs after onCreate returns rather
        // than lengthening it.
        appScope.launch {
            lateInit()
        }

        // 注册监听应用前后台切换
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(processObserver)
        setWebViewDataDirectorySuffix()
    }

    //用户同意隐私政策后，初始化sdk
    fun onUserAgreedPrivacy() {
        initThirdParty()
    }

    fun onUserDisagreedPrivacy() {

    }

    //结束TopBarActivity与TripHistorySumActivity，存在TripActiveActivity时返回false
    fun weeklyToTripHome(): Boolean {
        var next : Boolean = true
        // Every activity in the list is visited, so matching pages are finished even when false is
        // returned; names are compared exactly, so subclasses do not match.
        ActivityUtils.getActivityList()?.forEach { activity ->
            if(activity.javaClass.name == TopBarActivity::class.java.name || activity.javaClass.name == TripHistorySumActivity::class.java.name){
                activity.finish()
            }
            if(activity.javaClass.name == TripActiveActivity::class.java.name){
                next = false
            }
        }
        return next
    }

    companion object {
        /**
         * Volatile, so other threads see the value written in onCreate; only App itself can assign
         * it.
         */
        @Volatile @JvmStatic lateinit var instance: App
            private set
    }

    private class ProcessObserver(app: App) : DefaultLifecycleObserver {
        /**
         * A weak reference keeps the observer from holding the app alive; if it has been cleared,
         * onResume does nothing.
         */
        private val appRef = WeakReference(app)
        /**
         * The process lifecycle resumes when the first activity comes to the foreground, so this
         * runs once per return to the app, not once per activity.
         */
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            val app = appRef.get() ?: return
            if (ProcessUtils.isMainProcess()) {
                // Runs on the UI thread one second after the resume.
                ThreadUtils.runOnUiThreadDelayed({
                    checkClipboard(app)
                }, 1000)
            }
        }

        private fun checkClipboard(app: App) {
            val context = app.applicationContext
            val clipboard = ClipboardHelper.readClipboard(context)
            // An empty clipboard, or text with no token, leaves the clipboard untouched.
            if (clipboard.isEmpty()) {
                return
            }
            val keyInfo = TokenExtractor.extractToken(clipboard)

            if (keyInfo.isEmpty()) {
                return
            }
            // Clearing it once a token is found stops the same text from being parsed again at the
            // next foreground.
            ClipboardHelper.clear(app.applicationContext)
            val sharedViewModel = app
                .getAppViewModelProvider()
                .get(SharedViewModel::class.java)
            sharedViewModel.parseShortCommand(keyInfo)
        }
    }
}
