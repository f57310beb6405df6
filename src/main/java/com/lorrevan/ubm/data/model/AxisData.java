/*
 * Holds one three-axis float vector with public x, y and z that callers read and write directly.
 */
package com.lorrevan.ubm.data.model;

public class AxisData {
    public float x;
    public float y;
    public float z;

    /**
     * Only the first three entries are read: a shorter array throws
     * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
     */
    public static AxisData fromFloatArray(float[] arr) {
        return new AxisData(arr[0], arr[1], arr[2]);
    }

    public AxisData() {
    }

    public AxisData(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "AxisData{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                '}';
    }
}
