/*
 * Process-wide mutable video settings: resolution, frame rate, bitrate and local-preview
 * mirroring.
 */
package com.brimezo.channel.rtc.config

object RtcConfig {

    var videoResolution =  110 // 默认视频质量

    var videoFps = 15  // 默认帧率

    var videoBitrate = 800  // 默认码率

    var isLocalMirror = true

    private const val DEFAULT_FPS = 15

    private const val DEFAULT_BITRATE = 800

}
