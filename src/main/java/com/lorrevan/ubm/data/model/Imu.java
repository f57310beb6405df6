/*
 * Bundles one moment of sensor readings: a timestamp, eight three-axis vectors (gravity, net and
 * raw acceleration, gyroscope and magnetometer, with bias vectors for the raw ones), proximity,
 * light and an orientation quaternion.
 */
package com.lorrevan.ubm.data.model;

import com.lorrevan.ubm.detectors.cell.Quaternion;

public class Imu {
    public double timestamp;
    /**
     * Each vector and the quaternion is allocated when the object is created, so on a new instance
     * they are never null and can be filled in place through their fields.
     */
    public AxisData gravityData = new AxisData();
    public AxisData netAccelData = new AxisData();
    public AxisData rawAccelData = new AxisData();
    public AxisData rawAccelBiasData = new AxisData();
    public AxisData gyroData = new AxisData();
    public AxisData gyroBiasData = new AxisData();
    public AxisData magnetoData = new AxisData();
    public AxisData magnetoBiasData = new AxisData();
    public float proximity;
    public Quaternion quaternion = new Quaternion();
    public float light;

    @Override
    public String toString() {
        return "Imu{" +
                "timestamp=" + timestamp +
                ", gravityData=" + gravityData +
                ", netAccelData=" + netAccelData +
                ", rawAccelData=" + rawAccelData +
                ", rawAccelBiasData=" + rawAccelBiasData +
                ", gyroData=" + gyroData +
                ", gyroBiasData=" + gyroBiasData +
                ", magnetoData=" + magnetoData +
                ", magnetoBiasData=" + magnetoBiasData +
                ", proximity=" + proximity +
                ", quaternion=" + quaternion +
                ", light=" + light +
                '}';
    }
}
