/*
 * Classifies the current audio route into an input and output pair from three AudioManager flags:
 * Bluetooth SCO, speakerphone and wired headset. Each private property reads the flags afresh on
 * every access. getAudioTypes tests the properties in a fixed order and returns the first match.
 */
package com.lorrevan.ubm.event

import android.content.Context
import android.media.AudioManager

import com.lorrevan.ubm.data.model.AudioTypes

class AudioTypeHelper(context: Context) {
  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  /**
   * 是否是蓝牙耳机
   */
  private val isBluetooth: Boolean
    get() {
      val isBluetoothScoOn = audioManager.isBluetoothScoOn
      val isSpeakerphoneOn = audioManager.isSpeakerphoneOn
      // The wired-headset flag is not consulted here, so SCO on wins even with a wired headset
      // plugged in.
      return isBluetoothScoOn && !isSpeakerphoneOn
    }

  /**
   * 是否是扬声器
   */
  private val isSpeakerphone: Boolean
    get() {
      val isBluetoothScoOn = audioManager.isBluetoothScoOn
      val isSpeakerphoneOn = audioManager.isSpeakerphoneOn
      return !isBluetoothScoOn && isSpeakerphoneOn
    }

  /**
   * 是否是听筒
   */
  private val isTelephoneReceiver: Boolean
    get() {
      val isBluetoothScoOn = audioManager.isBluetoothScoOn
      val isSpeakerphoneOn = audioManager.isSpeakerphoneOn
      val isWiredHeadsetOn = audioManager.isWiredHeadsetOn
      return !isBluetoothScoOn && !isSpeakerphoneOn && !isWiredHeadsetOn
    }

  /**
   * 是否是有线耳机
   */
  private val isWiredHeadset: Boolean
    get() {
      val isBluetoothScoOn = audioManager.isBluetoothScoOn
      val isSpeakerphoneOn = audioManager.isSpeakerphoneOn
      val isWiredHeadsetOn = audioManager.isWiredHeadsetOn
      return !isBluetoothScoOn && !isSpeakerphoneOn && isWiredHeadsetOn
    }

  fun getAudioTypes(): AudioTypes {
    // The checks split on SCO and speakerphone: SCO alone gives Bluetooth and speakerphone alone
    // gives speaker. When neither is on, the wired flag chooses between wired headset and
    // receiver.
    return when {
      isBluetooth -> {
        AudioTypes(
          input = AudioInputType.BLUETOOTH_HEADSET_MIC,
          output = AudioOutputType.BLUETOOTH_HEADSET
        )
      }
      isSpeakerphone -> {
        AudioTypes(input = AudioInputType.PHONE_MIC, output = AudioOutputType.PHONE_SPEAKER)
      }
      isWiredHeadset -> {
        AudioTypes(
          input = AudioInputType.WIRED_HEADSET_MIC,
          output = AudioOutputType.WIRED_HEADSET
        )
      }
      isTelephoneReceiver -> {
        AudioTypes(input = AudioInputType.PHONE_MIC, output = AudioOutputType.PHONE_RECEIVER)
      }
      else -> {
        // Reached only when SCO and speakerphone are both on, since every other combination
        // matches above.
        AudioTypes(input = AudioInputType.UNKNOWN, output = AudioOutputType.UNKNOWN)
      }
    }
  }

}
