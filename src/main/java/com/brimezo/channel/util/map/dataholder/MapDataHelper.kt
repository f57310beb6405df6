/*
 * Parses a route-point file on a background coroutine, keeps the points, the fastest point and
 * their map coordinates, and reports through an OnParseFileResult callback. parseFile opens the
 * file on Dispatchers.IO, reads points with UbmManager and replaces routePoints. It then delivers
 * the list and the max-speed point, and fills latLngs, converting WGS84 or unlabelled points to
 * GCJ. Callbacks therefore run on an IO worker thread, not the main thread. All coroutines share
 * one job, which is cancelled by cancelJob or when an observed lifecycle reaches ON_DESTROY.
 */
package com.brimezo.channel.util.map.dataholder

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.RoutePoint
import com.lorrevan.ubm.service.UbmManager
import app.trip.map.CoordUtils
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Comparator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MapDataHelper(private val context: Context) : CoroutineScope, LifecycleObserver {

    /**
     * Holds the last successfully read points; parseFile replaces its contents, and routePointList
     * hands out this same list read-only.
     */
    private val routePoints: ArrayList<RoutePoint> by lazy { ArrayList() }

    /**
     * Coordinate cache: convertToLatLngs clears and refills it, and loadLatLngs returns it as is
     * whenever it is non-empty.
     */
    private val latLngs: ArrayList<LatLng> by lazy { ArrayList() }

    @Volatile
    var maxPoint: RoutePoint? = null

    /**
     * Set true once a parse attempt closes its stream; convertToLatLngs resets it to false when
     * there are no points.
     */
    var parsed: Boolean = false

    /**
     * A SupervisorJob, so one failed child coroutine does not cancel the scope for later parses.
     */
    private val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    val routePointList: List<RoutePoint> get() = routePoints

    fun cancelJob() {
        if (job.isActive) {
            job.cancel()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        LogUtils.dTag("MapDataHelper", "onDestroy helper")
        cancelJob()
    }

    interface OnParseFileResult {
        fun onParseFailed()
        fun onRoutePointsParsed(routePoints: List<RoutePoint>)
        fun onMaxPointFound(routePoint: RoutePoint)
    }

    /**
     * Reuses the coordinate cache when it has entries; otherwise converts the given points, which
     * also refills the cache.
     */
    private suspend fun loadLatLngs(routePoints: List<RoutePoint>): List<LatLng> {
        return if (latLngs.isNotEmpty()) {
            latLngs
        } else {
            convertToLatLngs(routePoints)
        }
    }

    /**
     * Ascending by speed_in_kilometers_per_hour, so Collections.max picks the fastest point; for
     * example, 42.0 against 57.5 gives -1.
     */
    class SpeedComparator : Comparator<RoutePoint> {
        override fun compare(o1: RoutePoint, o2: RoutePoint): Int {
            val speed1: Double = o1.speed_in_kilometers_per_hour
            val speed2: Double = o2.speed_in_kilometers_per_hour
            return if (speed1 > speed2) {
                1
            } else {
                if (speed1 == speed2) 0 else -1
            }
        }
    }

    private fun findMaxPoint(routePoints: List<RoutePoint>): RoutePoint {
        // An empty list yields a default-constructed RoutePoint and leaves maxPoint unchanged.
        if (routePoints.isEmpty()) return RoutePoint()
        val maxPoint = Collections.max(routePoints, SpeedComparator())
        LogUtils.dTag("MapDataHelper", "get max point index is $maxPoint")
        Logs.e(TRIP_DRAW_FLOW, "get max point index is $maxPoint")
        this.maxPoint = maxPoint
        return maxPoint
    }

    /**
     * A null or empty path fails at once on the caller's thread, without launching a coroutine.
     */
    fun parseFile(absolutePath: String?, onParseFileResult: OnParseFileResult) {
        if (absolutePath == null || absolutePath.isEmpty()) {
            onParseFileResult.onParseFailed()
            Logs.e(TRIP_RESULT_POLYLINE, "pb parse file absolutePath is empty")
            return
        }
        launch(Dispatchers.IO) {
            val routePoints = ArrayList<RoutePoint>()
            // If opening the file fails, the coroutine returns before the try/finally below, so
            // only onParseFailed is reported.
            val inputStream = try {
                FileInputStream(absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                onParseFileResult.onParseFailed()
                Logs.e(TRIP_RESULT_POLYLINE, "pb parse file open exception is ${e.message}")
                return@launch
            }
            try {
                // Points are read into a local list first, so the shared list is replaced only
                // after the read succeeds.
                routePoints.addAll(UbmManager.getRoutePoints(inputStream))
                this@MapDataHelper.routePoints.clear()
                this@MapDataHelper.routePoints.addAll(routePoints)
            } catch (e: Exception) {
                e.printStackTrace()
                onParseFileResult.onParseFailed()
                Logs.e(TRIP_RESULT_POLYLINE, "parse exception is ${e.message}")
            } finally {
                // results are delivered even when parsing failed
                try {
                    inputStream.close()
                    parsed = true
                    onParseFileResult.onRoutePointsParsed(routePoints)
                    // With an empty list, this passes a blank default RoutePoint to
                    // onMaxPointFound.
                    onParseFileResult.onMaxPointFound(findMaxPoint(routePoints))
                    // Called for its side effect of filling the latLngs cache.
                    loadLatLngs(routePoints)
                } catch (e: IOException) {
                    e.printStackTrace()
                    onParseFileResult.onParseFailed()
                }
            }
        }
    }


    private suspend fun convertToLatLngs(routePoints: List<RoutePoint>): List<LatLng> {
        // The block resumes before returning, so the conversion runs synchronously on the calling
        // IO thread.
        return suspendCoroutine {
            latLngs.clear()
            if (routePoints.isEmpty()) {
                Logs.e(TRIP_RESULT_POLYLINE, "set base latLng failed, routeList is empty")
                parsed = false
                it.resume(latLngs)
            } else {
                for (point in routePoints) {
                    val system: RoutePoint.CoordinateSystem? = point.coordinateSystem
                    // Points with no coordinate system are treated as WGS84 and converted to GCJ;
                    // any other system is used unchanged.
                    if (system == RoutePoint.CoordinateSystem.WGS84 || system == null) {
                        val convert = CoordUtils.convertToGcj(
                            context,
                            LatLng(point.latitude, point.longitude),
                            "WGS84"
                        )
                        latLngs.add(convert)
                    } else {
                        latLngs.add(LatLng(point.latitude, point.longitude))
                    }
                }
                it.resume(latLngs)
            }
        }
    }

    companion object {
        private const val TRIP_DRAW_FLOW = "TRIP_DRAW_FLOW"
        private const val TRIP_RESULT_POLYLINE = "trip_result_polyline"
    }

}
