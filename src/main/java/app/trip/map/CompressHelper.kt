/*
 * Prepares a trip's route points for drawing on the map and for slicing by time. compressRoute
 * copies the input into sortedRoutes and flags lists over 3000 points. On the Default dispatcher,
 * buildResult then thins large lists with RoutePointReducer, converts WGS84 points to GCJ-02 and
 * picks a speed color for each point. getSelectedTimeEventRoute binary-searches sortedRoutes by
 * timestamp, so compressRoute must have run first, with points in ascending timestamp order.
 */
package app.trip.map

import android.content.Context
import android.text.TextUtils
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.brimezo.common.utils.log.Logf
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.RoutePoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import kotlin.math.abs

/**
 * 压缩帮助类
 */
class CompressHelper(private val context: Context) {
    /**
     * Holds the latest input in the caller's order. The timestamp binary search assumes that order
     * is ascending, and subList results from getSelectedTimeEventRoute are views backed by this
     * list.
     */
    private val sortedRoutes: ArrayList<RoutePoint> by lazy { ArrayList() }
    private val outputRoutes: ArrayList<RoutePoint> by lazy { ArrayList() }
    private val gpsPoints: ArrayList<LatLng> by lazy { ArrayList() }
    private val colorValues: ArrayList<Int> by lazy { ArrayList() }

    /**
     * isCompress carries the over-3000 flag even when the route list is empty, and the defaults
     * give an empty result.
     */
    data class CompressResult(
        val isCompress: Boolean = false,
        val cpRouteList: List<RoutePoint> = emptyList(),
        val cpGpsList: List<LatLng> = emptyList(),
        val cpColorList: List<Int> = emptyList()
    )

    private var isLarge = false

    /**
     * 压缩路线点列表
     */
    suspend fun compressRoute(routeList: List<RoutePoint>): CompressResult {
        sortedRoutes.clear()
        sortedRoutes.addAll(routeList)
        // For example, 3000 points are drawn as they are, while 3001 go through the reducer.
        isLarge = sortedRoutes.size > 3000
        // Reduction and coordinate conversion run off the caller's dispatcher.
        return withContext(Dispatchers.Default) {
            buildResult(sortedRoutes, isLarge)
        }
    }

    /**
     * 将点坐标转换为高德坐标
     */
    private fun toGcj02(
        context: Context, sourceLatLng: LatLng, sourceType: String?
    ): LatLng {
        // A null or empty type counts as WGS84, and only the exact text "GCJ02" skips conversion.
        val sourceTypeCheck = if (sourceType.isNullOrEmpty()) {
            "WGS84"
        } else sourceType
        var latLng = sourceLatLng
        if (!TextUtils.equals(sourceTypeCheck, "GCJ02")) {
            // The converter's source type comes from PROVIDER_NAMES entry 1, "GPS".
            val converter = CoordinateConverter(context)
            //类型转换
            converter.from(CoordinateConverter.CoordType.valueOf(PROVIDER_NAMES[1]))
            converter.coord(latLng)
            latLng = converter.convert()
        }
        return latLng
    }

    /**
     * Returns the index of a point with an equal timestamp, or the insertion point. With
     * timestamps [10, 20, 30], searching 25 gives -3, which maps to 2. When timestamps repeat,
     * binarySearch may return any one of the equal entries.
     */
    private fun indexOfRoute(point: RoutePoint?) = if (sortedRoutes.size > 0 && point != null) {
        val index = Collections.binarySearch(sortedRoutes, point) { o1, o2 ->
            compareByTimestamp(o1, o2)
        }
        // A miss yields -(insertion point)-1, mapped back to the insertion point, so the -1
        // sentinel below never comes from a search, only from an empty list or null point.
        if (index >= 0) index else -(index + 1)
    } else {
        -1
    }

