/*
 * Drives sensor and location capture for a trip. start sets isCollecting, begins AMap location
 * updates every 1000 ms, registers motion and environment sensors at the fastest rate, starts a
 * 100 ms scheduler and arms AutoStopController; stop undoes these. Each scheduler tick pulls the
 * latest IMU and GPS snapshots from the two listeners and hands them to UbmManager's current
 * strategy. The location listener calls back onGpsChanged, so each fix's speed feeds the auto-stop
 * checks. isCollecting is written by start and stop and read on the scheduler thread and in GPS
 * callbacks to gate forwarding.
 */
package com.lorrevan.ubm.manager

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.lorrevan.ubm.data.model.GpsData
import com.lorrevan.ubm.listener.CustomAMapLocationListener
import com.lorrevan.ubm.listener.CustomSensorEventListener
import com.lorrevan.ubm.listener.GpsDataListener
import com.lorrevan.ubm.service.UbmManager
import com.lorrevan.ubm.util.UbmLogUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * 负责传感器/GPS中的库调用
 */
class DataCollector(private val context: Context) : Detector,
    GpsDataListener {

    /**
     * 传感器管理器
     */
    private val sensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val sensorListener by lazy {
        CustomSensorEventListener()
    }
    /**
     * 定位SDK使用的定位监听器
     */
    private val locationListener by lazy {
        CustomAMapLocationListener().also { it.gpsDataListener = this }
    }

    /**
     * 定位功能客户端
     */
    private val locationClient by lazy {
        AMapLocationClient(context)
    }
    /**
     * 是否正在采集数据
     */
    private var isCollecting: Boolean = false
    /**
     * 自动停止控制器
     */
    private val autoStopController: AutoStopController by lazy {
        AutoStopController(context)
    }

    /**
     * 监听Gps信号
     */
    private fun listenGps() {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = 1000
        option.isNeedAddress = false
        option.isLocationCacheEnable = false
        option.isSensorEnable = true
        locationClient.setLocationOption(option)
        locationClient.setLocationListener(locationListener)
        // Stopped first so a repeated call restarts location updates under the option just set.
        locationClient.stopLocation()
        locationClient.startLocation()

    }

    /**
     * 监听传感器的状态
     */
    private fun listenSensor() {
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),
            SensorManager.SENSOR_DELAY_FASTEST
        )
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION),
            SensorManager.SENSOR_DELAY_FASTEST
        )
        // The uncalibrated accelerometer is registered only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED),
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }
        // Only this result is checked: if the uncalibrated gyroscope cannot be registered, the
        // calibrated gyroscope is used instead; results of the other registrations are ignored.
        val result = sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED),
            SensorManager.SENSOR_DELAY_FASTEST
        )

        if (!result) {
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE),
                SensorManager.SENSOR_DELAY_FASTEST
            )
        }

        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED),
            SensorManager.SENSOR_DELAY_FASTEST
        )
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_FASTEST
        )

        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
            SensorManager.SENSOR_DELAY_FASTEST
        )
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT),
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    /**
     * 开启调度器，定时获取采集器数据
     */
    private var scheduledService: ScheduledExecutorService? = null
    /**
     * If a scheduler already exists, it is shut down and cleared and this method recurses once, so
     * repeated calls leave a single scheduler. Ticks start immediately and repeat every 100 ms,
     * about ten samples per second.
     */
    private fun startCollector() {
        if (scheduledService == null) {
            scheduledService = Executors.newScheduledThreadPool(THREAD_POOL_NUM)
            scheduledService?.scheduleAtFixedRate({
                val imu = sensorListener.getData()
                val gpsData = locationListener.gpsData
                // A tick that runs after isCollecting turns false only logs and skips forwarding;
                // when there is no strategy, the samples are dropped.
                if (!isCollecting) {
                    UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the scheduledService is still running")
                }
                if (isCollecting) {
                    UbmManager.ubmStrategy
                        ?.onSensorDataChanged(context, gpsData, imu)
                }

            }, 0, 100, TimeUnit.MILLISECONDS)
        } else {
            scheduledService?.shutdownNow()
            scheduledService = null
            startCollector()
        }
    }

    /**
     * 停止调度器
     */
    private fun stopCollector() {
        // Releases what start acquired: the scheduler, every sensor registered to sensorListener,
        // and the location updates and their listener.
        scheduledService?.shutdownNow()
        UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the scheduledService stopping is ${scheduledService?.isShutdown}")
        scheduledService = null
        sensorManager.unregisterListener(sensorListener)
        locationClient.stopLocation()
        locationClient.unRegisterLocationListener(locationListener)
    }

    /**
     * Gps状态反馈
     */
    override fun onGpsChanged(gpsData: GpsData) {
        if (isCollecting) {
            // Fixes arriving after stop are ignored. Speed is multiplied by 3.6, the
            // metres-per-second to kilometres-per-hour factor, so 10 becomes 36 for the range
            // check.
            autoStopController.checkGpsSpeed(gpsData.speed * 3.6f)
        }
    }

    /********** Detector 接口实现 ****************/
    override fun start() {
        // A second start while collecting is a no-op, so listeners and the auto-stop timer are not
        // duplicated.
        if (isCollecting) return
        isCollecting = true
        listenGps()
        listenSensor()
        startCollector()
        autoStopController.start()
    }

    override fun stop() {
        // Cleared first so any tick or GPS callback still running stops forwarding data.
        isCollecting = false
        autoStopController.stop()
        stopCollector()
    }

    override fun onDestroy() {
        // Only the location client is released here; sensors and the scheduler are released by
        // stop.
        locationClient.onDestroy()
    }

    override fun resetDetector() {

    }

    companion object {
        /**
         * 数据采集的线程池数量
         */
        private const val THREAD_POOL_NUM: Int = 1
    }
}
