package app.trip.map

import android.content.Context
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.lorrevan.ubm.data.model.RoutePoint

/**
 * What a trip's result map shows, for the header of the result page: the whole track coloured by
 * speed, the start, end and event markers, and the stretch of route of a selected event drawn over
 * the track.
 */
class TripMapOverlay(context: Context) {
    private val markerHelper = MapMarkerHelper(context)
    private val polylineHelper = RoutePolylineHelper(context)

    /** The whole trip's track, one colour per point, with the camera fitted to it. */
    fun drawTrack(points: List<LatLng>, colors: List<Int>, map: AMap) {
        polylineHelper.drawDefaultPolyline(points, colors.toMutableList(), map)
    }

    /** The route of the selected event, over the track; replaces the previous selection. */
    fun drawSelectedPoints(points: List<RoutePoint>, map: AMap) {
        polylineHelper.drawRoute(points, map)
    }

    /** Removes the selected event's route. */
    fun clearSelection() {
        polylineHelper.clearPolylines()
    }

    /** Start and end markers, then the trip's event markers. */
    fun drawTripResult(entity: TripResultEntity, map: AMap) {
        markerHelper.drawTrip(entity, map)
        markerHelper.showTripEvents(entity, map)
    }

    fun onMarkerSelected(marker: Marker) {
        markerHelper.onMarkerSelected(marker)
    }

    fun createInfoWindow(marker: Marker, callback: MapMarkerHelper.EventCallback): View? {
        return markerHelper.getInfoWindow(marker, callback)
    }
}
