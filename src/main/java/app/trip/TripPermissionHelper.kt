/*
 * Asks for the runtime permissions, GPS, notification and battery-optimization settings that trip
 * recording depends on, through AndPermission requests made against a weakly held activity. The
 * location flow is a chain: requestLocationWithGps checks GPS, then requestLocation,
 * requestBackgroundLocation, requestStoragePermission, requestPhoneState, requestBluetooth and
 * requestActivityRecognition each start the next one, so a single ResultCallback gets one final
 * answer. Every request sends its rationale through showPermissionDialog, which continues or
 * cancels the pending request depending on the user's choice. hasAllPermissions is a synchronous
 * static check that needs no instance. checkNotificationPermission leads on to
 * showBatteryOptimizationDialog as a second prompt.
 */
package app.trip

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.view.View
import androidx.core.content.ContextCompat
import app.util.GpsUtils
import app.util.MainHandler
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.AppSettings
import com.brimezo.channel.R
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.view.DialogFrg
import com.brimezo.common.utils.logsls.Logs
import java.lang.ref.WeakReference
import com.yanzhenjie.permission.AndPermission as PermissionBuilder
import com.yanzhenjie.permission.RequestExecutor as PermissionRequest
import com.yanzhenjie.permission.runtime.Permission.Group as PermissionGroups

/**
 * 行程权限检查工具类
 */
class TripPermissionHelper(activity: Activity) {

    /**
     * 权限检查完成回调
     */
    interface ResultCallback {
        /**
         * @param allGranted 是否全部权限都已授予
         */
        fun onResult(allGranted: Boolean)
    }

    /**
     * Static members, so the permission check can run from a plain Context before any activity
     * exists.
     */
    companion object {
        /**
         * 需要检查的所有权限列表
         */
        val allPermissions: Array<String> = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        )

