/*
 * Decides when to auto-start and auto-stop a trip from GPS speed and step counts, sending
 * START_AUTO_TRACK or STOP_AUTO_TRACK through UiMessageUtils and checking UbmManager.status first.
 * start() registers GPS updates and the step-counter sensor. Each GPS fix between 25 and 200 km/h
 * asks for a start when Idle and re-arms a six-minute STOP_AUTO_MSG, so the stop goes out only
 * after six minutes with no such fix. Steps are sampled once per 3 s through StopHandler, and six
 * or more steps in an interval end detection. Every timer lives on StopHandler, so stop() must
 * clear it.
 */
package com.lorrevan.ubm.detectors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.lorrevan.ubm.manager.Detector
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.service.UbmStatus

import com.blankj.utilcode.util.UiMessageUtils
import com.blankj.utilcode.util.LogUtils

import java.lang.ref.WeakReference

/**
 * 步数检测器
 * 通过计步传感器和GPS检测等检测自动开始与自动结束
 */
class StepCounterDetector(private val context: Context) : Detector, AMapLocationListener,
    SensorEventListener, LocationListener {

  private val sensorManager: SensorManager

  private val sensor: Sensor?

  private val locationClient by lazy {
    AMapLocationClient(context).apply {
      setLocationOption(AMapLocationClientOption().apply {
        // 设置定位模式为高精度模式
        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        interval = 1000
        isNeedAddress = false
        isLocationCacheEnable = false
        setSensorEnable(true)
      })
      setLocationListener(this@StepCounterDetector)
    }
  }

  private val locationManager: LocationManager

  // 存储满足速度条件的位置信息
  private val startList = mutableListOf<Location>()

  val handler = StopHandler(this)

  /**
   * -1f means there is no baseline reading yet; onSensorChanged needs one before it can count the
   * steps in an interval.
   */
  private var prevSteps = -1f

  /**
   * Keeps start() from registering listeners twice; stopDetect clears it.
   */
  var isDetecting = false

  init {
    sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
    locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  }

  /**
   * Does nothing while already detecting. GPS updates (1000 ms, 1 m) are requested only with
   * fine-location permission and an enabled GPS provider, but the step sensor is registered either
   * way.
   */
  override fun start() {
    if (!isDetecting) {
      isDetecting = true
      if (ContextCompat.checkSelfPermission(
          context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
      )
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
          locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 1000, 1f, this
          )
        }
      sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
    }
  }

  /**
   * Unlike stopDetect alone, this also cancels the pending six-minute auto-stop, so no
   * STOP_AUTO_TRACK follows.
   */
  override fun stop() {
    stopDetect()
    handler.removeMessages(STOP_AUTO_MSG)
  }

  /**
   * Resets prevSteps so the next start takes a fresh baseline, and cancels the 3 s re-poll; a
   * pending STOP_AUTO_MSG is left in place.
   */
  fun stopDetect() {
    locationManager.removeUpdates(this)
    isDetecting = false
    prevSteps = -1f
    sensorManager.unregisterListener(this)
    handler.removeMessages(STEPS_MSG)
  }

  override fun resetDetector() {

  }

  /**
   * Same start and re-arm logic as the platform Location callback below, applied only to
   * successful fixes.
   */
  override fun onLocationChanged(location: AMapLocation?) {
    if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
      // Speed is in m/s; for example, 10 m/s × 3.6 = 36 km/h, which lies inside 25..200, so the
      // fix counts.
      val kilometerSpeed = location.speed * 3.6 //转换单位；
      if (kilometerSpeed in MIN_SPEED..MAX_SPEED) {
        startList.add(location)
      } else {
        startList.clear()
      }

      if (startList.size >= START_THRESHOLD) { //符合开始条件；
        handler.removeMessages(STOP_AUTO_MSG)
        if (UbmManager.status == UbmStatus.Idle) {
          LogUtils.e("stepdebug", "send start")
          UiMessageUtils.getInstance().send(BaseTimeIntervalDetector.START_AUTO_TRACK)
          handler.removeMessages(STEPS_MSG)
        }
        handler.sendEmptyMessageDelayed(STOP_AUTO_MSG, STOP_THRESHOLD)
        startList.clear()
      }
    }
  }

  override fun onLocationChanged(location: Location) {
    location?.let {
      LogUtils.e("stepdebug", "the speed is ${location.speed * 3.6}")
      val kilometerSpeed = location.speed * 3.6
      // A fix outside 25..200 km/h clears the run, so START_THRESHOLD counts consecutive fast
      // fixes; with the threshold at 1, one fix is enough.
      if (kilometerSpeed in MIN_SPEED..MAX_SPEED) {
        startList.add(location)
      } else {
        startList.clear()
      }

      if (startList.size >= START_THRESHOLD) { //符合开始条件；
        // Cancelling and re-posting on every qualifying fix pushes the auto-stop to six minutes
        // after the last fast fix.
        handler.removeMessages(STOP_AUTO_MSG)
        // The start is sent only from Idle. Step polling is then cancelled, so the sensor is not
        // re-registered.
        if (UbmManager.status == UbmStatus.Idle) {
          LogUtils.e("stepdebug", "send start")
          UiMessageUtils.getInstance().send(BaseTimeIntervalDetector.START_AUTO_TRACK)
          handler.removeMessages(STEPS_MSG)
        }
        // 超过阈值时间后自动停运
        handler.sendEmptyMessageDelayed(STOP_AUTO_MSG, STOP_THRESHOLD)
        startList.clear()
      }
    }
  }

  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

  }

  override fun onSensorChanged(event: SensorEvent?) {
    // Unregistering on every event means the counter is read once per STEPS_MSG round. While
    // status is Start, the sample is dropped and no re-poll is scheduled.
    sensorManager.unregisterListener(this)
    if (UbmManager.status == UbmStatus.Start) {
      prevSteps = -1f
    } else {
      if (event != null && prevSteps != -1f) {
        // The counter is cumulative, so the difference is the number of steps in the last
        // interval.
        val step = event.values[0] - prevSteps
        LogUtils.e("stepdebug", "the steps is $step")
        // The threshold is 2 × (3000 / 1000) = 6 steps. For example, readings of 100 then 107 give
        // 7, which stops detection.
        if (step >= STEPS_PER_SECOND * (STEPS_INTERVAL / 1000)) {
          LogUtils.e("stepdebug", "stop the stepcounter detector by steps")
          // 开始行走
          stop()
          return
        } else {
          handler.sendEmptyMessageDelayed(STEPS_MSG, STEPS_INTERVAL)
        }
      } else if (event != null) {
        // The first reading only sets the baseline and schedules the next sample.
        handler.sendEmptyMessageDelayed(STEPS_MSG, STEPS_INTERVAL)
      }
      prevSteps = if (event == null) -1f else event.values[0]
    }
  }

  override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

  }

  override fun onProviderEnabled(provider: String) {

  }

  override fun onProviderDisabled(provider: String) {

  }

  /**
   * Sent only when status is not Idle, so a timer that fires after the trip ended emits nothing.
   */
  private fun sendAutoStop() {
    if (UbmManager.status != UbmStatus.Idle) {
      LogUtils.e("stepdebug", "send stop")
      UiMessageUtils.getInstance().send(BaseTimeIntervalDetector.STOP_AUTO_TRACK)
    }
  }

  /**
   * 释放相关资源，请确定调用
   *
   */
  override fun onDestroy() {
    // stop() runs first so no queued handler message acts after the listeners are released.
    stop()
    locationClient.onDestroy()
  }

  companion object {

    /**
     * 自动停运消息
     */
    const val STOP_AUTO_MSG = 0

    /**
     * 判定为自动停运的阈值；6min
     */
    const val STOP_THRESHOLD = 1000L * 60 * 6//6分钟

    private const val START_THRESHOLD = 1

    private const val STEPS_MSG = 1

    private const val STEPS_INTERVAL = 3000L

    // 每秒步数
    private const val STEPS_PER_SECOND = 2

    // 判断的最大速度和最小速度
    private const val MAX_SPEED = 200.0

    private const val MIN_SPEED = 25.0 // 25 km/h
  }

  /**
   * Holds the detector weakly so delayed messages do not keep it alive; a message that arrives
   * after collection is ignored. The no-argument Handler binds to the constructing thread's
   * Looper, so the detector must be created on a looper thread.
   */
  class StopHandler(detector: StepCounterDetector) : Handler() {

    private val refer: WeakReference<StepCounterDetector> = WeakReference(detector)

    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      refer.get()?.run {
        when (msg?.what) {
          STOP_AUTO_MSG -> {
            // An auto-stop also ends all detection.
            sendAutoStop()
            stop()
          }

          STEPS_MSG -> {
            // Re-registers for one more step reading, which onSensorChanged unregisters again.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
          }
        }
      }
    }
  }
}
