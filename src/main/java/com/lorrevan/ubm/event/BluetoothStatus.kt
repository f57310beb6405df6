/*
 * Bluetooth on/off state together with a list of Bluetooth devices.
 */
package com.lorrevan.ubm.event

import android.bluetooth.BluetoothDevice

data class BluetoothStatus(
  val enabled: Boolean,
  val devices: List<BluetoothDevice>
)
