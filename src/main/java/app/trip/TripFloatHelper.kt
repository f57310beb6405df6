/*
 * Manages a floating trip window drawn over other apps. The window is shown once overlay
 * permission is granted, its view fields are rebound on each inflation, and it switches between a
 * speed panel and a record panel depending on whether AmapRouteActivity is on top. A click on the
 * float icon starts a main-looper poll that scans running tasks, brings this app's task forward
 * and then opens the driving page, or launches the app when none of its tasks is found. isShowing
 * guards that poll against repeated clicks, and every ending branch of the poll resets it.
 */
package app.trip

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.navi.AmapRouteActivity
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.AppSettings
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.DrivingActivity
import app.util.AnalyticsHelper
import app.util.AndroidUtils
import app.util.SettingsDataStore
import floatcallback.FloatCallbacks
import floatcallback.OnViewCreated
import floatcallback.PermissionCallback
import floatmode.ShowMode
import floatmode.SideMode
import floatpermission.FloatPermission
import floatwindow.FloatWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import session.FloatShowPreference
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class TripFloatHelper constructor(application: Application) : CoroutineScope {
    private val appContext = application.applicationContext
    /**
     * Half of the app screen width. onDragEnd compares the window's x position against it to choose which
     * side's rounded background to draw.
     */
    private val halfScreenWidth = ScreenUtils.getAppScreenWidth() / 2
    private val timerHandler = ForegroundCheckHandler(this)
    private var isForeground = false
    private var floatRoot: LinearLayout? = null
    private var speedLayout: LinearLayout? = null
    private var speedText: TextView? = null
    private var recordLayout: LinearLayout? = null
    private var isShowing = false
    /**
     * onDrag feeds touch events into this detector. A detected click starts polling only when no
     * poll is running, and it resets the retry counter to 0.
     */
    private val iconClickDetector = ClickDetector(object : ClickDetector.OnClickListener {
        override fun onClick() {
            AnalyticsHelper.trackEvent(appContext, "ubm_page_icon_click")
            if (isShowing) return
            isShowing = true
            counter = 0
            timerHandler.startPolling()
        }
    })
    /**
     * Counts 100 ms retries while waiting for the main process, capped at 60.
     */
    private var counter = 0

    private val viewListener: OnViewCreated

    init {
        viewListener = OnViewCreated {
            bindViews(it)
        }
        FloatWindow.init(application)
        application.registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Any resumed activity other than AmapRouteActivity sets the flag false, so it
                // tracks only whether navigation is on top.
                isForeground = AmapRouteActivity::class.java == activity.javaClass
                updateLayoutVisibility()
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The speed panel shows outside navigation and the record panel inside it. Before bindViews
     * runs, both are null and nothing changes.
     */
    fun updateLayoutVisibility() {
        if (speedLayout != null) {
            speedLayout!!.visibility = if (isForeground) View.GONE else View.VISIBLE
        }
        if (recordLayout != null) {
            recordLayout!!.visibility = if (isForeground) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns the permission result, which showIfPermitted discards; false means nothing was
     * shown.
     */
    fun tryShow(activity: Activity): Boolean {
        val permitted = FloatPermission.checkPermission(appContext)
        if (permitted) {
            showFloatWindow(activity)
        }
        return permitted
    }

    fun showIfPermitted(activity: Activity? = null) {
        if (FloatPermission.checkPermission(appContext)) {
            showFloatWindow(activity)
        }
    }

    fun updateMileage(mileage: Float) {
        val speed = speedText ?: return
        speed.text = speed.context?.getString(R.string.view_ubm_float_mileage_format, mileage)
    }

    fun hide() {
        FloatWindow.dismiss()
    }

    fun requestOverlayPermission(activity: Activity, callback: PermissionCallback) {
        // The wrapper shows the window itself on a grant before passing the result to callback.
        FloatPermission.requestPermission(activity, ResultCallbackWrapper(activity, callback))
    }

    private fun bindViews(view: View?) {
        if (view != null) {
            floatRoot = view.findViewById<LinearLayout>(R.id.ll_ubm_trip_float_window_root)
            speedLayout = view.findViewById<LinearLayout>(R.id.ll_ubm_trip_float_window_speed)
            speedText = view.findViewById<TextView>(R.id.tv_ubm_trip_float_window_speed)
            recordLayout = view.findViewById<LinearLayout>(R.id.ll_ubm_trip_float_window_record)
        }
    }

    fun showFloatWindow(activity: Activity?) {
        // Without an activity, the application context serves both the preference read and the
        // window.
        val context = activity ?: appContext
        launch {
            // Runs on Dispatchers.Main under a SupervisorJob. The stored preference picks ALL_TIME
            // or FOREGROUND display before the window is configured.
            val isAllTime = FloatShowPreference(SettingsDataStore.getDataStore(context)).isShowAllTime()
            val showMode = if (isAllTime) ShowMode.ALL_TIME else ShowMode.FOREGROUND
            // The window is anchored at the right edge and vertically centred, with offsets 0 and
            // -250. viewListener rebinds the view fields whenever this layout is inflated.
            FloatWindow.with(context).setShowMode(showMode).setSideMode(SideMode.RESULT_HORIZONTAL).setGravity(Gravity.END or Gravity.CENTER_VERTICAL, 0, -250).setLayout(
                R.layout.view_ubm_trip_float_window, viewListener
            ).setFilter(
                DrivingActivity::class.java
            )
                .registerCallbacks(touchCallback).show()
        }
    }

    /**
     * Holds the helper only weakly, so a queued poll message does not keep it alive. Messages run
     * on the main looper.
     */
    class ForegroundCheckHandler(helper: TripFloatHelper) : Handler(Looper.getMainLooper()) {
        private val helperRef: WeakReference<TripFloatHelper>

        init {
            helperRef = WeakReference<TripFloatHelper>(helper)
        }

        /**
         * 开始轮训
         */
        fun startPolling() {
            // Clearing first keeps at most one poll message queued.
            stopPolling()
            sendMessage(obtainMessage(POLL_MESSAGE))
        }

        /**
         * 停止轮训
         */
        fun stopPolling() {
            removeMessages(POLL_MESSAGE)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val helper: TripFloatHelper? = helperRef.get()
            if (helper != null) {
                val activityManager = helper.appContext.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
                // Scans up to 100 running tasks. Every task whose top activity belongs to this
                // package is moved to front along with the home task.
                val taskList = activityManager.getRunningTasks(100)
                var isForegroundAPP = false
                for (info in taskList) {
                    if (info.topActivity?.packageName == helper.appContext.packageName) {
                        activityManager.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME)
                        isForegroundAPP = true
                    }
                }
                if (isForegroundAPP) {
                    //程序在前台
                    if (AndroidUtils.isMainProcess(helper.appContext)) {
                        //如果是点击进入了程序
                        if (taskList[0].topActivity != null) {
                            val topActivity = taskList[0].topActivity
                            // Any top activity other than DrivingActivity triggers
                            // showDrivingPage. If the driving page is already on top, nothing is
                            // opened.
                            if (topActivity!!.className != DrivingActivity::class.java.name) {
                                //如果此时不是驾驶页
                                AppSettings.showDrivingPage(helper.appContext)
                            }
                        }
                        // Ends the poll, so the next click can start a new one.
                        helper.isShowing = false
                    } else {
                        //此时程序在前台没有进入，等待一会
                        if (helper.counter < 60) {
                            // Retries every 100 ms up to 60 times, which gives roughly 6 seconds
                            // of waiting before giving up with isShowing cleared.
                            helper.counter++
                            sendMessageDelayed(obtainMessage(POLL_MESSAGE), 100)
                        } else {
                            helper.isShowing = false
                        }
                    }
                } else {
                    // No task of this package was found, so the guard is cleared and the app is
                    // launched directly without further polling.
                    helper.isShowing = false
                    AppSettings.launchApp(helper.appContext)
                }
            }
        }

        companion object {
            private const val POLL_MESSAGE = 0
        }
    }

    private val touchCallback: FloatViewCallback = FloatViewCallback()

    inner class FloatViewCallback : FloatCallbacks {
        override fun onAttached(view: View) {}
        override fun dismiss() {}
        // While dragging, the root gets an all-corners rounded background, which onDragEnd then
        // replaces with a side-specific one.
        override fun onDragStart(view: View, event: MotionEvent) {
            if (floatRoot != null) {
                floatRoot!!.setBackgroundResource(R.drawable.ubm_trip_float_window_all_radius)
            }
        }

        override fun onDragEnd(view: View) {
            val location = AndroidUtils.getLocationOnScreen(view)
            if (floatRoot != null) {
                // For example, with a half width of 540, a drop at x=200 uses the right-radius
                // drawable and a drop at x=700 uses the left-radius one.
                floatRoot!!.setBackgroundResource(if (location.x < halfScreenWidth) R.drawable.ubm_trip_float_window_right_radius else R.drawable.ubm_trip_float_window_left_radius)
            }
        }

        override fun onDrag(view: View, event: MotionEvent) {
            iconClickDetector.onTouchEvent(event)
        }

        override fun onFloatClick(view: View) {}
        override fun onStateChanged(state: Boolean, message: String?, view: View?) {}
    }

    inner class ResultCallbackWrapper constructor(activity: Activity, private val result: PermissionCallback) : PermissionCallback {
        private val activityRef: WeakReference<Activity>

        init {
            activityRef = WeakReference(activity)
        }

        /**
         * The window is shown only when the activity is still reachable and not finishing. The
         * wrapped callback always receives the result.
         */
        override fun onResult(granted: Boolean) {
            val activity = activityRef.get()
            if (activity != null) {
                if (!activity.isFinishing && granted) {
                    showFloatWindow(activity)
                }
            }
            result.onResult(granted)
        }
    }

    /**
     * The getter reads job on every access, so declaring job below it works once the constructor
     * has finished.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones.
     */
    private val job = SupervisorJob()
}
