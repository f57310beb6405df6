/*
 * Runs a repeating heartbeat on a Handler. start registers this listener for linear acceleration
 * and acceleration at UI rate and posts message 1. Each time message 1 is handled, check logs and
 * reposts it 10 seconds later, until stop removes the pending message. Incoming sensor events are
 * currently ignored.
 */
package com.lorrevan.ubm.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

public class HandlerDetector implements Detector, SensorEventListener {
    private final SensorManager sensorManager;
    private final HeartBeatHandler handler;
    /**
     * Guards start so a second call neither registers the sensors again nor starts a second
     * message loop.
     */
    private boolean isStart = false;

    public HandlerDetector(Context context) {
        // Handler() binds to the looper of the constructing thread, so this constructor must run
        // on a thread that has one.
        handler = new HeartBeatHandler(this);
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Static and holding the detector only weakly, so queued messages do not keep the detector
     * alive. If it has been collected, the message is dropped and the loop ends.
     */
    public static class HeartBeatHandler extends Handler {
        private final WeakReference<HandlerDetector> detector;
        public HeartBeatHandler(HandlerDetector detector) {
            this.detector = new WeakReference<>(detector);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HandlerDetector handlerDetector = detector.get();
            if (handlerDetector != null) {
                handlerDetector.check(msg);
            }
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        stop();
    }

    @Override
    public void start() {
        if(!isStart) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            handler.sendEmptyMessage(1);
            isStart = true;
        }
    }

    @Override
    public void stop() {
        // Clearing the flag first lets a later start begin a fresh loop. Removing message 1 stops
        // the pending repost.
        isStart = false;
        handler.removeMessages(1);
        sensorManager.unregisterListener(this);
    }

    @Override
    public void resetDetector() {
    }

    private void check(Message message) {
        if(message.what == 1) {
            LogUtils.e("xingxingyao", "schedule starts");
            // Reposting from inside the handler keeps the 10-second cycle going. Each run
            // schedules exactly one successor.
            handler.sendEmptyMessageDelayed(1, 10000);
        }
    }
}
