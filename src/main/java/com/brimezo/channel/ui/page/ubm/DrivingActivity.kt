/*
 * Shows the live screen of a trip being recorded and decides how that screen closes. Speed samples
 * from UbmTripController go through locationListener into the view model, and its acceleration
 * value drives the ripple view only while the activity is between onStart and onStop. The back key
 * and the exit and start buttons all go through requestOverlayPermission. When a recording has no
 * floating window, that method asks for one, then reports to a BoolCallback that finishes the
 * screen and may also clear login. Automatic stop and upload events arrive through
 * AutoTripListener, which shares finishDialog with the finish button, and every callback holder
 * reaches the activity only through a WeakReference.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.trip.AutoHelper
import app.trip.TripDataHelper
import app.trip.UbmTripController
import app.util.AnalyticsHelper
import app.util.AndroidUtils
import com.brimezo.channel.ui.base.DataBindingConfig
import com.amap.api.navi.AmapRouteActivity
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.brimezo.channel.AppSettings
import com.chad.library.BR
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.channel.ui.view.SpeedRippleView
import com.brimezo.channel.vm.state.DrivingViewModel
import com.brimezo.channel.vm.state.DrivingViewModelFactory
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.service.StopCallback
import java.lang.ref.WeakReference
import com.brimezo.channel.vm.callback.BoolCallback
import floatcallback.PermissionCallback
import ui.FinishDialog

class DrivingActivity : BaseActivity() {
    /**
     * Set to the activity itself at the start of onCreate; setupWindowStyle, onResume and the
     * analytics calls read it, so they must run after that assignment.
     */
    private lateinit var context: Context
    private lateinit var viewModel: DrivingViewModel
    private lateinit var srvRipple: SpeedRippleView

    /**
     * True only between onStart and onStop; updateSpeedRipple and onAutoStop read it to decide
     * whether to draw the ripple or show the dialog.
     */
    private var visible = false
    /**
     * The finish button and automatic stop each build a new dialog into this field, replacing the
     * previous one; stop or upload results and onDestroy dismiss whichever dialog is current, and
     * a null field makes those calls do nothing.
     */
    private var finishDialog: FinishDialog? = null

    private val autoTripListener = AutoTripListener(this)
    private val locationListener = object : TripDataHelper.Callback {
        // Registered in registerListeners and removed in onDestroy, so samples reach the view
        // model only while the activity exists.
        override fun onData(speed: Float, acceleration: Float, elapsed: Long) {
            viewModel.updateMetrics(speed, acceleration, elapsed)
        }
    }

    /**
     * Reads viewModel, so it throws if called before initViewModel has assigned it; the layout
     * gets a ClickProxy under BR.click for its button handlers.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_driving, viewModel)
        .addBindingParam(BR.click, ClickProxy(this))

    private fun initView() {
        srvRipple = findViewById(R.id.srv_driving_ripple)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, DrivingViewModelFactory()).get(DrivingViewModel::class.java)
    }

    private fun setupWindowStyle() {
        getSystemBarViewModel().setStatusBarColorDark(Color.TRANSPARENT)
        getSystemBarViewModel().setNavigationBarColor(ContextCompat.getColor(context, R.color.color_232E53))
        // Posting to the ripple view runs the check later from the view's message queue instead of
        // during onCreate; the flag is true only when no AmapRouteActivity appears among the
        // application's activity names.
        srvRipple.post {
            viewModel.setDrivingFlag(!AndroidUtils.getActivityNames(application).contains(AmapRouteActivity::class.java.name))
        }
        viewModel.fetchSlogan()
    }

    private fun registerListeners() {
        UbmTripController.instance.addDataCallback(locationListener)
        viewModel.accelerationData.observe(this) { value: Float -> updateSpeedRipple(value) }
        UbmTripController.instance.addAutoCallback(autoTripListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this@DrivingActivity
        initView()
        setupWindowStyle()
        // initView must come first because setupWindowStyle posts on srvRipple and
        // registerListeners starts ripple updates; a lateinit access before it would throw.
        registerListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        srvRipple.reset()
        UbmTripController.instance.removeDataCallback(locationListener)

        finishDialog?.dismiss()
        UbmTripController.instance.removeAutoCallback(autoTripListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Returning false without calling super skips the default back handling, so the
                // screen closes only when FinishCallback runs after the overlay check, whatever
                // result it reports.
                requestOverlayPermission(FinishCallback(this))
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.trackEvent(context, "trip_record_show")

        Logs.d(TRIP_FLOW, "==================== DrivingActivity onResume begin ====================")
        // When the controller no longer has a valid trip, the screen closes itself on resume;
        // while warningData is true, each resume repeats the overlay check with no callback, so it
        // can only show the dialog again or do nothing.
        val hasValidTrip = UbmTripController.instance.hasValidTrip()
        if (hasValidTrip) {
            if (viewModel.warningData.value == true) {
                requestOverlayPermission(null)
            }
        } else {
            finish()
        }
        Logs.d(TRIP_FLOW, "==================== DrivingActivity onResume end ====================")
    }

    override fun onStart() {
        super.onStart()
        visible = true
    }

    override fun onStop() {
        super.onStop()
        visible = false
    }


    private fun updateSpeedRipple(acceleration: Float) {
        // A hidden screen resets the ripple instead of drawing; the value is truncated toward
        // zero, so 2.9 gives 2 and -1.7 gives -1.
        if (!visible) {
            srvRipple.reset()
        } else {
            srvRipple.setSpeed(acceleration.toInt())
        }
    }

    /**
     * Registered with the controller for both automatic stop and upload; each event is dropped if
     * the activity has already been collected.
     */
    private class AutoTripListener(activity: DrivingActivity) : AutoHelper.AutoStopCallback, AutoHelper.AutoUploadCallback {
        private val activityRef: WeakReference<DrivingActivity> = WeakReference(activity)

        override fun onAutoStop() {
            val activity = activityRef.get() ?: return
            Logs.d(TRIP_FLOW, "==================== DrivingActivity onAutoStop begin ====================")
            AnalyticsHelper.trackEvent(activity.context, "finish_trip_click")
            // When the screen is not visible no dialog is built, and the later upload's dismiss
            // call finds only an older dialog or null.
            if (activity.visible) {
                Logs.d(TRIP_FLOW, "Current Visible Showed FinishDialog")
                activity.finishDialog = FinishDialog.Builder(activity).build()
                activity.window?.let { activity.finishDialog?.show(it.decorView) }
            }
            Logs.d(TRIP_FLOW, "==================== DrivingActivity onAutoStop end ====================")
        }

        override fun onAutoUpload(tripId: String) {
            val activity = activityRef.get() ?: return
            Logs.d(TRIP_FLOW, "==================== DrivingActivity onAutoUpload begin ====================")
            activity.finishDialog?.dismiss()
            // An empty trip id counts as a failed upload and only shows a toast; otherwise the
            // result details page opens for that id, and in both cases the activity finishes
            // unless it is already destroyed.
            if (TextUtils.isEmpty(tripId)) {
                Logs.d(TRIP_FLOW, "AutoUpload Fail Toast")
                ToastUtils.showShort(activity.getString(R.string.toast_driving_upload_failure))
            } else {
                Logs.d(TRIP_FLOW, "AutoUpload Success Jump")
                AnalyticsHelper.trackEvent(activity.context, "finish_trip_succed")
                activity.startActivity(TripResultDetailsActivity.createIntentWithSource(activity.context, tripId, "行程记录"))
            }

            if (!activity.isDestroyed) {
                activity.finish()
            }
            Logs.d(TRIP_FLOW, "==================== DrivingActivity onAutoUpload end ====================")
        }
    }

    /**
     * Bound to the layout's click handlers; each handler does nothing once the activity has been
     * collected.
     */
    class ClickProxy(activity: DrivingActivity) {
        private val activityRef: WeakReference<DrivingActivity> = WeakReference(activity)

        private fun runOnActivity(action: (activity: DrivingActivity) -> Unit) {
            val activity = activityRef.get()
            if (activity != null) action(activity)
        }

        fun onExitClick(view: View) {
            runOnActivity { activity ->
                activity.requestOverlayPermission(FinishCallback(activity))
            }
        }

        /**
         * Offline, only a toast is shown. Online, after the overlay check, FinishAndClearCallback
         * clears login and finishes the screen whatever the result is.
         */
        fun onStartClick(view: View) {
            runOnActivity { activity ->
                if (NetworkUtils.isConnected()) {
                    AnalyticsHelper.trackEvent(activity.context, "gps_main_page_pagestart")
                    activity.requestOverlayPermission(FinishAndClearCallback(activity))
                } else {
                    ToastUtils.showShort(activity.getString(R.string.toast_not_network))
                }
            }
        }

        /**
         * Clears the warning, closes any AmapRouteActivity and shows the finish dialog before
         * asking the controller to stop. Both stop outcomes dismiss that dialog and finish the
         * screen; only success opens the result details page for the returned trip id.
         */
        fun onFinishClick(view: View) {
            runOnActivity { activity ->
                Logs.d(TRIP_FLOW, "==================== DrivingActivity onDrivingFinish begin ====================")
                activity.viewModel.setWarning(false)
                AnalyticsHelper.trackEvent(activity, "finish_trip_click")
                ActivityUtils.finishActivity(AmapRouteActivity::class.java)
                activity.finishDialog = FinishDialog.Builder(activity).build()
                activity.window?.let { activity.finishDialog?.show(it.decorView) }
                UbmTripController.instance.stop(object : StopCallback {
                    override fun onFail(message: String?) {
                        Logs.d(TRIP_FLOW, "Stop Fail Toast")
                        activity.finishDialog?.dismiss()
                        activity.finish()
                        ToastUtils.showShort(activity.getString(R.string.toast_driving_upload_failure))
                    }

                    override fun onSuccess(tripId: String) {
                        Logs.d(TRIP_FLOW, "Stop Success Jump")
                        AnalyticsHelper.trackEvent(activity, "finish_trip_succed")
                        activity.finishDialog?.dismiss()
                        activity.finish()
                        activity.startActivity(TripResultDetailsActivity.createIntentWithSource(activity, tripId, "行程记录"))
                    }
                })
                Logs.d(TRIP_FLOW, "==================== DrivingActivity onDrivingFinish end ====================")
            }
        }
    }

    /**
     * Runs when the floating window request reports. It sets the warning back to true whether or
     * not permission was granted, then passes the same result to the wrapped callback, if there is
     * one.
     */
    private class PermissionGrantCallback(activity: DrivingActivity, callback: BoolCallback?) : PermissionCallback {
        private val activityRef: WeakReference<DrivingActivity> = WeakReference(activity)
        private val callback: BoolCallback? = callback

        override fun onResult(result: Boolean) {
            activityRef.get()?.also {
                it.viewModel.setWarning(true)
            }

            callback?.onResult(result)
        }
    }

    /**
     * Ignores the result: a granted, refused or not-recording check all finish the activity unless
     * it is already destroyed.
     */
    private class FinishCallback(activity: DrivingActivity) : BoolCallback {
        private val activityRef: WeakReference<DrivingActivity> = WeakReference(activity)

        override fun onResult(result: Boolean) {
            val activity = activityRef.get() ?: return
            if (!activity.isDestroyed) {
                activity.finish()
            }
        }
    }

    /**
     * Also ignores the result; login is cleared before finishing and is skipped entirely if the
     * activity is already destroyed.
     */
    private class FinishAndClearCallback(activity: DrivingActivity) : BoolCallback {
        private val activityRef: WeakReference<DrivingActivity> = WeakReference(activity)

        override fun onResult(result: Boolean) {
            val activity = activityRef.get() ?: return
            if (!activity.isDestroyed) {
                AppSettings.clearLogin(activity, null)
                activity.finish()
            }
        }
    }

    /**
     * Has three outcomes. When no trip is recording, it reports false. When a trip is recording
     * and the floating window is shown, it reports true. When a trip is recording and the window
     * is not shown, it clears the warning and shows a dialog, so the result depends on the user's
     * choice.
     */
    private fun requestOverlayPermission(callback: BoolCallback?) {
        val controller = UbmTripController.instance
        if (controller.isRecording(context)) {
            if (!UbmTripController.instance.isFloatShown(this)) {
                // 无悬浮窗权限
                viewModel.setWarning(false)
                showDialog(
                    getString(R.string.app_name),
                    getString(R.string.dialog_system_alert_window_message, getString(R.string.app_name)),
                    DialogFrg.DialogButton(getString(R.string.dialog_system_alert_window_confirm)),
                    object : DialogFrg.DialogButtonListener {
                        override fun onRightClick(view: View?) {
                            // Only the confirm button asks for the floating window; the callback
                            // reports later through PermissionGrantCallback, and the left button
                            // does nothing.
                            UbmTripController.instance.showFloat(this@DrivingActivity, PermissionGrantCallback(this@DrivingActivity, callback))
                        }

                        override fun onLeftClick(view: View?) {}
                    },
                    DialogInterface.OnCancelListener { di ->
                        viewModel.setWarning(true)
                        // Cancelling the dialog restores the warning and reports false, so a back
                        // press still finishes the screen through FinishCallback.
                        callback?.onResult(false)
                    }
                )
            } else {
                callback?.onResult(true)
            }
        } else {
            // 不在行程中
            callback?.onResult(false)
        }
    }

    companion object {
        /**
         * Tag for every log line that traces the screen's start, stop and upload flow.
         */
        private const val TRIP_FLOW = "TripFlow"
    }
}
