/*
 * Output routes an audio setup can be classified as, with UNKNOWN as the fallback.
 */
package com.lorrevan.ubm.event

enum class AudioOutputType {
  UNKNOWN,
  PHONE_RECEIVER,
  WIRED_HEADSET,
  BLUETOOTH_HEADSET,
  PHONE_SPEAKER
}
