/*
 * Read-only snapshot of phone state (call state, audio types, app state, cell and Wi-Fi scan
 * lists, and screen, Wi-Fi and Bluetooth status), assembled by PhoneInfoRepository.phoneInfo.
 */
package com.lorrevan.ubm.event

import android.net.wifi.ScanResult
import android.telephony.CellInfo

import com.lorrevan.ubm.data.model.AudioTypes

data class PhoneInfo(val callState: Int,
                     val audio: AudioTypes,
                     val appState: AppStateHelper.AppState,
                     val cellInfoList: List<CellInfo>,
                     val wifiInfoList: List<ScanResult>,
                     val screenStatus: ScreenStatus,
                     val wifiStatus: WifiStatus,
                     val bluetoothStatus: BluetoothStatus)
