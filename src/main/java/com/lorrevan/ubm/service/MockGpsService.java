package com.lorrevan.ubm.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.lorrevan.ubm.listener.CustomGpsListener;
import com.lorrevan.ubm.util.MockLocationProvider;

import data.trip.gps.proto.GpsPoint;
import data.trip.gps.proto.GpsRecord;

import com.blankj.utilcode.util.UiMessageUtils;
import app.common.util.core.ResultUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class MockGpsService extends IntentService {
    private static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public ArrayList<GpsRecord> mList = new ArrayList<>();
    public CustomGpsListener mGpsListener;
    public LocationManager mLocationManager;
    public MockLocationProvider mMockLocationProvider;

    public MockGpsService() {
        super("MockGpsService");
        listenGps();
    }

    public static Intent makeIntent(Context context, String path) {
        Intent intent = new Intent(context, MockGpsService.class);
        intent.putExtra(EXTRA_FILE_NAME, path);
        return intent;
    }

    private boolean isDiff(GpsPoint oldPoint, GpsPoint newPoint) {
        if (oldPoint.getTime() != newPoint.getTime()) return true;
        if (oldPoint.getLatitude() != newPoint.getLatitude()) return true;
        if (oldPoint.getLongitude() != newPoint.getLongitude()) return true;
        if (oldPoint.getAltitude() != newPoint.getAltitude()) return true;
        if (oldPoint.getBearing() != newPoint.getBearing()) return true;
        if (oldPoint.getAccuracy() != newPoint.getAccuracy()) return true;
        if (oldPoint.getVerticalAccuracy() != newPoint.getVerticalAccuracy()) return true;
        if (oldPoint.getSpeedAccuracy() != newPoint.getSpeedAccuracy()) return true;
        if (oldPoint.getBearingAccuracy() != newPoint.getBearingAccuracy()) return true;
        return false;
    }

    private long diffTime(GpsPoint oldPoint, GpsPoint newPoint) {
        return (long) Math.abs(oldPoint.getTime() * 1000.0 - newPoint.getTime() * 1000.0);
    }

    private void readPb(String path) {
        ResultUtils.log("path path", path);
          try {
            File file = new File(path);
            FileInputStream fileInputStream = new FileInputStream(file);
            while (true) {
                GpsRecord gpsRecord = GpsRecord.parse(fileInputStream);
                if (gpsRecord == null) {
                    break;
                }
                this.mList.add(gpsRecord);
            }
            updateGps();
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        }
    }

    private void update(GpsPoint point) {
        this.mMockLocationProvider.pushLocation((long) (point.getTime() * 1000.0d),
                point.getLatitude(), point.getLongitude(), point.getAltitude(),
                point.getSpeed(),
                point.getBearing(), point.getAccuracy(),
                point.getVerticalAccuracy(),
                point.getSpeedAccuracy(), point.getBearingAccuracy());
    }

    private void updateGps() {
        // Nothing was read, so there is no trip duration to report
        if (this.mList.isEmpty()) {
            return;
        }
        for (int i = 0; i < this.mList.size(); i++) {
            GpsRecord gpsRecord = this.mList.get(i);
            if (i == 0) {
                update(gpsRecord.getPoint());
            } else {
                GpsRecord gpsRecord2 = this.mList.get(i - 1);
                if (isDiff(gpsRecord2.getPoint(), gpsRecord.getPoint())) {
                    try {
                        Thread.sleep(
                                diffTime(gpsRecord2.getPoint(), gpsRecord.getPoint()));
                        update(gpsRecord.getPoint());
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
        GpsRecord gpsRecord = this.mList.get(0);
        ArrayList<GpsRecord> arrayList = this.mList;
        GpsRecord gpsRecord2 = arrayList.get(arrayList.size() - 1);
        long eta = diffTime(gpsRecord.getPoint(), gpsRecord2.getPoint());
        UiMessageUtils.getInstance().send(18, eta);
    }

    private void listenGps() {
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        try {
            this.mMockLocationProvider.shutdown();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    @Override // android.app.IntentService
    public void onHandleIntent(@Nullable Intent intent) {
        this.mMockLocationProvider = new MockLocationProvider(LocationManager.GPS_PROVIDER, this);
        String path = intent.getStringExtra(EXTRA_FILE_NAME);
        readPb(path);
    }
}
