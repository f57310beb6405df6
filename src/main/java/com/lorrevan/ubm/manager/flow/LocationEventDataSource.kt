/*
 * Turns AMap location updates into a cold Flow of GpsData. Each collection builds its own client
 * and registers a listener that converts successful fixes and pushes them into the channel, then
 * starts updates. Cancelling the collector stops and destroys that client.
 */
package com.lorrevan.ubm.manager.flow

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.GpsData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEmpty

class LocationEventDataSource(private val context: Context) {

    /**
     * Settings are high-accuracy mode, a 1000 ms update interval, no address lookup, no cached
     * fixes and sensor assistance enabled.
     */
    private fun getLocationClient(): AMapLocationClient {
        return AMapLocationClient(context).apply {
            val option = AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                setInterval(1000L)
                setNeedAddress(false)
                setLocationCacheEnable(false)
                setSensorEnable(true)
            }
            setLocationOption(option)
        }
    }

    fun getLocations(): Flow<GpsData> = callbackFlow<GpsData> {
        val locationClient = getLocationClient()

        val listener = AMapLocationListener { location ->
                if (location.errorCode != AMapLocation.LOCATION_SUCCESS) return@AMapLocationListener
                val data = GpsData.fromLocation(location)
                // trySend does not suspend inside the callback, so when the channel cannot take
                // the fix it is lost and only logged.
                val success = trySend(data).isSuccess
                if(!success) Logs.d("ubm_flow", "sending location fails")
        }

        locationClient.apply {
            setLocationListener(listener)
            stopLocation()
            startLocation()
        }

        // Stopping updates, removing the listener and destroying the client here ties the
        // client's lifetime to the collector.
        awaitClose {
            locationClient.apply {
                stopLocation()
                unRegisterLocationListener(listener)
                onDestroy()
            }
        }
    // Falls back to a single empty fix when the flow completes without data
    }.onEmpty { emit(GpsData()) }
}
