/*
 * Replays a file of length-delimited SensorData protobuf records as mock GPS fixes. onHandleIntent
 * registers a test GPS provider, and readPb loads every record into mList. updateGps then pushes
 * the first fix at once. Each later fix that differs from its predecessor is pushed after sleeping
 * for the timestamp gap, so playback keeps the recorded pacing. When playback ends it sends the
 * first-to-last span in milliseconds as UI message 18, and onDestroy removes the test provider.
 */
package com.lorrevan.ubm.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.lorrevan.ubm.listener.CustomGpsListener;
import com.lorrevan.ubm.util.MockLocationProvider;

import club.lorrevan.ubm.pb.Ubm$Gnss;
import club.lorrevan.ubm.pb.Ubm$SensorData;

import com.blankj.utilcode.util.UiMessageUtils;
import app.common.util.core.ResultUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class MockGpsService extends IntentService {
    private static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    /**
     * Filled by readPb and walked by updateGps; records are kept in file order.
     */
    public ArrayList<Ubm$SensorData> mList = new ArrayList<>();
    public CustomGpsListener mGpsListener;
    public LocationManager mLocationManager;
    public MockLocationProvider mMockLocationProvider;

    public MockGpsService() {
        super("MockGpsService");
        listenGps();
    }

    /**
     * The path should name a readable file of delimited SensorData records.
     */
    public static Intent makeIntent(Context context, String path) {
        Intent intent = new Intent(context, MockGpsService.class);
        intent.putExtra(EXTRA_FILE_NAME, path);
        return intent;
    }

    /**
     * Speed is not compared, so two points that differ only in speed count as the same and the
     * second is skipped.
     */
    private boolean isDiff(Ubm$Gnss oldPoint, Ubm$Gnss newPoint) {
        if (oldPoint.getTimestamp() != newPoint.getTimestamp()) return true;
        if (oldPoint.getLatitude() != newPoint.getLatitude()) return true;
        if (oldPoint.getLongitude() != newPoint.getLongitude()) return true;
        if (oldPoint.getAltitude() != newPoint.getAltitude()) return true;
        if (oldPoint.getBearing() != newPoint.getBearing()) return true;
        if (oldPoint.getHorizontalAccuracy() != newPoint.getHorizontalAccuracy()) return true;
        if (oldPoint.getVerticalAccuracy() != newPoint.getVerticalAccuracy()) return true;
        if (oldPoint.getSpeedAccuracy() != newPoint.getSpeedAccuracy()) return true;
        if (oldPoint.getBearingAccuracy() != newPoint.getBearingAccuracy()) return true;
        return false;
    }

    /**
     * Timestamps are treated as seconds and scaled to milliseconds, with the fraction truncated.
     * For example, 12.5 and 13.75 give 1250, and swapping the arguments gives the same result.
     */
    private long diffTime(Ubm$Gnss oldPoint, Ubm$Gnss newPoint) {
        return (long) Math.abs(oldPoint.getTimestamp() * 1000.0 - newPoint.getTimestamp() * 1000.0);
    }

    private void readPb(String path) {
        ResultUtils.log("path path", path);
        File file = new File(path);
          try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                // parseDelimitedFrom returns null at a clean end of stream, which ends the loop; a
                // damaged record throws IOException instead.
                Ubm$SensorData gpsRecord = Ubm$SensorData.parseDelimitedFrom(fileInputStream);
                if (gpsRecord == null) {
                    break;
                }
                this.mList.add(gpsRecord);
            }
            // Playback runs while the stream is still open. An IOException during reading skips
            // playback entirely.
            updateGps();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void update(Ubm$Gnss point) {
        // The recorded seconds become millisecond Location time.
        this.mMockLocationProvider.pushLocation((long) (point.getTimestamp() * 1000.0d),
                point.getLatitude(), point.getLongitude(), point.getAltitude(),
                point.getSpeed(),
                point.getBearing(), point.getHorizontalAccuracy(),
                point.getVerticalAccuracy(),
                point.getSpeedAccuracy(), point.getBearingAccuracy());
    }

    private void updateGps() {
        // Nothing was read, so there is no trip duration to report
        if (this.mList.isEmpty()) {
            return;
        }
        // Runs on the IntentService worker thread, so the sleeps block only this service.
        for (int i = 0; i < this.mList.size(); i++) {
            Ubm$SensorData gpsRecord = this.mList.get(i);
            if (i == 0) {
                update(gpsRecord.getGnss());
            } else {
                Ubm$SensorData previousRecord = this.mList.get(i - 1);
                // The comparison is always against the immediate predecessor, even when that
                // record was skipped. For timestamps 1, 1, 3, a duplicate second record is
                // dropped, and the third waits only 2000 ms after it.
                if (isDiff(previousRecord.getGnss(), gpsRecord.getGnss())) {
                    try {
                        Thread.sleep(
                                diffTime(previousRecord.getGnss(), gpsRecord.getGnss()));
                        update(gpsRecord.getGnss());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Ubm$SensorData firstRecord = this.mList.get(0);
        Ubm$SensorData lastRecord = this.mList.get(this.mList.size() - 1);
        // For example, a first timestamp of 100.0 and a last of 160.5 give 60500 ms. The value is
        // sent only after every point has played.
        long eta = diffTime(firstRecord.getGnss(), lastRecord.getGnss());
        UiMessageUtils.getInstance().send(18, eta);
    }

    private void listenGps() {
    }

    @Override // android.app.Service
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions are swallowed, including the NullPointerException when no intent was
            // handled and no provider exists.
            this.mMockLocationProvider.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    @Override // android.app.IntentService
    public void onHandleIntent(@Nullable Intent intent) {
        // A fresh test provider is created for each intent before the file is read, so fixes can
        // be pushed during playback.
        this.mMockLocationProvider = new MockLocationProvider(LocationManager.GPS_PROVIDER, this);
        String path = intent.getStringExtra(EXTRA_FILE_NAME);
        readPb(path);
    }
}
