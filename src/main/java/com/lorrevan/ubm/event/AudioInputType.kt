/*
 * Microphone sources an audio route can be classified as, with UNKNOWN as the fallback.
 */
package com.lorrevan.ubm.event

enum class AudioInputType {
  UNKNOWN,
  PHONE_MIC,
  WIRED_HEADSET_MIC,
  BLUETOOTH_HEADSET_MIC
}
