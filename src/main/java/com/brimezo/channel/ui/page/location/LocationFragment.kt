/*
 * Shows an AMap map view, centres it on a one-shot device location, and reverse-geocodes the point
 * of interest. onViewCreated sets up three things: the map, a GeocodeSearch and a location client.
 * The location fix moves the camera and stores its point. While cameraFollowing is true, each
 * finished camera move stores the new map centre instead. Both paths end in reverseGeocode, which
 * queries whichever point was stored last. The listeners reach the fragment only through weak
 * references, so a callback that arrives after the fragment is gone does nothing.
 */
package com.brimezo.channel.ui.page.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.brimezo.channel.ui.base.DataBindingConfig
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentLocationBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.vm.state.LocationViewModel
import java.lang.ref.WeakReference

//显示一个地图
class LocationFragment : BaseFragment() {
    /**
     * Set in onCreateView; the map-view lifecycle forwards below read it, so they depend on
     * onCreateView having run.
     */
    lateinit var dataBinding: FragmentLocationBinding
    /**
     * Assigned in initData; getBindingConfig reads it, so initData has to come first.
     */
    lateinit var viewModel: com.brimezo.channel.vm.state.LocationViewModel
    private lateinit var map: AMap
    private lateinit var search: GeocodeSearch
    private lateinit var locationClient: AMapLocationClient

    private var lastLocation: AMapLocation? = null
    /**
     * The point the next reverseGeocode queries. Both the location fix and the camera listener
     * write it, so the latest writer wins; it is null until one of them fires.
     */
    private var lastLatLng: LatLonPoint? = null
    /**
     * The listeners are built once per fragment and hold it only weakly, so the map and location
     * SDKs keeping them does not keep the fragment alive.
     */
    private val cameraListener: AMap.OnCameraChangeListener =
        CameraChangeListener(this)
    private val touchListener: AMap.OnMapTouchListener =
        MapTouchListener(this)
    /**
     * Decides whether a finished camera move replaces lastLatLng; it starts true, and a map touch
     * sets it to true.
     */
    private var cameraFollowing = true
    private val geocodeListener = GeocodeListener(this)
    private val locationListener = LocationChangeListener(this)

    companion object {}

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_location, viewModel)
    }

    override fun initData() {
        viewModel = getFragmentViewModel(com.brimezo.channel.vm.state.LocationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dataBinding = FragmentLocationBinding.inflate(LayoutInflater.from(context), container, false)
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        locationClient.stopLocation()
        locationClient.onDestroy()
        dataBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView must get onCreate with the saved state before its map is read; the onResume,
        // onPause and onDestroy forwards keep it in step with the fragment.
        dataBinding.mapView.onCreate(savedInstanceState)
        // The zoom is set to 16 and then to 17.5, so the camera starts at 17.5 until the location
        // fix moves it to zoom 16.
        map = dataBinding.mapView.map.apply {
            mapType = AMap.MAP_TYPE_NORMAL
            uiSettings.isZoomControlsEnabled = false
            moveCamera(CameraUpdateFactory.zoomTo(16f))
            uiSettings.isMyLocationButtonEnabled = true
            isMyLocationEnabled = true
            moveCamera(CameraUpdateFactory.zoomTo(17.5f))
            setOnCameraChangeListener(cameraListener)
            setOnMapTouchListener(touchListener)
        }
        search = GeocodeSearch(requireContext()).apply {
            setOnGeocodeSearchListener(this@LocationFragment.geocodeListener)
        }
        // setLocationProtocol is a static setting, applied before the client is created so this
        // client's requests use HTTPS.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
        locationClient = AMapLocationClient(requireContext()).apply {
            // Because isOnceLocation is true, the client reports one fix and stops, so the 2000 ms
            // interval does not repeat it. isLocationCacheEnable false asks for a fresh fix rather
            // than a cached one, and network lookups get 30000 ms to answer.
            setLocationOption(AMapLocationClientOption().apply {
                locationMode =
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                isGpsFirst = false
                httpTimeOut = 30000L
                interval = 2000L
                isNeedAddress = true
                isOnceLocation = true
                isOnceLocationLatest = false
                isSensorEnable = false
                isWifiScan = true
                isLocationCacheEnable = false
            })
            setLocationListener(this@LocationFragment.locationListener)
            // Location starts only after the listener is attached, so the fix cannot arrive with
            // no one listening.
            startLocation()
        }
    }

    /**
     * Does nothing while lastLatLng is null. Otherwise it sends an async query for that point,
     * with a 200 m radius and AMap coordinates, and the answer goes to geocodeListener.
     */
    private fun reverseGeocode() {
        lastLatLng?.let {
            search.getFromLocationAsyn(
                RegeocodeQuery(
                    it, 200f, GeocodeSearch.AMAP
                )
            )
        }
    }

    class CameraChangeListener(fragment: LocationFragment) :
        AMap.OnCameraChangeListener {
        private val fragmentRef = WeakReference(fragment)

        /**
         * Runs the action only while the fragment is still reachable; once it has been collected,
         * every callback becomes a no-op.
         */
        private fun dispatch(action: (LocationFragment) -> Unit) {
            fragmentRef.get()?.run(action)
        }

        override fun onCameraChange(cameraPosition: CameraPosition?) {

        }

        /**
         * Only the settled position counts, so a pan gives one geocode at its end. For example,
         * stopping on latitude 39.9, longitude 116.4 stores that point and queries it.
         */
        override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
            dispatch { fragment ->
                if (cameraPosition != null && fragment.cameraFollowing) {
                    cameraPosition.target.run {
                        fragment.lastLatLng = LatLonPoint(latitude, longitude)
                        fragment.reverseGeocode()
                    }
                }
            }
        }
    }

    class MapTouchListener(fragment: LocationFragment) :
        AMap.OnMapTouchListener {
        private val fragmentRef = WeakReference(fragment)

        private fun dispatch(action: (LocationFragment) -> Unit) {
            fragmentRef.get()?.run(action)
        }

        /**
         * A touch of any action sets following to true.
         */
        override fun onTouch(event: MotionEvent?) {
            dispatch { fragment ->
                fragment.cameraFollowing = true
            }
        }
    }

    class LocationChangeListener(fragment: LocationFragment) :
        AMapLocationListener {
        private val fragmentRef = WeakReference(fragment)

        private fun dispatch(action: (LocationFragment) -> Unit) {
            fragmentRef.get()?.run(action)
        }

        /**
         * A null location is ignored. Otherwise the fix is stored, the camera jumps to it at zoom
         * 16, and its point is geocoded.
         */
        override fun onLocationChanged(location: AMapLocation?) {
            dispatch { fragment ->
                location?.let {
                    fragment.lastLocation = location
                    fragment.lastLatLng = LatLonPoint(location.latitude, location.longitude)
                    fragment.map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.latitude, location.longitude), 16f
                        )
                    )
                    fragment.reverseGeocode()
                }
            }
        }
    }

    class GeocodeListener(fragment: LocationFragment) :
        GeocodeSearch.OnGeocodeSearchListener {
        private val fragmentRef = WeakReference(fragment)

        override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
        }

        override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {
        }
    }
}