    /**
     * With timestamps [10, 20, 30, 40], start 15 maps to 1 and end 35 maps to 3, so subList(1, 3)
     * yields [20, 30]. The end bound is exclusive, so a point stamped exactly endTime is left out.
     */
    suspend fun getSelectedTimeEventRoute(startTime: Long, endTime: Long): List<RoutePoint> {
        var selectedTimeEventRouteList: List<RoutePoint> = ArrayList()
        val startRoutePoint = RoutePoint().apply { timestamp = startTime.toDouble() }
        val endRoutePoint = RoutePoint().apply { timestamp = endTime.toDouble() }
        val startIndex = withContext(Dispatchers.IO) {
            indexOfRoute(startRoutePoint)
        }
        val endIndex = withContext(Dispatchers.IO) {
            indexOfRoute(endRoutePoint)
        }
        // An empty list results when start maps at or past end, as happens when both times fall
        // between the same two points.
        if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
            try {
                // An endTime later than every point maps to size, so the range is dropped; lists
                // of two or fewer points also give nothing.
                if (endIndex < sortedRoutes.size && sortedRoutes.size > 2) {
                    selectedTimeEventRouteList =
                        sortedRoutes.subList(abs(startIndex), abs(endIndex))
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                Logf.e2cf("trip_debug", "start or end index out of bound" + e.message)
                selectedTimeEventRouteList = emptyList()
            }
        }
        return selectedTimeEventRouteList
    }

    /**
     * 构造轨迹数据
     */
    private fun buildResult(
        routeList: List<RoutePoint>,
        largeRouteList: Boolean
    ): CompressResult {
        // Returns before clearing, so the helper's lists keep the previous call's contents.
        if (routeList.isEmpty()) {
            Logs.e("TRIP_DRAW_FLOW", "the routeList is empty")
            return CompressResult(largeRouteList)
        }
        outputRoutes.clear()
        gpsPoints.clear()
        colorValues.clear()
        if (largeRouteList) {
            // The reducer receives the full list and the value 50f, and its output replaces the
            // points to be drawn.
            val rc = RoutePointReducer(routeList, 50f)
            //对轨迹点大于 3000 的数据进行压缩
            outputRoutes.addAll(rc.reduce())
            Logs.e("TRIP_DRAW_FLOW", "compress gps and color list , size is ${routeList.size}")
        } else {
            //轨迹点不大于 3000 的数据不进行压缩
            outputRoutes.addAll(routeList)
            Logs.e(
                "TRIP_DRAW_FLOW",
                "gps and color list is not compressed, size is  ${routeList.size}"
            )
        }
        // outputRoutes, gpsPoints and colorValues are cleared on each call, and the returned lists
        // share those instances.
        for (point in outputRoutes) {
            var latLng = LatLng(point.latitude, point.longitude)
            // Only points marked WGS84 are converted; points in any other system are added
            // unchanged.
            if (point.coordinateSystem == RoutePoint.CoordinateSystem.WGS84) {
                latLng = toGcj02(
                    context, latLng, ""
                )
                gpsPoints.add(latLng) //先设置得到的是高德坐标
            } else {
                gpsPoints.add(latLng)
            }
            val speed = point.speed_in_kilometers_per_hour
            // Points with negative speed get the zero-speed color, so colorValues keeps lining up
            // with gpsPoints index by index.
            if (speed >= 0) {
                colorValues.add(CoordUtils.speedColor(speed.toInt()))
            } else {
                colorValues.add(CoordUtils.speedColor(0))
            }
        }
        return CompressResult(
            largeRouteList, outputRoutes, gpsPoints, colorValues
        )
    }

    companion object {
        private val PROVIDER_NAMES =
            arrayOf("BAIDU", "GPS", "MAPBAR", "MAPABC", "SOSOMAP", "ALIYUN", "GOOGLE")

        /**
         * Orders points by timestamp ascending, returning -1, 0 or 1, and is used by the binary
         * search in indexOfRoute.
         */
        fun compareByTimestamp(o1: RoutePoint, o2: RoutePoint): Int {
            var result = 0
            if (o1.timestamp > o2.timestamp) {
                result = 1
            } else if (o1.timestamp == o2.timestamp) {
                result = 0
            } else {
                result = -1
            }
            return result
        }
    }
}
