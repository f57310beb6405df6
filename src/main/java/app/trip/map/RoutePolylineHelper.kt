/*
 * Draws a trip route on an AMap map as a dark base line with a speed-coloured gradient line over
 * it, and frames the camera around a route. drawDefaultPolyline stores its points in this
 * instance's cache and draws them. drawRoute later reuses that cache for the base line and
 * converts route points into positions and colours for the gradient line. The two line handles sit
 * in the companion object, so clearPolylines, which drawRoute calls first, removes the lines of
 * whichever instance drew last.
 */
package app.trip.map

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.RoutePoint
import app.util.AndroidUtils

class RoutePolylineHelper(val context: Context) {
    companion object {

        /**
         * Only the lines drawn by drawRoute are kept here; the line from drawDefaultPolyline is
         * not stored and so is never removed by clearPolylines.
         */
        private var mainPolyline: Polyline? = null
        private var gradientPolyline: Polyline? = null

        private val routeColor = Color.parseColor("#8C000000")
        private val boundsPadding = AndroidUtils.dpToPx(150f)


    }

    private val pointsCache: ArrayList<LatLng> by lazy { ArrayList<LatLng>() }

    internal val points: ArrayList<LatLng>
        get() {
            return pointsCache
        }

    /**
     * 抓换LatLng 和其对应的颜色，供gdMap draw polyLine 使用
     */
    private fun convertPoints(list: List<RoutePoint>?, callback: PolylineDataCallback?) {
        // Builds points and colours in step and hands them to the callback synchronously; a null
        // or empty list yields two empty lists.
        val tempPoints = mutableListOf<LatLng>()
        val colors = mutableListOf<Int>()
        if (list == null || list.isEmpty()) {
            callback?.onPointsReady(tempPoints, colors)
            return
        }
        for (routePoint in list) {
            // WGS84 points are converted with an empty type, which convertToGcj treats as GPS;
            // points in any other system are used as given.
            if (routePoint.coordinateSystem == RoutePoint.CoordinateSystem.WGS84) {
                val latLng = LatLng(routePoint.latitude, routePoint.longitude)
                tempPoints.add(CoordUtils.convertToGcj(context, latLng, ""))
            } else {
                tempPoints.add(LatLng(routePoint.latitude, routePoint.longitude))
            }
            val speed = routePoint.speed_in_kilometers_per_hour
            // Every point gets a colour, using the colour for zero when the speed is not above
            // zero, so colors and points line up index for index.
            if (speed > 0) {
                val speedValue = CoordUtils.speedColor(speed.toInt())
                colors.add(speedValue)
            } else {
                colors.add(CoordUtils.speedColor(0))
            }
        }


        callback?.onPointsReady(tempPoints, colors)
    }

    fun drawDefaultPolyline(
        defaultList: List<LatLng>,
        colorList: MutableList<Int>,
        gdMap: AMap
    ): Boolean {
        // Replaces the cached points, so the next drawRoute base line uses only this route.
        points.clear()
        points.addAll(defaultList)
        //画一个默认路径
        val defaultPolylineOptions = PolylineOptions()
        with(defaultPolylineOptions) {
            width(20f)
            addAll(defaultList)
            colorValues(colorList)
            useGradient(true)
        }
        gdMap.addPolyline(defaultPolylineOptions)
        // Fits the camera to the route with 200 pixels of padding on the left, right and top and
        // boundsPadding at the bottom.
        gdMap.moveCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                getBounds(defaultList),
                200,
                200,
                200,
                boundsPadding
            )
        )

        Logs.e(
            "TRIP_DRAW_FLOW",
            " complete gdMap default polyline view , the size is ${defaultList.size}"
        )
        return true
    }

    /**
     * 获取包含所有坐标点的范围
     */
    private fun getBounds(list: List<LatLng?>): LatLngBounds {
        // Null entries are skipped, so the bounds cover only the real points.
        val builder = LatLngBounds.builder()
        list.forEach { latLng ->
            if (latLng != null) {
                builder.include(LatLng(latLng.latitude, latLng.longitude))
            }
        }
        return builder.build()
    }

    //路径绘制
    fun drawRoute(drawList: List<RoutePoint>, gdMap: AMap) {
        //1.清空旧路径
        clearPolylines()
        //默认的Route包裹line 这个line包裹gradient
        if (drawList.isEmpty()) {
            return
        }
        // The base line is 25 wide against the gradient's 20, so it shows as a dark edge around
        // the gradient. Its points come from the cache filled by drawDefaultPolyline, not from
        // drawList.
        val options = PolylineOptions()
        with(options) {
            width(25f)
            addAll(points)
            color(routeColor)
        }
        mainPolyline = gdMap.addPolyline(options)
        convertPoints(drawList, object : RoutePolylineHelper.PolylineDataCallback {
            override fun onPointsReady(points: List<LatLng>, colors: List<Int>) {
                //再画渐变路径
                val gradientPolylineOptions = PolylineOptions()
                with(gradientPolylineOptions) {
                    width(20f)
                    addAll(points)
                    colorValues(colors)
                    useGradient(true)
                }
                gradientPolyline = gdMap.addPolyline(gradientPolylineOptions)
            }
        })
    }

    fun clearPolylines() {
        mainPolyline?.remove()
        gradientPolyline?.remove()
    }

    /**
     * 画路径线时使用 PolylineData 接口，用于返回路径线的点和对应颜色
     */
    interface PolylineDataCallback {
        /**
         * 回调
         * @param points 路径画点
         * @param colors 路径颜色值
         */
        fun onPointsReady(points: List<LatLng>, colors: List<Int>)
    }

}
