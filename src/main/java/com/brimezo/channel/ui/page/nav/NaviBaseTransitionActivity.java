/*
 * Hosts an AMap MapView with a location layer and starts driving navigation from the user's
 * position to a chosen place. onCreate creates the map view and calls init. init fetches the map,
 * registers this activity as its location source and wires the search views. The map then calls
 * activate, which starts a location client; its fixes arrive in onLocationChanged and update
 * currentLatLng, currentStreet and startPoi. A place picked elsewhere returns through
 * onActivityResult, which after a short delay passes start and end to startRoute to open the route
 * page, while the MapView lifecycle calls track the activity's own.
 */
package com.brimezo.channel.ui.page.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimezo.channel.ui.base.DataBindingConfig;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brimezo.channel.R;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.view.ubm.navi.ClearEditText;
import com.brimezo.channel.vm.umb.NaviBaseViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.MainHandler;

/**
 * 所有带有地图界面的父类
 */
public class NaviBaseTransitionActivity extends BaseActivity implements LocationSource, AMapLocationListener,
        AMap.OnMapTouchListener {

    /**
     * Assigned in onCreate before init runs; every lifecycle forward below dereferences it.
     */
    @Nullable
    public MapView mapView;
    /**
     * Fetched once in init; the null check there keeps initMap from running twice.
     */
    @Nullable
    public AMap map;
    /**
     * Supplied by the map in activate and cleared in deactivate; onLocationChanged ignores fixes
     * while it is null.
     */
    @Nullable
    public LocationSource.OnLocationChangedListener locationListener;
    /**
     * Created on the first successful fix only; later fixes never move it.
     */
    @Nullable
    public Marker locationMarker;
    /**
     * Non-null only between activate and deactivate; activate uses null to decide whether to build
     * a new client.
     */
    @Nullable
    public AMapLocationClient locationClient;
    @Nullable
    public AMapLocationClientOption locationOption;

    //地图样式配置
    @NonNull
    protected CustomMapStyleOptions styleOptions = new CustomMapStyleOptions();


    /**
     * Last successful fix; stays null until one arrives, and onActivityResult skips routing while
     * it is null.
     */
    public LatLng currentLatLng;
    /**
     * Empty until the first successful fix, then used as the start place name.
     */
    public String currentStreet = "";
    private String currentCity;
    /**
     * Rebuilt from every successful fix and again just before routing after a search result.
     */
    public Poi startPoi;
    public Poi endPoi;
    public RelativeLayout searchLayout;
    public ClearEditText searchEdit;

    public NaviBaseViewModel viewModel;

    public static Intent makeIntent(Context context) {
        return new Intent(context, NaviBaseTransitionActivity.class);
    }

    /**
     * Only forwards to startRoute on the given activity; the delayed runnable in onActivityResult
     * uses it.
     */
    public static void launchNavi(NaviBaseTransitionActivity transitionActivity, Poi naviStartPoiPoi, Poi naviEndPoiPoi) {
        transitionActivity.startRoute(naviStartPoiPoi, naviEndPoiPoi);
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationListener = listener;
        // Only the first activation builds and starts a client; repeated calls just replace the
        // listener.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                LogUtils.e(e);
                ToastUtils.showShort("定位初始化失败，请检查定位权限后重试");
                return;
            }
            // The client asks for a fix every 2000 ms in high-accuracy mode and reports each one
            // to onLocationChanged.
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔
            locationOption.setInterval(2000);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 此方法为每隔固定时间会发起一次定位请求
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationListener = null;
        // Stopping and destroying the client before clearing the field lets the next activate
        // start a fresh one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_navi_base_layout, viewModel);
    }


    /**
     * 初始化布局
     */
    public final void init() {
        // The map is fetched and configured once, even if init is called again.
        if (map == null) {
            map = mapView.getMap();
            initMap();
        }
        // Both views must be found before setListener, which dereferences them.
        searchLayout = findViewById(R.id.search_layout);
        searchEdit = findViewById(R.id.search_edit);

        setListener();
    }


    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(NaviBaseViewModel.class);
    }


    /**
     * 初始化地图
     */
    public final void initMap() {
        // Registering this activity as location source is what makes the map call activate once
        // the location layer is enabled below.
        map.setLocationSource(this);// 设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        map.setOnMapTouchListener(this);
        map.setMapType(AMap.MAP_TYPE_NAVI);

    }

    public final void startRoute(Poi startPoi, Poi endPoi) {

        //开始导航
        if (!NetworkUtils.isConnected()) {
            // A weak or absent network only shows a toast; route planning still continues.
            ToastUtils.showShort("当前网络环境弱，请检查网络环境后重试");
        }
        //传入起终点的Poi参数
        AmapNaviParams params = new AmapNaviParams(startPoi, null, endPoi, AmapNaviType.DRIVER);
        // Turns on the navigation page's built-in voice guidance.
        params.setUseInnerVoice(true);


        AmapNaviPage.getInstance().showExitNaviDialog();

        // Opens the route planning page with no result listener, using the application context
        // instead of the activity.
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
    }


    public final void setListener() {

        // Tapping the search bar plans a route with whatever start and end points are held at that
        // moment.
        searchLayout.setOnClickListener((View v) -> onSearchClick(v));
        searchEdit.setOnClickListener((View v) -> onSearchEditClick(v));
    }


    @Override
    public void onTouch(MotionEvent motionEvent) {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data or no "poi" extra, such as a back press on the search screen, are
        // ignored.
        if (data == null || data.getParcelableExtra("poi") == null) {
            return;
        }

        LogUtils.d("开始路径onActivityResult");
        Poi selectedPoi = data.getParcelableExtra("poi");
        // Only request code 200 leads to routing; other codes just log.
        if (requestCode == 200) {
            LogUtils.d("开始路径200");
            searchEdit.setText(selectedPoi.getName());
            //延迟后开始算路
            if (currentLatLng != null) {
                // Routing is posted 200 ms later, and the start point is rebuilt from
                // currentStreet and currentLatLng when the runnable runs, so a fix that lands in
                // between is used. Example: picking place X fills the search box at once, and 200
                // ms later navigation opens from the current street to X.
                MainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("开始路径");
                        startPoi = new Poi(currentStreet, currentLatLng, "");
                        endPoi = selectedPoi;
                        launchNavi(NaviBaseTransitionActivity.this, startPoi, endPoi);
                    }
                }, 200);

            }
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are dropped once the map has deactivated the source, and null fixes are dropped
        // too.
        if (locationListener != null && amapLocation != null) {
            // Error code 0 marks a successful AMap fix; any other code takes the failure branch.
            if (amapLocation.getErrorCode() == 0) {
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                currentLatLng = latLng;
                currentCity = amapLocation.getCity();
                currentStreet = amapLocation.getStreet();
                startPoi = new Poi(currentStreet, latLng, "");
                // On the first fix only, a centred marker is placed and the camera jumps to zoom
                // 15. Later fixes update the fields but leave the marker and camera alone.
                if (locationMarker == null) {
                    locationMarker = map.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
                            .anchor(0.5f, 0.5f));
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Location updates stop while paused; onResume only resumes the map view.
        deactivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be in place before the map view can be found.
        setContentView(R.layout.activity_navi_base_layout);

        //获取地图控件引用
        mapView = findViewById(R.id.map);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);

        // init needs the map view created, since it calls getMap on it.
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        mapView.onDestroy();
        // The client may already be null after onPause ran deactivate.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }


    /**
     * 点击搜索直接路径规划
     */
    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        startRoute(startPoi, endPoi);
        // The click is reported to Sensors Data analytics after the route request is made.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 再次点击搜索
     */
    @SensorsDataInstrumented
    private void onSearchEditClick(View view) {
        onNaviCancelled();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onNaviCancelled() {
    }

}
