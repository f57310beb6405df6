/*
 * Picks the UBM header view. With UBM data the result is NORMAL or EMPTY. Without it, the
 * auto-record setting is checked first, and then whether the hint interval, counted in days, has
 * passed since the stored hint time.
 */
package com.brimezo.channel.ui.page.mainpage.models

import app.util.Prefs
import app.util.SettingsDataStore
import com.brimezo.channel.App
import kotlinx.coroutines.runBlocking
import session.TripRecordingPreferences

class UbmHeaderViewTypeRepo {

    /**
     * The first call stores now minus one interval, so the permission hint is due at once. It then
     * reads the value again.
     */
    private fun getLastHintTime(): Long {
        return Prefs.getUbmHintTime(-1L).run {
            if (this == -1L) {
                val minusValue = Prefs.getUbmHintInterval(DEFAULT_INTERVAL).toLong() * FACTOR
                Prefs.saveUbmHintTime(System.currentTimeMillis() - minusValue)
                getLastHintTime()
            } else {
                this
            }
        }
    }

    fun getHeaderViewType(hasUbm: Boolean, isEmptyUbm: Boolean): UbmHeadViewType {
        return if (hasUbm) {
            if (!isEmptyUbm) {
                UbmHeadViewType.NORMAL
            } else {
                UbmHeadViewType.EMPTY
            }
        } else {
            // runBlocking blocks the calling thread until the setting is read.
            if (!runBlocking { TripRecordingPreferences(SettingsDataStore.getDataStore(App.instance)).getAutoRecord() }) {
                UbmHeadViewType.AUTO_SETTING
            } else {
                val interval = Prefs.getUbmHintInterval(DEFAULT_INTERVAL)
                if (System.currentTimeMillis() - getLastHintTime() >= interval.toLong() * FACTOR) {
                    UbmHeadViewType.PERMISSION_SETTING
                } else {
                    UbmHeadViewType.EMPTY
                }
            }
        }
    }

    companion object {
        /**
         * Milliseconds in one day, so the default of 7 gives 604,800,000 ms.
         */
        private const val FACTOR = 24 * 60 * 60 * 1000
        const val DEFAULT_INTERVAL = 7
    }
}
