/*
 * Receives AMap location callbacks and copies each successful fix into one reused GpsData. The fix
 * is forwarded via UiMessageUtils with code 17 only while UbmManager reports a status other than Idle.
 */
package com.lorrevan.ubm.listener;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.lorrevan.ubm.data.model.GpsData;
import com.lorrevan.ubm.service.UbmManager;
import com.lorrevan.ubm.service.UbmStatus;

import com.blankj.utilcode.util.UiMessageUtils;

public class CustomAMapLocationListener implements AMapLocationListener {
  public CustomAMapLocationListener(Context context) {

  }

  public GpsData gpsData = new GpsData();

  public GpsData getGpsData() {
    return gpsData;
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    // A null location or a nonzero error code leaves the previous data untouched.
    if (null == location || location.getErrorCode() != 0) {
      return;
    }
    gpsData.convert(location);
    if (UbmManager.INSTANCE.getStatus() != UbmStatus.Idle) {
      UiMessageUtils.getInstance().send(17, gpsData);
    }
  }
}
