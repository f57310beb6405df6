/*
 * Lifecycle contract for detectors: start, stop, release on destroy and reset.
 */
package com.lorrevan.ubm.manager

interface Detector {
    fun start()
    fun stop()
    fun onDestroy()
    fun resetDetector()
}
