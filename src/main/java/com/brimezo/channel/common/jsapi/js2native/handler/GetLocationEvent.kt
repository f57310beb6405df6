/*
 * Obtains one device location for the web page through up to three asynchronous steps. First, a
 * dialog offers to turn on system location when GPS is off. Next comes a runtime request for fine
 * and coarse location permission. Last is a single AMap fix, converted from GCJ-02 to WGS-84.
 * handle only starts this chain and returns Void; results are sent later through onEventResult
 * from the dialog, the permission callbacks, onActivityResult or the locate callback.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.IntentUtils
import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.GetLocationEventParams
import com.brimezo.channel.common.jsapi.js2native.GetLocationResultData
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.R
import com.brimezo.common.utils.coordinate.CoordinateTransformUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.util.GpsUtils
import app.util.LocationHelper

class GetLocationEvent : Event<GetLocationEventParams, GetLocationResultData>() {
    companion object {
        /**
         * Lets onActivityResult recognise the return from the system location settings screen.
         */
        const val REQUEST_CODE_SYSTEM_LOCATION_SETTING = 101
    }

    /**
     * A null location, or any AMap error code other than LOCATION_SUCCESS, becomes a Failed result
     * whose message carries the AMap code and info; both read "null" when the location itself is
     * null.
     */
    fun onceLocate() {
        LocationHelper(context).onceLocate {
            if (it != null && it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                // 将定位坐标转换wgs84坐标系
                val wgs84Pt = CoordinateTransformUtils.gcj02ToWgs84(it.longitude, it.latitude)
                onEventResult(
                    HandleParams.Result(
                        code = ErrorCode.Success.value,
                        msg = "success",
                        data = GetLocationResultData(
                            latitude = wgs84Pt.lat,
                            longitude = wgs84Pt.lng
                        )
                    )
                )
            } else {
                onEventResult(
                    HandleParams.Result(
                        code = ErrorCode.Failed.value,
                        msg = "locate error, ampErrorCode = ${it?.errorCode}, ampErrorInfo = ${it?.errorInfo}"
                    )
                )
            }
        }
    }

    private fun requestLocationPermissions() {
        val permissionList = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The page's rationale text is shown when supplied; otherwise the app's default
        // location-permission string is used.
        browserFunctions.requestPermissions(permissionList, params?.rationale ?: context.getString(R.string.request_location_permission), {
            // Locates only when the granted list has as many entries as were requested, meaning
            // both permissions; with a partial grant this callback does not locate.
            if (it.size == permissionList.size) {
                onceLocate()
            }
        }, {
            onEventResult(HandleParams.Result(
                code = ErrorCode.Failed.value,
                msg = "location permission is denied",
            ))
        })
    }

    /**
     * Because back presses and outside touches cannot dismiss it, the dialog closes only through
     * its buttons. "Go to settings" continues the flow, and "cancel" answers Canceled.
     */
    private fun showSystemLocationSettingDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.js_get_location_tips)
        builder.setPositiveButton(R.string.goto_setting) {dialog, which ->
            startSystemLocationSetting()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
        builder.setNegativeButton(R.string.cancel) {dialog, which ->
            onEventResult(
                HandleParams.Result(
                    code = ErrorCode.Canceled.value,
                    msg = "user canceled"
                )
            )
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun startSystemLocationSetting() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // If no activity handles the settings intent, the request fails at once rather than
        // waiting for an activity result that would never come.
        if (IntentUtils.isIntentAvailable(intent)) {
            activityCaller.startActivityForResult(intent, REQUEST_CODE_SYSTEM_LOCATION_SETTING)
        } else {
            onEventResult(HandleParams.Result(
                code = ErrorCode.Failed.value,
                msg = "can't open system location setting page"
            ))
        }
    }

    override fun handle(): HandleParams<GetLocationResultData> {
        // GPS state picks the entry point: off leads to the settings dialog, on goes straight to
        // the permission request.
        if (!GpsUtils.isGpsEnabled(context)) {
            showSystemLocationSettingDialog()

            return HandleParams.Void
        } else {
            requestLocationPermissions()

            return HandleParams.Void
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen's result code is ignored and GPS is checked again. If it is still
        // off, the request ends as Failed.
        if (requestCode == REQUEST_CODE_SYSTEM_LOCATION_SETTING) {
            if (GpsUtils.isGpsEnabled(context)) {
                requestLocationPermissions()
            } else  {
                onEventResult(HandleParams.Result(
                    code = ErrorCode.Failed.value,
                    msg = "system location is disabled"
                ))
            }
        }
    }
}
