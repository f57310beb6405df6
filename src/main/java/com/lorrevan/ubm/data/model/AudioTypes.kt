/*
 * Pairs an audio input type with an output type, and each defaults to UNKNOWN.
 */
package com.lorrevan.ubm.data.model

import com.lorrevan.ubm.event.AudioInputType
import com.lorrevan.ubm.event.AudioOutputType

data class AudioTypes(
    val input: AudioInputType = AudioInputType.UNKNOWN,
    val output: AudioOutputType = AudioOutputType.UNKNOWN,
)
