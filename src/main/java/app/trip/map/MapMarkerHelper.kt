/*
 * Places trip start, end and event markers on an AMap map, swaps event icons between default and
 * active images on selection, and builds the info window of a tapped event. All trip state sits in
 * the companion object and is shared by every instance. drawTrip must run first: it stores the
 * coordinate type used to convert every later marker position and empties the marker registry.
 * showTripEvents then keeps the events and adds each marker once its icon loads. It registers each
 * marker under the event id as title, the key that selection and the info window look up.
 */
package app.trip.map

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.bean.MapMarkerEntity
import com.brimezo.channel.ui.page.ubm.bean.TripEventEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.common.utils.logsls.Logs
import app.util.AnalyticsHelper
import app.util.AndroidUtils
import app.image.BitmapLoader
import java.text.SimpleDateFormat
import java.util.Locale

class MapMarkerHelper(private val context: Context) {

    companion object {

        /**
         * Event markers keyed by title, which is the event id; onMarkerSelected uses it to find
         * the other markers and reset them.
         */
        private val markerMap: HashMap<String, MapMarkerEntity> by lazy { HashMap<String, MapMarkerEntity>() }

        private val iconSize = AndroidUtils.dpToPx(18f)

        /**
         * Coordinate type of the current trip, set by drawTrip and passed to
         * CoordUtils.convertToGcj for every marker position.
         */
        private var coordinates: String = ""
        //保存当前行程的事件
        private val tripEvents = mutableListOf<TripEventEntity>()

        /**
         * Start and end entities are single shared objects overwritten on each drawTrip; they are
         * not put in markerMap.
         */
        private val startMarker: MapMarkerEntity = MapMarkerEntity()
        private val endMarker: MapMarkerEntity = MapMarkerEntity()
    }

    /**
     * 展示行程事件
     */
    private fun addEventMarkers(gdMap: AMap, tripResultEntity: TripResultEntity) {
        val tripEventEntities = tripResultEntity.events
        for (event in tripEventEntities) {
            val markerEntity = MapMarkerEntity().also {
                it.activeIcon = event.icon_active
                it.defaultIcon = event.icon_default
                // The id as text becomes the title that markerMap, findEvent and the info window
                // use to tie a map marker back to its event.
                it.title = event.id.toString()
                it.isInfoWindowEnable = true
                it.autoOverturnInfoWindow = true
                it.isSelected = false
                //事件标记
                it.markerType = 1

                it.location = LatLng(
                    event.start_lat.toDouble(),
                    event.start_lng.toDouble()
                )
            }
            // The companion coordinates value is passed, so drawTrip must have run for this trip
            // before events are shown.
            addMarker(gdMap, markerEntity, coordinates)
        }
        Logs.e(
            "TRIP_DRAW_FLOW",
            " complete gdMap events marker , size is ${tripEventEntities.size}"
        )
    }

    /**
     * 添加标记点
     */
    private fun addMarker(gdMap: AMap, mapMarker: MapMarkerEntity, coordinates: String) {
        if (TextUtils.isEmpty(mapMarker.defaultIcon)) return
        BitmapLoader.load(context, mapMarker.defaultIcon, object : BitmapLoader.Callback {
            // A failed load adds nothing, leaving that event without a map marker or a markerMap
            // entry.
            override fun onFailed() {
            }

            override fun onBitmap(bitmap: Bitmap?) {
                val scaledBitmap = ImageUtils.scale(bitmap, iconSize, iconSize)
                if (scaledBitmap != null) {
                    val options = MarkerOptions()
                        .infoWindowEnable(true)
                        .autoOverturnInfoWindow(true)
                        .title(mapMarker.title)
                        .position(
                            CoordUtils.convertToGcj(
                                context,
                                mapMarker.location,
                                coordinates
                            )
                        )
                        .icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
                    val marker = gdMap.addMarker(options)
                    mapMarker.marker = marker
                    // Registering after gdMap.addMarker lets onMarkerSelected compare against and
                    // re-icon this marker; a repeated title replaces the earlier entry.
                    markerMap.put(mapMarker.title, mapMarker)
                }
            }

            override fun onStart() {
            }
        })
    }

    /**
     * 寻找行程事件对象
     */
    private fun findEvent(title: String): TripEventEntity? {
        // Linear search comparing the title with each event id as text; returns null when no
        // stored event matches, including when tripEvents is empty.
        if (tripEvents.size > 0) {
            for (event in tripEvents) {
                if (TextUtils.equals(title, """${event.id}""")) {
                    return event
                }
            }
        }
        return null
    }

