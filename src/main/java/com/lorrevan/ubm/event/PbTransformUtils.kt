/*
 * Turns a collected UbmDataModel into the SensorData protobuf message for Android. buildSensorData
 * is the entry point and delegates to private helpers. Enum mappers send any unmatched value to an
 * unknown or empty constant, and builders copy GNSS, IMU, proximity, light, cell, Wi-Fi and
 * Bluetooth values, widening floats to doubles. Nested builders are handed to the parent setters
 * unbuilt, while list elements are built one by one. Only the GNSS and IMU timestamps are divided
 * by 1000.0; proximity and light keep the raw IMU timestamp.
 */
package com.lorrevan.ubm.event

import android.bluetooth.BluetoothDevice
import android.net.wifi.ScanResult
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import club.lorrevan.ubm.pb.AppState as AppSwitch
import club.lorrevan.ubm.pb.AudioInputSource as AudioInput
import club.lorrevan.ubm.pb.AudioOutputRoute as AudioOutput
import club.lorrevan.ubm.pb.NetworkType as CellType
import club.lorrevan.ubm.pb.CoordinateSystem as CoordinateType
import club.lorrevan.ubm.pb.RunState as EndTag
import club.lorrevan.ubm.pb.Platform as Os
import club.lorrevan.ubm.pb.PhoneCallState
import club.lorrevan.ubm.pb.SwitchState
import club.lorrevan.ubm.pb.`Ubm$AmbientLight` as AmbientLight
import club.lorrevan.ubm.pb.`Ubm$AxisData`
import club.lorrevan.ubm.pb.`Ubm$BluetoothDevice`
import club.lorrevan.ubm.pb.`Ubm$Cell` as Cell
import club.lorrevan.ubm.pb.`Ubm$Gnss` as Gnss
import club.lorrevan.ubm.pb.`Ubm$Imu`
import club.lorrevan.ubm.pb.`Ubm$Proximity` as Proximity
import club.lorrevan.ubm.pb.`Ubm$Quaternion`
import club.lorrevan.ubm.pb.`Ubm$SensorData` as SensorData
import club.lorrevan.ubm.pb.`Ubm$SignalInfo` as SignalInfo
import club.lorrevan.ubm.pb.`Ubm$Wifi` as Wifi

import com.lorrevan.ubm.data.model.AxisData
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.data.model.Imu
import com.lorrevan.ubm.detectors.cell.Quaternion

// 定义常量用于速度过滤、计算
private const val MIN_SPEED = 25F
/**
 * Speed bounds are in km/h and inclusive; FACTOR 3.6 turns metres per second into km/h.
 */
private const val MAX_SPEED = 200F
private const val FACTOR = 3.6F

/**
 * The run/stop tag comes from GPS speed alone, and the proximity, light and IMU parts all read the
 * same Imu sample.
 */
fun buildSensorData(ubmData: UbmDataModel): SensorData {
  return SensorData
    .newBuilder()
    .setOs2(Os.Android)
    .setGnss2(gnssBuilder(ubmData.gps))
    .setImu2(imuBuilder(ubmData.imu))
    .setProximity2(proximityBuilder(ubmData.imu))
    .setLight2(lightBuilder(ubmData.imu))
    .setPhoneCall2(callState(ubmData.phoneInfo.callState))
    .setEndTag2(endTag(ubmData.gps.speed))
    .setInput2(audioInput(ubmData.phoneInfo.audio.input))
    .setOutput2(audioOutput(ubmData.phoneInfo.audio.output))
    .setAppSwitch2(appState(ubmData.phoneInfo.appState))
    .addAllCellList2(ubmData.phoneInfo.cellInfoList.map {
      toPbCell(it)
    }.toList())
    .addAllWifiList2(ubmData.phoneInfo.wifiInfoList.map {
      toPbWifi(it)
    }.toList())
    .setScreenStateValue2(ubmData.phoneInfo.screenStatus.value)
    .setSignalInfo2(signalInfo(ubmData.phoneInfo))
    .build()
}

/**
 * Any AppState not listed here becomes Empty.
 */
