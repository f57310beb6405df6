/*
 * Uses a looping player as the wake-up hook, started when detection starts and paused when it
 * stops; pausing lets a later start resume without preparing again.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.Context
import android.media.MediaPlayer
import com.lorrevan.ubm.R

class MusicCellHandlerDetector(context: Context) :
    CellHandlerDetector(context) {

    private val player: MediaPlayer = MediaPlayer.create(context, R.raw.silent).also {
        it.isLooping = true
    }

    override fun startWakeUp() {
        if (!player.isPlaying) {
            player.start()
        }
    }

    override fun stopWakeUp() {
        if (player.isPlaying) {
            player.pause()
        }
    }
}
