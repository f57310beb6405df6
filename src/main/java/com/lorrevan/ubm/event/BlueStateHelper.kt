/*
 * Tracks whether a Bluetooth headset is connected, as IDLE, CONNECTED or DISCONNECTED. startWatch
 * seeds the state from the adapter's headset profile and then listens on UiMessageUtils id 22.
 * BlueReceiver turns headset connection broadcasts into id-22 messages carrying a Boolean, which
 * the callback applies. stopWatch removes the listener and returns to IDLE, and other Bluetooth
 * broadcasts are only logged.
 */
package com.lorrevan.ubm.event

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.brimezo.common.utils.logsls.Logs

import com.blankj.utilcode.util.UiMessageUtils

class BlueStateHelper {

  private var mBlueState = IDLE

  /**
   * Null or non-Boolean payloads are ignored, leaving the state unchanged.
   */
  private val mBlueStateChangeCallback: UiMessageUtils.UiMessageCallback = object : UiMessageUtils.UiMessageCallback {
    override fun handleMessage(message: UiMessageUtils.UiMessage) {
      if (message.getObject() != null && message.getObject() is Boolean) {
        Logs.e("PhoneEventHelper", "BlueStateCallback connected = ${message.getObject()}")
        changeBlueState(message.getObject() as Boolean)
      }
    }
  }

  private fun changeBlueState(connected: Boolean) {
    mBlueState = if (connected) CONNECTED else DISCONNECTED
    Logs.e("PhoneEventHelper", "changeBlueState mBlueState = $mBlueState")
  }

  /**
   * 检查蓝牙耳机是否已连接或正在连接
   */
  private fun checkHeadsetState(): Boolean {
    // With no adapter the result stays false, so startWatch sets DISCONNECTED.
    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
    var connected = false
    if (defaultAdapter != null) {
      val headsetState =
        defaultAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
      Logs.e("PhoneEventHelper", "checkHeadsetState = $headsetState")
      // Connecting counts as connected.
      if (BluetoothProfile.STATE_CONNECTED == headsetState || BluetoothProfile.STATE_CONNECTING == headsetState) {
        connected = true
      }
    }
    return connected
  }

  /**
   * Returns -1 before startWatch or after stopWatch; otherwise 1 for connected or 2 for
   * disconnected.
   */
  fun getBlueState(): Int = mBlueState

  /**
   * 开始监听蓝牙连接状态
   */
  fun startWatch() {
    // Seeding first means getBlueState is meaningful before any broadcast arrives.
    changeBlueState(checkHeadsetState())
    UiMessageUtils.getInstance().addListener(22, mBlueStateChangeCallback)
  }

  fun stopWatch() {
    mBlueState = IDLE
    UiMessageUtils.getInstance().removeListener(22, mBlueStateChangeCallback)
  }

  class BlueReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
      intent ?: return
      val action = intent.action
      Logs.e("PhoneEventHelper", "action = $action")
      when (action) {
        BluetoothDevice.ACTION_ACL_DISCONNECTED,
        BluetoothDevice.ACTION_ACL_CONNECTED,
        BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED -> {
          // 蓝牙连接或者断开状态
          handleDeviceAction(intent)
        }
        BluetoothAdapter.ACTION_STATE_CHANGED -> {
          // 蓝牙切换
          handleAdapterAction(intent)
        }
        BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
          // 耳机连接状态
          handleHeadsetAction(intent)
        }
      }
    }

    /**
     * Only logs the adapter's on/off state, or -1 when the extra is absent; the tracked state is
     * not changed.
     */
    private fun handleAdapterAction(intent: Intent) {
      val switchState = intent.getIntExtra(
        BluetoothAdapter.EXTRA_STATE,
        -1
      )
      Logs.e("PhoneEventHelper", "handleAdapterAction switchState = $switchState")
    }

    private fun handleHeadsetAction(intent: Intent) {
      val headsetState =
        intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0)
      Logs.e("PhoneEventHelper", "handleHeadsetAction headsetState = $headsetState")
      when {
        // Connecting sends true, matching checkHeadsetState.
        BluetoothProfile.STATE_CONNECTED == headsetState || BluetoothProfile.STATE_CONNECTING == headsetState -> {
          UiMessageUtils.getInstance().send(22, true)
        }
        BluetoothProfile.STATE_DISCONNECTED == headsetState || BluetoothProfile.STATE_DISCONNECTING == headsetState -> {
          UiMessageUtils.getInstance().send(22, false)
        }
      }
    }

    /**
     * Only logs the device; the tracked state is not changed.
     */
    private fun handleDeviceAction(
      intent: Intent
    ) { // 蓝牙设备连接或者断开
      val device: BluetoothDevice =
          intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)!!
      Logs.e("PhoneEventHelper", "handleDeviceAction name = ${device.name}, address = ${device.address}")
    }
  }

  companion object {

    private const val IDLE = -1

    private const val CONNECTED = 1

    private const val DISCONNECTED = 2
  }
}
