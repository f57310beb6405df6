/*
 * Receives AMap location callbacks and copies each successful fix into one reused GpsData. Unless
 * UbmManager reports Idle, it posts a cloned GpsMsg on EventBus and notifies the optional
 * gpsDataListener.
 */
package com.lorrevan.ubm.listener

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.lorrevan.ubm.data.GpsMsg
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus

import org.greenrobot.eventbus.EventBus

class CustomAMapLocationListener : AMapLocationListener {
    var gpsDataListener: GpsDataListener? = null
    /**
     * Overwritten in place by every successful fix, so gpsDataListener sees this live object while
     * EventBus subscribers get clones.
     */
    val gpsData = GpsData()

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
            gpsData.convert(aMapLocation)
            // GPS updates are only published while UBM is not idle
            if (UbmManager.status != UbmStatus.Idle) {
                EventBus.getDefault().post(GpsMsg(GpsData.clone(gpsData)))
                gpsDataListener?.onGpsChanged(gpsData)
            }
        }
    }
}