private fun appState(state: AppStateHelper.AppState): AppSwitch {
  return when (state) {
    AppStateHelper.AppState.FOREGROUND_ACTIVE -> AppSwitch.ForegroundActive
    AppStateHelper.AppState.FOREGROUND_PASSIVE -> AppSwitch.ForegroundPassive
    AppStateHelper.AppState.BACKGROUND_ACTIVE -> AppSwitch.BackgroundActive
    AppStateHelper.AppState.BACKGROUND_PASSIVE -> AppSwitch.BackgroundPassive
    else -> AppSwitch.Empty
  }
}

private fun audioInput(type: AudioInputType): AudioInput {
  return when (type) {
    AudioInputType.PHONE_MIC -> AudioInput.PhoneMic
    AudioInputType.WIRED_HEADSET_MIC -> AudioInput.WiredHeadsetMic
    AudioInputType.BLUETOOTH_HEADSET_MIC -> AudioInput.BluetoothHeadsetMic
    else -> AudioInput.InputUnknown
  }
}

private fun audioOutput(type: AudioOutputType): AudioOutput {
  return when (type) {
    AudioOutputType.PHONE_RECEIVER -> AudioOutput.PhoneReceiver
    AudioOutputType.WIRED_HEADSET -> AudioOutput.WiredHeadset
    AudioOutputType.BLUETOOTH_HEADSET -> AudioOutput.BluetoothHeadset
    AudioOutputType.PHONE_SPEAKER -> AudioOutput.PhoneSpeaker
    else -> AudioOutput.OutputUnknown
  }
}

/**
 * Returns the builder unbuilt so the IMU builder can nest it; each float component becomes a
 * double.
 */
private fun axisBuilder(data: AxisData): `Ubm$AxisData`.AxisDataBuilder {
  return `Ubm$AxisData`.newBuilder()
    .setX2(data.x.toDouble())
    .setY2(data.y.toDouble())
    .setZ2(data.z.toDouble())
}

private fun quaternionBuilder(quaternion: Quaternion): `Ubm$Quaternion`.QuaternionBuilder {
  return `Ubm$Quaternion`.newBuilder()
    .setX(quaternion.x.toDouble())
    .setY(quaternion.y.toDouble())
    .setZ(quaternion.z.toDouble())
    .setW(quaternion.w.toDouble())
}

/**
 * The TelephonyManager call states map to Idle, Ring and Offhook; any other value becomes
 * UNRECOGNIZED.
 */
private fun callState(value: Int): PhoneCallState {
  return when (value) {
    TelephonyManager.CALL_STATE_IDLE -> PhoneCallState.Idle
    TelephonyManager.CALL_STATE_RINGING -> PhoneCallState.Ring
    TelephonyManager.CALL_STATE_OFFHOOK -> PhoneCallState.Offhook
    else -> PhoneCallState.UNRECOGNIZED
  }
}

/**
 * 速度换算为 km/h 后在 25~200 之间视为行驶，不在该范围内就是停车
 */
private fun endTag(speed: Float): EndTag {
  // For example, 10 m/s gives 36 km/h and Run, while 5 m/s gives 18 km/h and 60 m/s gives 216
  // km/h, both Stop. A converted value of exactly 25 or 200 still counts as Run.
  val v = speed * FACTOR
  return if (v in MIN_SPEED..MAX_SPEED) {
    EndTag.Run
  } else EndTag.Stop
}

private fun gnssBuilder(data: GpsData): Gnss.GnssBuilder {
  // Dividing the timestamp by 1000.0 keeps the fraction, so 1500 becomes 1.5. The coordinate
  // system is always tagged GCJ02, whatever the source data.
  return Gnss.newBuilder()
    .setTimestamp4(data.gps_ts / 1000.0)
    .setLatitude2(data.latitude)
    .setLongitude2(data.longitude)
    .setAltitude2(data.altitude)
    .setSpeed2(data.speed.toDouble())
    .setBearing2(data.bearing.toDouble())
    .setHorizontalAccuracy2(data.horizontal_accuracy.toDouble())
    .setVerticalAccuracy2(data.vertical_accuracy.toDouble())
    .setSpeedAccuracy2(data.speed_accuracy.toDouble())
    .setBearingAccuracy2(data.bearing_accuracy.toDouble())
    .setCoordinateSystem2(CoordinateType.GCJ02)
}

