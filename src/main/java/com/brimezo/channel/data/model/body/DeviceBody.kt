/*
 * Describes the device for requests; the app version, push ID, brand and model defaults are read
 * whenever an instance is built.
 */
package com.brimezo.channel.data.model.body

import android.os.Build

import com.blankj.utilcode.util.AppUtils

import push.notification.PushManager

data class DeviceBody(
    val os: Int = 1,
    val clientType: Int = 1001,
    val version: String = AppUtils.getAppVersionName(),
    val device: String = PushManager.getJPushId(),
    val brand: String = Build.BRAND,
    val mode: String = Build.MODEL
)
