/*
 * Implements CellDetector's wake-up hooks by playing the raw resource R.raw.silent in a loop and
 * stopping it afterwards.
 */
package com.lorrevan.ubm.detectors

import android.content.Context
import android.media.MediaPlayer

import com.lorrevan.ubm.R

class WakeUpCellDetector(context: Context) : CellDetector(context) {


    private val player = MediaPlayer.create(context, R.raw.silent).apply {
        isLooping = true
    }


    /**
     * The isPlaying check stops repeated calls from restarting the player.
     */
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