private fun imuBuilder(imu: Imu): `Ubm$Imu`.ImuBuilder {
  // Same division by 1000.0 as the GNSS timestamp; all eight axis groups and the quaternion come
  // from this one Imu.
  return `Ubm$Imu`.newBuilder()
    .setTimestamp2(imu.timestamp / 1000.0)
    .setGravity2(axisBuilder(imu.gravityData))
    .setNetAccel2(axisBuilder(imu.netAccelData))
    .setRawAccel2(axisBuilder(imu.rawAccelData))
    .setRawAccelBias2(axisBuilder(imu.rawAccelBiasData))
    .setGyro2(axisBuilder(imu.gyroData))
    .setGyroBias2(axisBuilder(imu.gyroBiasData))
    .setMagneto2(axisBuilder(imu.magnetoData))
    .setMagnetoBias2(axisBuilder(imu.magnetoBiasData))
    .setQuaternion2(quaternionBuilder(imu.quaternion))
}

/**
 * Unlike the IMU builder, this copies the timestamp without division.
 */
private fun proximityBuilder(imu: Imu): Proximity.Builder {
  return Proximity.newBuilder()
    .setProximity(imu.proximity.toDouble())
    .setTimestamp(imu.timestamp)
}


private fun lightBuilder(imu: Imu): AmbientLight.AmbientLightBuilder {
  return AmbientLight.newBuilder()
    .setIlluminance2(imu.light.toDouble())
    .setTimestamp3(imu.timestamp)
}

/**
 * The Wi-Fi enabled and connected flags and the Bluetooth enabled flag become On/Off switches, and
 * every listed Bluetooth device is converted and added.
 */
private fun signalInfo(info: PhoneInfo): SignalInfo.SignalInfoBuilder {
  return SignalInfo.newBuilder()
    .setWifiSwitch(toSwitch(info.wifiStatus.enabled))
    .setWifiConnection(toSwitch(info.wifiStatus.connected))
    .setBluetoothSwitch(toSwitch(info.bluetoothStatus.enabled))
    .addAllBluetoothDevices(info.bluetoothStatus.devices.map {
      toPbBluetoothDevice(it)
    }.toList())
}

/**
 * Colons are stripped from the address, so a colon-separated address shrinks to bare hex digits.
 * The device type is the major class of the device's Bluetooth class.
 */
private fun toPbBluetoothDevice(device: BluetoothDevice): `Ubm$BluetoothDevice` {
  return `Ubm$BluetoothDevice`
    .newBuilder()
    .setMacAddr2(device.address.replace(":", ""))
    .setDeviceType2(device.bluetoothClass.majorDeviceClass)
    .build()
}


private fun toPbCell(info: CellInfo): Cell {
  val builder = Cell.newBuilder()
  // Matching is on the exact runtime class, so any other CellInfo type, including subclasses of
  // these three, falls to the else branch with type EMPTY and dbm 100.0.
  when (info::class.java) {
    CellInfoGsm::class.java -> {
      builder.setCellType2(CellType.GSM)
      builder.setDbm2((info as CellInfoGsm).cellSignalStrength.dbm.toDouble())
    }
    CellInfoWcdma::class.java -> {
      builder.setCellType2(CellType.WCDMA)
      builder.setDbm2((info as CellInfoWcdma).cellSignalStrength.dbm.toDouble())

    }
    CellInfoLte::class.java -> {
      builder.setCellType2(CellType.LTE)
      builder.setDbm2((info as CellInfoLte).cellSignalStrength.dbm.toDouble())
    }
    else -> {
      builder.setCellType2(CellType.EMPTY)
      builder.setDbm2(100.0)
    }
  }
  return builder.build()
}

/**
 * Frequency and level from the scan result are copied as doubles into freq and rssi.
 */
private fun toPbWifi(result: ScanResult): Wifi {
  return Wifi
    .newBuilder()
    .setFreq2(result.frequency.toDouble())
    .setRssi2(result.level.toDouble())
    .build()
}

private fun toSwitch(enabled: Boolean): SwitchState {
  return if (enabled) SwitchState.On else SwitchState.Off
}
