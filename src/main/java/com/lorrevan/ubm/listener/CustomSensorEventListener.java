/*
 * Caches the latest reading of each device sensor in public fields, one field per sensor type.
 * onSensorChanged sorts each event by sensor type and overwrites the matching field. getData then
 * bundles the current values into an Imu with the time of the call. Fields keep their last value
 * until a new event of that type arrives, and sensors that never report stay at their initial
 * values.
 */
package com.lorrevan.ubm.listener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.lorrevan.ubm.data.model.AxisData;
import com.lorrevan.ubm.data.model.Imu;
import com.lorrevan.ubm.detectors.cell.Quaternion;

/**
 * 自定义 Sensor 数据采集
 *
 */
public class CustomSensorEventListener implements SensorEventListener {
    public AxisData aclData = new AxisData(); // 加速度（m/s^2），包含重力加速度（即线性加速计的值再加上 gravity 的值
    public AxisData gravityData = new AxisData(); // 重力加速度（m/s^2)
    public AxisData netAccelData = new AxisData(); // 线性加速（m/s^2），不包含重力加速度（即线性加速计的值剔除 gravity 的值)
    public AxisData rawAccelData = new AxisData(); // 加速度（m/s^2），未校准的（即偏置未剔除之前的加速度值）
    public AxisData rawAccelBiasData = new AxisData(); // 加速度（m/s^2)，偏置（剔除偏置后的加速度值 = raw_accel_data-raw_accel_bias)
    public AxisData gyroData = new AxisData();
    public AxisData gyroBiasData = new AxisData();
    public AxisData magnetoData = new AxisData();
    public AxisData magnetoBiasData = new AxisData();
    public Quaternion quaternion = new Quaternion(); // 四元数
    public float proximity; // 接近传感器数值
    public float light; // 环境光（光线照度）

    /**
     * The AxisData and Quaternion fields are assigned by reference, not copied. A later sensor
     * event therefore also changes an Imu returned earlier. Only proximity and light are copied as
     * values, and the timestamp is when this method runs, not the event time.
     */
    public Imu getData() {
        Imu imu = new Imu();
        imu.timestamp = System.currentTimeMillis();
        imu.gravityData = gravityData;
        imu.netAccelData = netAccelData;
        imu.rawAccelData = rawAccelData;
        imu.rawAccelBiasData = rawAccelBiasData;
        imu.gyroData = gyroData;
        imu.gyroBiasData = gyroBiasData;
        imu.magnetoData = magnetoData;
        imu.magnetoBiasData = magnetoBiasData;
        imu.quaternion = quaternion;
        imu.proximity = proximity;
        imu.light = light;
        return imu;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        int type = event.sensor.getType();

        // Event types not listed below are ignored.
        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                aclData.x = values[0];
                aclData.y = values[1];
                aclData.z = values[2];
                break;
            // For the uncalibrated magnetic field, Android puts the raw readings in values 0–2 and
            // the estimated bias in values 3–5.
            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
                magnetoData.x = values[0];
                magnetoData.y = values[1];
                magnetoData.z = values[2];

                magnetoBiasData.x = values[3];
                magnetoBiasData.y = values[4];
                magnetoBiasData.z = values[5];
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                netAccelData.x = values[0];
                netAccelData.y = values[1];
                netAccelData.z = values[2];
                break;
            // The calibrated gyroscope already has its bias removed, so the bias is zeroed. Both
            // gyroscope types write gyroData, so whichever event arrived last decides its value.
            case Sensor.TYPE_GYROSCOPE:
                gyroData.x = values[0];
                gyroData.y = values[1];
                gyroData.z = values[2];

                gyroBiasData.x = 0f;
                gyroBiasData.y = 0f;
                gyroBiasData.z = 0f;
                break;
            // Copies the four rotation-vector components into the quaternion, with values[3]
            // stored as w.
            case Sensor.TYPE_ROTATION_VECTOR:
                quaternion.x = values[0];
                quaternion.y = values[1];
                quaternion.z = values[2];
                quaternion.w = values[3];
                break;
            case Sensor.TYPE_PROXIMITY:
                proximity = values[0];
                break;
            case Sensor.TYPE_LIGHT:
                light = values[0];
                break;
            case Sensor.TYPE_ACCELEROMETER_UNCALIBRATED:
                rawAccelData.x = values[0];
                rawAccelData.y = values[1];
                rawAccelData.z = values[2];

                // When fewer than six values arrive, the previous bias is kept rather than
                // cleared.
                if (values.length >= 6) {
                    rawAccelBiasData.x = values[3];
                    rawAccelBiasData.y = values[4];
                    rawAccelBiasData.z = values[5];
                }
                break;
            case Sensor.TYPE_GRAVITY:
                gravityData.x = values[0];
                gravityData.y = values[1];
                gravityData.z = values[2];
                break;
            case Sensor.TYPE_GYROSCOPE_UNCALIBRATED:
                gyroData.x = values[0];
                gyroData.y = values[1];
                gyroData.z = values[2];

                // Each bias axis is read only if its slot exists, and otherwise set to 0. For
                // example, with four values x takes values[3] while y and z become 0.
                if (values.length >= 4) {
                    gyroBiasData.x = values[3];
                } else {
                    gyroBiasData.x = 0f;
                }
                if (values.length >= 5) {
                    gyroBiasData.y = values[4];
                } else {
                    gyroBiasData.y = 0f;
                }
                if (values.length >= 6) {
                    gyroBiasData.z = values[5];
                } else {
                    gyroBiasData.z = 0f;
                }
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