        /**
         * 快速同步检查行程所需权限
         */
        fun hasAllPermissions(context: Context): Boolean {
            // Checks entries in array order and stops at the first one missing, so the log names
            // only that permission.
            for (permission in allPermissions) {
                // The background location permission was added in Android 10 (Q); on older
                // versions it is skipped, so granted foreground location and storage are enough to
                // pass.
                if (permission == "android.permission.ACCESS_BACKGROUND_LOCATION" && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    continue
                }
                // Example: fine location granted but coarse denied returns false at the second
                // entry, and storage is never checked.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    Logs.d("TripFlow", "TripPermissionHelper checkTripPermission '$permission' No Pass")
                    return false
                }
            }
            // Reached only when every entry that applies to this Android version is granted.
            Logs.d("TripFlow", "TripPermissionHelper checkTripPermission Pass")
            return true
        }
    }

    /**
     * Held weakly so a pending permission flow does not keep a finished activity alive; every
     * method reads it first and returns quietly, without calling any callback, if it has been
     * collected.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Requested together in one request; both must be granted for the chain to continue to
     * background location.
     */
    private val locationPermissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    /**
     * Requested on its own, and only after the foreground pair has been granted.
     */
    private val backgroundLocationPermissions = arrayOf(
        "android.permission.ACCESS_BACKGROUND_LOCATION"
    )

    /**
     * Storage as an AndPermission group, shared by requestStoragePermission and
     * requestCustomStoragePermission.
     */
    private val storageGroups = arrayOf(PermissionGroups.STORAGE)

    /**
     * Only requested on Android 12 (S) and later; see requestPhoneState.
     */
    private val phoneStatePermissions = arrayOf("android.permission.READ_PHONE_STATE")

    /**
     * BLUETOOTH_CONNECT exists from Android 12 (S), which matches requestBluetooth asking for it
     * only on S and later.
     */
    private val bluetoothPermissions = arrayOf("android.permission.BLUETOOTH_CONNECT")
    /**
     * Used only by requestAllPermissionGroups, which asks for all three groups in one request.
     */
    private val storageCameraMicrophoneGroups = arrayOf(PermissionGroups.STORAGE, PermissionGroups.CAMERA, PermissionGroups.MICROPHONE)

    /**
     * Last link of the location chain; its outcome is the value the chain's callback receives.
     */
    private val activityRecognitionPermissions = arrayOf("android.permission.ACTIVITY_RECOGNITION")

    /**
     * 请求权限组
     *
     * @param callback 结果回调，参数为是否全部权限都已授予
     */
    fun requestAllPermissionGroups(callback: ResultCallback) {
        // Stand-alone request, not part of the location chain: a grant reports true, and a denial
        // shows a toast and reports false.
        val activity = activityRef.get() ?: return

        PermissionBuilder.with(activity)
            .runtime()
            .permission(*storageCameraMicrophoneGroups)
            .rationale { _, _, e ->
                // 定义弹窗
                val rationale = activity.getString(R.string.rtc_flow_permission_notify)
                // The third rationale argument is the pending request; showPermissionDialog either
                // executes it or cancels it, depending on the button.
                showPermissionDialog(rationale, e)
            }
            .onGranted { _ ->
                // 全部权限都已授予
                callback.onResult(true)
            }
            .onDenied {
                // 权限被拒绝
                MainHandler.postDelayed({
                    // The toast is posted to the main handler 100 ms later, while the callback
                    // below runs at once, so the caller hears of the denial before the toast
                    // appears.
                    ToastUtils.showLong(activity.getString(R.string.rtc_flow_permission_storage_denied))
                }, 100)
                callback.onResult(false)
            }
            .start()
    }

    /**
     * 必备权限
     */
    fun requestStoragePermission(callback: ResultCallback?) {
        // Storage link of the location chain, reached after background location. On a grant it
        // passes the callback on to the phone-state step instead of reporting, so true only comes
        // from the last link.
        val activity = activityRef.get() ?: return

        PermissionBuilder.with(activity)
            .runtime()
            .permission(*storageGroups)
            .rationale { _, _, e ->
                // 定义弹窗
                val rationale = activity.getString(R.string.trip_flow_permission_storage_rationale)
                showPermissionDialog(rationale, e)
            }
            .onGranted { _ ->
                // 全部权限都已授予
                requestPhoneState(callback)
            }
            .onDenied {
                // 权限被拒绝
                MainHandler.postDelayed({
                    ToastUtils.showLong(activity.getString(R.string.trip_flow_permission_storage_denied))
                }, 100)
                // A denial ends the chain here with false; the later links are never requested.
                callback?.onResult(false)
            }
            .start()
    }

    /**
     * 使用自定义的说明和拒绝提示申请必备权限
     */
    fun requestCustomStoragePermission(rationale: String, denied: String, callback: ResultCallback?) {
        // Same storage request, but it ends the flow itself: the rationale and denial texts come
        // from the caller, and a grant reports true directly instead of moving on to the
        // phone-state step.
        val activity = activityRef.get() ?: return

        PermissionBuilder.with(activity)
            .runtime()
            .permission(*storageGroups)
            .rationale { _, _, e ->
                showPermissionDialog(rationale, e)
            }
            .onGranted { _ ->
                // 全部权限都已授予
                callback?.onResult(true)
            }
            .onDenied {
                // 权限被拒绝
                MainHandler.postDelayed({
                    ToastUtils.showLong(denied)
                }, 100)
                callback?.onResult(false)
            }
            .start()
    }

    /**
     * 电话权限
     */
    fun requestPhoneState(callback: ResultCallback?) {
        // On Android 12 (S) and later the phone-state permission is requested; on older versions
        // the step is skipped and the chain goes straight to Bluetooth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val activity = activityRef.get() ?: return

            PermissionBuilder.with(activity)
                .runtime()
                .permission(*phoneStatePermissions)
                .rationale { _, _, e ->
                    // 定义弹窗
                    val rationale = activity.getString(R.string.trip_flow_permission_read_phone_state_rationale)
                    showPermissionDialog(rationale, e)
                }
                .onGranted { _ ->
                    // 全部权限都已授予
                    requestBluetooth(callback)
                }
                .onDenied {
                    // 权限被拒绝
                    requestBluetooth(callback)
                }
                .start()
            // Both grant and denial continue to requestBluetooth, so this permission never decides
            // the final result; the return keeps the pre-S call below from also running.
            return
        }

        requestBluetooth(callback)
    }

    /**
     * 蓝牙权限
     */
    fun requestBluetooth(callback: ResultCallback?) {
        // Same shape as requestPhoneState: requested only on S and later, and both grant and
        // denial move on to activity recognition, so this step never decides the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val activity = activityRef.get() ?: return

            PermissionBuilder.with(activity)
                .runtime()
                .permission(*bluetoothPermissions)
                .rationale { _, _, e ->
                    // 定义弹窗
                    val rationale = activity.getString(R.string.trip_flow_permission_bluetooth_location_rationale)
                    showPermissionDialog(rationale, e)
                }
                .onGranted { _ ->
                    // 全部权限都已授予
                    requestActivityRecognition(callback)
                }
                .onDenied {
                    // 权限被拒绝
                    requestActivityRecognition(callback)
                }
                .start()
            // Without this return, requestActivityRecognition would be started a second time by
            // the line below.
            return
        }

        requestActivityRecognition(callback)
    }

    /**
     * 体感识别
     */
    fun requestActivityRecognition(callback: ResultCallback?) {
        // Final link, requested on every version: a grant reports true and a denial reports false,
        // so true means every deciding link before it was granted.
        val activity = activityRef.get() ?: return

        PermissionBuilder.with(activity)
            .runtime()
            .permission(*activityRecognitionPermissions)
            .rationale { _, _, e ->
                // 定义弹窗
                val rationale =
                    activity.getString(R.string.trip_flow_permission_activity_recognition_rationale)
                showPermissionDialog(rationale, e)
            }
            .onGranted { _ ->
                // 全部权限都已授予
                callback?.onResult(true)
            }
            .onDenied {
                // 权限被拒绝
                MainHandler.postDelayed({
                    ToastUtils.showLong(activity.getString(R.string.trip_flow_permission_activity_recognition_denied))
                }, 100)
                callback?.onResult(false)
            }
            .start()
    }

    /**
     * 检查通知是否打开，如果没打开就提示
     * 之后提示开启手机耗电管控管理
     */
    fun checkNotificationPermission() {
        // When notifications are disabled, shows a two-button dialog. Confirm opens the
        // notification settings and ends there. Cancel, or the trailing lambda also marked as
        // cancel, leads to the battery-optimization prompt.
        val activity = activityRef.get() ?: return

        // 检查通知是否打开，如果没打开就提示
        if (!NotificationUtils.areNotificationsEnabled()) {
            (activity as BaseActivity).showDialog(
                activity.getString(R.string.app_name),
                activity.getString(R.string.trip_flow_permission_notify_message),
                DialogFrg.DialogButton(activity.getString(R.string.cancel)),
                DialogFrg.DialogButton(activity.getString(R.string.confirm)),
                object : DialogFrg.DialogButtonListener {
                    override fun onRightClick(view: View?) {
                        // 点击确定，去打开通知
                        AppSettings.openNotificationSettings(activity)
                    }

                    override fun onLeftClick(view: View?) {
                        // 点击取消
                        showBatteryOptimizationDialog()
                    }
                },
                {
                    // 点击取消
                    showBatteryOptimizationDialog()
                }
            )
            // The return keeps the battery prompt from opening on top of the notification dialog;
            // the cancel paths show it instead.
            return
        }

        // Notifications are already on, so the flow goes straight to the battery prompt.
        showBatteryOptimizationDialog()
    }

    /**
     * Entry point for the whole location chain; it starts at the GPS check.
     */
    fun requestLocationService(callback: ResultCallback?) {
        requestLocationWithGps(callback)
    }

    /**
     * 定位权限
     */
    fun requestLocation(callback: ResultCallback?) {
        // Asks for fine and coarse location together. A grant moves on to background location; a
        // denial shows a toast and ends the chain with false.
        val activity = activityRef.get() ?: return

        PermissionBuilder.with(activity)
            .runtime()
            .permission(*locationPermissions)
            .rationale { _, _, e ->
                // 定义弹窗
                val rationale = activity.getString(R.string.trip_flow_permission_location_rationale)
                showPermissionDialog(rationale, e)
            }
            .onGranted { _ ->
                // 全部权限都已授予
                requestBackgroundLocation(callback)
            }
            .onDenied {
                // 权限被拒绝
                MainHandler.postDelayed({
                    ToastUtils.showLong(activity.getString(R.string.trip_flow_permission_location_denied))
                }, 100)
                callback?.onResult(false)
            }
            .start()
    }

    /**
     * 定位权限
     */
    fun requestLocationWithGps(callback: ResultCallback?) {
        val activity = activityRef.get() ?: return
        // With GPS on, the permission chain starts, and the callback later gets that chain's final
        // answer.
        if (GpsUtils.isGpsEnabled(activity)) {
            requestLocation(callback)
            return
        }

        // 弹窗提示打开GPS
        val rationale = activity.getString(R.string.trip_flow_open_gps_rationale)
        // The system GPS settings open only if the user confirms the dialog.
        showOpenGpsDialog(rationale) {
            GpsUtils.openGpsSettings(activity)
        }
        // Reports false at once, without waiting for the dialog or for GPS to be turned on; the
        // caller has to start the flow again once GPS is enabled.
        callback?.onResult(false)
    }

    /**
     * 定位权限
     */
    fun requestBackgroundLocation(callback: ResultCallback?) {
        // Reached only after foreground location is granted. A grant continues to storage; a
        // denial shows a toast and ends the chain with false.
        val activity = activityRef.get() ?: return

        PermissionBuilder.with(activity)
            .runtime()
            .permission(*backgroundLocationPermissions)
            .rationale { _, _, e ->
                // 定义弹窗
                val rationale = activity.getString(R.string.trip_flow_permission_ground_location_rationale)
                showPermissionDialog(rationale, e)
            }
            .onGranted { _ ->
                // 全部权限都已授予
                requestStoragePermission(callback)
            }
            .onDenied {
                // 权限被拒绝
                MainHandler.postDelayed({
                    ToastUtils.showLong(activity.getString(R.string.trip_flow_permission_ground_location_denied))
                }, 100)
                callback?.onResult(false)
            }
            .start()
    }

    /**
     * Shows the rationale with a single button. A right-click executes the pending request so the
     * system prompt appears, the left listener does nothing, and the trailing lambda cancels the
     * request. The activity is cast to BaseActivity, so it must be one.
     */
    fun showPermissionDialog(message: String, request: PermissionRequest) {
        val activity = activityRef.get() ?: return

        // 定义弹窗
        (activity as BaseActivity).showDialog(
            activity.getString(R.string.app_name),
            message,
            DialogFrg.DialogButton(activity.getString(R.string.trip_flow_permission_now_open)),
            object : DialogFrg.DialogButtonListener {
                // execute() lets AndPermission go on to the system permission prompt, whose result
                // then reaches the onGranted or onDenied handler of the calling method.
                override fun onRightClick(view: View?) {
                    // 点击确定
                    request.execute()
                }

                override fun onLeftClick(view: View?) {
                }
            },
            {
                // 点击取消
                request.cancel()
            }
        )
    }

    /**
     * Like showPermissionDialog but with no pending request: confirming runs onClickOk, and any
     * other way of closing does nothing and reports to no callback.
     */
    fun showOpenGpsDialog(message: String, onClickOk: () -> Unit) {
        val activity = activityRef.get() ?: return

        (activity as BaseActivity).showDialog(
            activity.getString(R.string.app_name),
            message,
            DialogFrg.DialogButton(activity.getString(R.string.trip_flow_permission_now_open)),
            object : DialogFrg.DialogButtonListener {
                override fun onRightClick(view: View?) {
                    // 点击确定后跳转
                    onClickOk()
                }

                override fun onLeftClick(view: View?) {
                }
            }
        )
    }

    /**
     * 应用未被忽略电池优化时，提示用户去设置
     */
    fun showBatteryOptimizationDialog() {
        // Shows nothing when the activity is gone, on Android older than 6.0 (M, where
        // isIgnoringBatteryOptimizations is not available), or when the app is already exempt.
        val activity = activityRef.get() ?: return
        // 只适用于6.0 以上的手机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager =
                activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            val packageName = activity.packageName
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                (activity as BaseActivity).showDialog(
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.trip_flow_permission_battery_optimization_message),
                    DialogFrg.DialogButton(activity.getString(R.string.cancel)),
                    DialogFrg.DialogButton(activity.getString(R.string.confirm)),
                    object : DialogFrg.DialogButtonListener {
                        override fun onRightClick(view: View?) {
                            // Confirm opens the battery optimization settings; cancel only closes
                            // the dialog.
                            AppSettings.openBatteryOptimizationSettings(activity)
                        }

                        override fun onLeftClick(view: View?) {
                        }
                    }
                )
            }
        }
    }
}
