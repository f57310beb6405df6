/*
 * Follows device orientation through the default rotation-vector sensor, registered at the fastest
 * rate while started, and logs how roll, pitch and yaw changed between consecutive readings. start
 * and stop check isDetecting, so repeated calls neither register nor unregister twice. Each valid
 * event becomes a Quaternion that is compared with the one kept from the previous event.
 */
package com.lorrevan.ubm.detectors.cell

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.lorrevan.ubm.manager.Detector

/**
 * 使用四元数获取角度
 *
 */
class SensorDataDetector(context: Context) : Detector, SensorEventListener {
  /**
   * Previous reading; it stays null until the first valid event, so that first event logs nothing.
   */
  private var quaternion: Quaternion? = null
  private var isDetecting = false
  private val sensorManager: SensorManager
  private val sensor: Sensor?

  override fun start() {
    if (isDetecting) {
      return
    }
    isDetecting = true
    sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
  }

  override fun stop() {
    if (!isDetecting) {
      return
    }
    sensorManager.unregisterListener(this)
    isDetecting = false
  }

  override fun onSensorChanged(event: SensorEvent?) {
    if (event == null) {
      return
    }
    //注：前四个元素为手机方向四元数
    val values = event.values
    // Short arrays and an all-zero quaternion are skipped without replacing the stored reading.
    if (values.size < 4 || (values[0] == 0f && values[1] == 0f && values[2] == 0f && values[3] == 0f)) {
      return
    }
    Quaternion(values[0], values[1], values[2], values[3]).let { current ->
      // 保存前后的角度，输出变化的角度
      val old = quaternion
      if (old != null) {
        val oldAxis = old.calculateAxes()
        val currentAxis = current.calculateAxes()
        com.blankj.utilcode.util.LogUtils.e(
          "zhangsan",
          "${(currentAxis.roll - oldAxis.roll)}, ${(currentAxis.pitch - oldAxis.pitch)}, ${(currentAxis.yaw - oldAxis.yaw)}"
        )
      }
      // Saved after the comparison so the next event measures against this one.
      quaternion = current
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
  }

  override fun resetDetector() {
  }

  override fun onDestroy() {
  }

  init {
    sensorManager =
      context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
  }
}
