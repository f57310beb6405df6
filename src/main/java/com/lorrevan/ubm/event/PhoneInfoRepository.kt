/*
 * Gathers phone state from four helpers behind one interface. Each property calls its helper on
 * every read, so nothing is cached and two reads in a row may differ. phoneInfo builds a PhoneInfo
 * by reading each property once. The watch methods start and stop only the app-state and
 * phone-status helpers, while cell, Wi-Fi scan and audio data are always read on demand.
 */
package com.lorrevan.ubm.event

import android.content.Context
import android.net.wifi.ScanResult
import android.telephony.CellInfo

import com.lorrevan.ubm.data.model.AudioTypes

class PhoneInfoRepository(context: Context) {

    private val appStateHelper = AppStateHelper(context)

    private val audioTypeHelper = AudioTypeHelper(context)

    private val wifiCellHelper = WifiCellHelper(context)

    private val phoneStatusHelper = PhoneStatusHelper(context)

    val appState: AppStateHelper.AppState
        get() = appStateHelper.getAppState()

    val audioTypes: AudioTypes
        get() = audioTypeHelper.getAudioTypes()

    val bluetoothStatus: BluetoothStatus
        get() = phoneStatusHelper.getBluetoothStatus()

    val cellInfo: List<CellInfo>
        get() = wifiCellHelper.getCellInfoList()

    /**
     * phoneState fills the callState field, and the argument order must match the PhoneInfo
     * constructor.
     */
    val phoneInfo: PhoneInfo
        get() = PhoneInfo(phoneState, audioTypes, appState, cellInfo, wifiInfo, screenStatus, wifiStatus, bluetoothStatus)

    val phoneState: Int
        get() = appStateHelper.getPhoneState()

    val screenStatus: ScreenStatus
        get() = phoneStatusHelper.getScreenStatus()

    val wifiInfo: List<ScanResult>
        get() = wifiCellHelper.getWifiInfoList()

    val wifiStatus: WifiStatus
        get() = phoneStatusHelper.getWifiStatus()

    fun startPhoneStateWatch() {
        appStateHelper.startWatch()
        phoneStatusHelper.startWatch()
    }

    fun stopPhoneStateWatch() {
        appStateHelper.stopWatch()
        phoneStatusHelper.stopWatch()
    }
}
