/*
 * Turns permission names sent by the page into platform permission strings and asks the browser
 * host to request them, with the given rationale. The answer comes later through onEventResult, so
 * handle returns HandleParams.Void.
 */
package com.brimezo.channel.common.jsapi.js2native.handler

import com.brimezo.channel.common.jsapi.js2native.ErrorCode
import com.brimezo.channel.common.jsapi.js2native.HandleParams
import com.brimezo.channel.common.jsapi.js2native.RequestPermissionsEventParams
import com.brimezo.channel.data.model.jsparams.SimplePermission
import java.util.Locale

/**
 * 授权权限通用事件
 */
class RequestPermissionsEvent : Event<RequestPermissionsEventParams, Unit>() {

    override fun handle(): HandleParams<Unit> {
        if (params?.permissions.isNullOrEmpty()) return HandleParams.Result(ErrorCode.ParamsError.value, "params error")

        val waitedPermissions = mutableListOf<String>()
        params!!.permissions.forEach { permissionIdentifier ->
            try {
                // Names are uppercased with Locale.ROOT, so "camera" is looked up as "CAMERA"
                // whatever the device language is; one SimplePermission may add several strings.
                val permission = SimplePermission.valueOf(permissionIdentifier.uppercase(Locale.ROOT))
                waitedPermissions.addAll(permission.value)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        browserFunctions.requestPermissions(waitedPermissions, params!!.rationale,
            onGranted = { grantedList ->
                if (grantedList.size == waitedPermissions.size) {
                    // Success is sent only when the granted list is as long as the requested list;
                    // the onDenied branch sends Failed when at least one permission was denied.
                    onEventResult(HandleParams.Result(ErrorCode.Success.value))
                }
            },
            onDenied = { deniedList ->
                if (deniedList.isNotEmpty()) {
                    onEventResult(HandleParams.Result(ErrorCode.Failed.value))
                }
            })

        return HandleParams.Void
    }
}