    /**
     * 展示行程开始和结束的标记
     */
    private fun addStartEndMarkers(gdMap: AMap, tripResultEntity: TripResultEntity) {
        if (tripResultEntity.start_point == null || tripResultEntity.end_point == null) {
            return
        }
        //行程起点
        val startLatLng = LatLng(
            tripResultEntity.start_point.lat.toDouble(),
            tripResultEntity.start_point.lng.toDouble()
        )
        //行程终点
        val endLatLng = LatLng(
            tripResultEntity.end_point.lat.toDouble(),
            tripResultEntity.end_point.lng.toDouble()
        )
        startMarker.also {
            it.location = startLatLng
            it.isInfoWindowEnable = false
            it.icon_img = R.drawable.map_start_point
        }
        endMarker.also {
            it.location = endLatLng
            it.isInfoWindowEnable = false
            it.icon_img = R.drawable.map_end_point
        }
        //起始点设置为不可选中
        val startMarkerOptions = MarkerOptions()
            .position(CoordUtils.convertToGcj(context, startMarker.location, coordinates))
            .infoWindowEnable(false)
            .icon(BitmapDescriptorFactory.fromResource(startMarker.icon_img))
        val endMarkerOptions = MarkerOptions()
            .position(
                CoordUtils.convertToGcj(
                    context,
                    endMarker.location,
                    coordinates
                )
            )
            .infoWindowEnable(false)
            .icon(BitmapDescriptorFactory.fromResource(endMarker.icon_img))

        val startMarkerGd = gdMap.addMarker(startMarkerOptions)
        val endMarkerGd = gdMap.addMarker(endMarkerOptions)
        startMarker.marker = startMarkerGd
        endMarker.marker = endMarkerGd

        Logs.e(
            "TRIP_DRAW_FLOW",
            " complete gdMap starPoint And endPoint"
        )
    }

    /**
     * 地图展示行程
     */
    fun drawTrip(tripResult: TripResultEntity, gdMap: AMap) {
        // Set before addStartEndMarkers because that method converts positions with this value;
        // clearing markerMap drops old registry entries but does not remove their markers from the
        // map.
        coordinates = tripResult.coordinates
        markerMap.clear()
        addStartEndMarkers(gdMap, tripResult)
    }

    /**
     * 地图展示行程事件
     */
    fun showTripEvents(tripResult: TripResultEntity, gdMap: AMap) {
        // A null or empty event list returns early, leaving the previous trip's events in
        // tripEvents for findEvent.
        if (tripResult.events == null || tripResult.events.isEmpty()) {
            return
        }
        tripEvents.clear()
        tripEvents.addAll(tripResult.events)
        addEventMarkers(gdMap, tripResult)
    }

    /**
     * gdMap选中某个Marker
     */
    fun onMarkerSelected(marker: Marker) {
        LogUtils.dTag("MapMarkerHelper", "onSelected Marker ${marker.title}")
        val allMarkers = markerMap
        // Every entry's flag is cleared, but only an entry that was selected and is not the tapped
        // marker gets its default icon loaded back.
        for (entry in allMarkers) {
            val entryMarker = entry.value.marker
            val value = entry.value

            if (marker != entryMarker && value.isSelected) {
                updateMarkerIcon(entryMarker, entry.value.defaultIcon)
                value.isSelected = false
            }
            value.isSelected = false
        }
        // The tapped marker is looked up by title; when it is not registered, no flag is set and a
        // null icon URL is passed on.
        val e = markerMap[marker.title]
        if (e != null) {
            e.isSelected = true
        }
        updateMarkerIcon(marker, e?.activeIcon)
    }

    /**
     * Loads the image through BitmapLoader's callback and sets it on the marker once scaled to
     * iconSize; a failed or unscalable load leaves the current icon in place.
     */
    private fun updateMarkerIcon(marker: Marker, iconUrl: String?) {
        BitmapLoader.load(context, iconUrl, object : BitmapLoader.Callback {
            override fun onFailed() {
            }

            override fun onBitmap(bitmap: Bitmap?) {
                val scaledBitmap = ImageUtils.scale(bitmap, iconSize, iconSize)
                if (scaledBitmap != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
                }
            }

            override fun onStart() {
            }
        })
    }

    /**
     * Inflates a fresh view on each call. An empty title returns the layout with its default texts
     * and fires no callback, and a title matching no stored event returns null. Otherwise the view
     * shows the event's type, description and start time, and the callback receives the event.
     */
    fun getInfoWindow(marker: Marker, eventCallBack: EventCallback): View? {
        val infoWindow: View =
            LayoutInflater.from(context).inflate(R.layout.view_cutom_info_window, null)
        val title = infoWindow.findViewById(R.id.tv_type) as TextView
        val content = infoWindow.findViewById(R.id.tv_desc_speed_value) as TextView
        val dateTextView = infoWindow.findViewById(R.id.tv_marker_date) as TextView
        val tripTitle = marker.title
        if (!TextUtils.isEmpty(tripTitle)) {
            var event = findEvent(tripTitle)
            if (event == null) return null
            if (!TextUtils.isEmpty(event.type_text)) title.text = event.type_text
            if (!TextUtils.isEmpty(event.desp)) content.text = event.desp
            // start_timestamp is in seconds, so it is multiplied by 1000 for TimeUtils; zero or
            // below leaves the date text unset.
            if (event.start_timestamp > 0) {
                dateTextView.text = TimeUtils.millis2String(
                    event.start_timestamp * 1000,
                    SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA)
                )
            }
            eventCallBack.onEventSelected(event)
        }
        // Tracked for every returned view, but not when null is returned above.
        AnalyticsHelper.trackEvent(context, "trip_event_click")
        return infoWindow
    }

     /**
      * Implemented by the caller of getInfoWindow to learn which event's window is being shown.
      */
     interface EventCallback {
         fun onEventSelected(tripEventEntity: TripEventEntity)
    }

}
