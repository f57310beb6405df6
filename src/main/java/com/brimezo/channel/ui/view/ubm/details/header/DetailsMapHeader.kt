/*
 * Shows a trip's map inside a header view and forwards map events to the details activity through
 * its holder. Construction inflates the layout, initMap then creates the map view and sets style,
 * gestures and listeners, and only after that do the draw methods take effect. Until then map is
 * null and they do nothing. TripMapOverlay does all drawing and keeps the selected-marker state
 * that marker info windows and map taps change. Screenshots, trip-event choices and ON_RESUME,
 * ON_STOP and ON_DESTROY lifecycle events pass through to the activity holder or the map view.
 */
package com.brimezo.channel.ui.view.ubm.details.header

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.trip.map.CompressHelper
import app.trip.map.MapMarkerHelper
import app.trip.map.MapStyleHolder
import app.util.AnalyticsHelper
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.brimezo.channel.databinding.ViewGdMapLayoutBinding
import com.brimezo.channel.ui.page.ubm.TripResultDetailsActivity
import com.brimezo.channel.ui.page.ubm.bean.TripEventEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.lorrevan.ubm.data.model.RoutePoint
import app.trip.map.TripMapOverlay

@SuppressLint("ViewConstructor")
class DetailsMapHeader(private val contextWrapper: Context, private val clickProxyHandler: TripResultDetailsActivity.ActivityHolder) :
    RelativeLayout(contextWrapper), LifecycleObserver, AMap.OnMapScreenShotListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
    AMap.OnInfoWindowClickListener,
    AMap.OnMapTouchListener, AMap.OnMapClickListener {
    var binding: ViewGdMapLayoutBinding? = null
    var map: AMap? = null
    /**
     * Owns what is drawn on the map and which marker is selected. Every draw, select and clear
     * call goes through it with the current map.
     */
    private val mapOverlay = TripMapOverlay(contextWrapper)

    fun showRoutePoints(selectList: List<RoutePoint>) {
        map?.let {
            mapOverlay.drawSelectedPoints(selectList, it)
        }
    }

    /**
     * Both compressed lists must be non-empty or nothing is drawn, and any track already on the
     * map is left as it is.
     */
    fun drawRoute(compressResult: CompressHelper.CompressResult) {
        if (compressResult.cpGpsList.isNotEmpty() && compressResult.cpColorList.isNotEmpty()) {
            map?.let {
                mapOverlay.drawTrack(compressResult.cpGpsList, compressResult.cpColorList, it)
            }
        }
    }

    fun showTripResult(entity: TripResultEntity) {
        map?.let {
            mapOverlay.drawTripResult(entity, it)
        }
    }

    /**
     * The screenshot is asynchronous: the bitmap arrives later in onMapScreenShot(bitmap, status).
     */
    fun getMapScreenShot() {
        map?.getMapScreenShot(this)
    }

    /**
     * Needs binding, which init sets, and must run before the draw methods. savedInstanceState is
     * forwarded to the map view's own onCreate.
     */
    fun initMap(savedInstanceState: Bundle?) {
        binding?.apply {
            mapView.onCreate(savedInstanceState)
            map = mapView.map
        }
        map?.apply {
            // The style holder is shared, so it is initialised only once, by whichever map gets
            // here first.
            if (MapStyleHolder.instance.mapStyleOptions == null) {
                MapStyleHolder.instance.init(contextWrapper)
            }
            setCustomMapStyle(MapStyleHolder.instance.mapStyleOptions)
            uiSettings.isZoomControlsEnabled = false
            uiSettings.setAllGesturesEnabled(true)
            // With this view as adapter, getInfoWindow builds the view for each marker's info
            // window.
            setInfoWindowAdapter(this@DetailsMapHeader)
            setOnMapTouchListener(this@DetailsMapHeader)
            setOnMapClickListener(this@DetailsMapHeader)
        }
    }

    fun setData(entity: TripResultEntity) {
        binding?.scoreView?.setValue(entity)
        showTripResult(entity)
    }

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        binding = ViewGdMapLayoutBinding.inflate(LayoutInflater.from(contextWrapper), this, true)

    }

    override fun onInfoWindowClick(marker: Marker?) {

    }

    /**
     * Tapping empty map clears the overlay's marker selection.
     */
    override fun onMapClick(lng: LatLng?) {
        mapOverlay.clearSelection()
    }


    /**
     * Every touch logs an analytics event and stops the parent from intercepting the gesture, so
     * an enclosing scroll container does not take over map panning.
     */
    override fun onTouch(event: MotionEvent?) {
        AnalyticsHelper.trackEvent(contextWrapper, "trip_map_action")
        parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onMapScreenShot(bitmap: Bitmap?) {

    }


    /**
     * The status is ignored and the bitmap, possibly null, goes straight to the activity holder.
     */
    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
        this.clickProxyHandler.postBitmap(bitmap)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        binding?.mapView?.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binding?.mapView?.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // The map view is paused on ON_STOP, not ON_PAUSE.
        binding?.mapView?.onPause()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returns false, so the click is not consumed here.
        return false
    }

    override fun getInfoWindow(marker: Marker): View? {
        // Marks the marker selected before its window is built. A trip event chosen in that window
        // is sent on to the activity holder.
        mapOverlay.onMarkerSelected(marker)
        return mapOverlay.createInfoWindow(marker, object : MapMarkerHelper.EventCallback {
            override fun onEventSelected(entity: TripEventEntity) {
                clickProxyHandler.dispatchTripEvent(entity)
            }
        })
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Returns null because getInfoWindow already supplies the whole window.
        return null
    }
}
