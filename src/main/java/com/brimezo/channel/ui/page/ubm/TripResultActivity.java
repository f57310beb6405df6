/*
 * Shows the result of one trip: it loads the trip from the network, or from a local cache when
 * offline, and only after storage permission is granted. The response is split into list items,
 * and a route file is downloaded or reused so the route can be drawn in the map header. Control
 * runs from the permission callback to loadTripDetails, pushTripResult and downloadPbFile, then
 * readMapData, MapDataCallback.onParsed and refreshRunnable, which draws the route and appends the
 * last item. The activity's entity fields, the details list and the RouteDataManager singleton
 * hold the state these steps share. An empty response or code 100001 is retried every 3 seconds,
 * up to maxRetries times.
 */
package com.brimezo.channel.ui.page.ubm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aichejia.channel.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brimezo.channel.ui.BrowserActivity;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.ubm.adapter.TripDetailsAdapter;
import com.brimezo.channel.ui.page.ubm.bean.TripDetailsBean;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import com.brimezo.channel.ui.view.CommonHeadView;
import com.brimezo.channel.ui.view.refreshview.MultiStateLayout;
import com.brimezo.channel.ui.view.ubm.details.GdMapRouteView;
import com.brimezo.channel.ui.view.ubm.summary.TripNoteBottomView;
import com.brimezo.channel.vm.callback.SharedViewModel;
import com.brimezo.channel.vm.umb.TripDetailsViewModel;
import com.lorrevan.ubm.data.model.RoutePoint;

import app.shared.core.net.api.TripApi;
import e.common.app.cache.TripResultCache;
import e.common.app.config.StoragePaths;
import e.common.app.config.WebUrls;
import com.brimezo.channel.ui.base.DataBindingConfig;
import app.trip.TripPermissionHelper;
import ui.PopupDialog;
import app.util.AnalyticsHelper;
import app.shared.core.util.HttpHelper;
import app.util.MainHandler;
import app.shared.core.util.AppPrefs;
import e.common.app.util.route.RouteDataManager;
import e.common.base.log.remote.RemoteLog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TripResultActivity extends BaseActivity {
    public String tripId;
    public Activity activity;
    public SharedViewModel sharedViewModel;
    public CommonHeadView headView;
    public TripDetailsViewModel viewModel;
    public RecyclerView recyclerView;
    public GdMapRouteView mapRouteView;
    public TripNoteBottomView noteBottomView;
    public LinearLayoutManager layoutManager;
    public MultiStateLayout stateLayout;
    public String userId;//登录用户id
    /**
     * Built at field initialisation with this activity; onCreate uses it to ask for storage
     * access, and the answer arrives in onStoragePermission.
     */
    public final TripPermissionHelper permissionRequester = new TripPermissionHelper(this);
    public String phone = "";

    public TripDetailsAdapter adapter;
    /**
     * The list handed to adapter.setList. pushTripResult adds the summary and statistics items,
     * and each run of refreshRunnable appends the detail item.
     */
    public List<TripDetailsBean> details = new ArrayList<>();
    /**
     * Counts the retries scheduled so far. scheduleRetry increments it before each reload, and
     * every retry path checks it against maxRetries first. With maxRetries 6, counts 0 through 5
     * pass, so there are at most 6 retries spaced 3 s apart.
     */
    public int retryCount = 0;
    public int maxRetries = 6;
    public ResultCallback resultCallback;
    public TripResultEntity resultEntity;
    /**
     * Carries the speed and event statistics and gets item type 201. detailEntity carries events
     * and duration and gets type 301.
     */
    public TripResultEntity statisticsEntity;
    public TripResultEntity detailEntity;
    public TripResultCache tripCache;
    public MapDataCallback mapDataCallback;
    public interface ResultCallback {
        void onResult(TripResultEntity entity);
    }
    /**
     * Sent to both loadTrip and fetchTripResult. It is "0" by default and becomes "1" only when
     * the launch source is "行程记录".
     */
    public String sourceType ="0";

    public static Intent createIntent(Context context, String tripId) {
        // Uses an empty source, so sourceType stays "0".
        return TripResultActivity.createIntentWithSource(context, tripId, "");
    }

    public static Intent createIntentWithSource(Context context, String tripId, String source) {
        Intent intent = new Intent(context, TripResultActivity.class);
        intent.putExtra("EXTRA_TID", tripId);
        intent.putExtra("EXTRA_SOURCE", source);
        return intent;
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_trip_result_layout, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(TripDetailsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_trip_result_layout);
        super.onCreate(savedInstanceState);
       BarUtils.setStatusBarVisibility(getWindow(),false);
        // The order matters. initFields must run first because initMapView needs activity, tripId
        // and userId. initViews needs mapRouteView to exist, since it becomes the adapter header.
        // The permission request comes after the views because its callback uses stateLayout.
        initFields();
        initMapView(savedInstanceState);
        initSourceAndTrack();
        initViews();
        permissionRequester.requestStoragePermission(this::onStoragePermission);
        viewModel.loadTrip(userId, tripId, sourceType);
        // readMapData also creates this callback lazily if it is still null at that point.
        mapDataCallback = new MapDataCallback(activity);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapRouteView != null) {
            mapRouteView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapRouteView != null) {
            mapRouteView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapRouteView != null) {
            mapRouteView.onDestroy();
        }
        if (recyclerView != null) {
            // Drops a pending refreshRunnable so it cannot touch the map or the adapter after
            // destruction.
            recyclerView.removeCallbacks(refreshRunnable);
        }
        if (tripCache != null) {
            tripCache.close();
        }
        mapDataCallback = null;
        resultCallback = null;
        // Releases the shared route singleton that the parser and refreshRunnable read from.
        RouteDataManager.getInstance().release();
    }


    public final void initFields() {
        activity = this;
        tripCache = new TripResultCache();
        // Holds the activity only weakly, so a pending cache query does not keep it alive.
        resultCallback = new WeakResultCallback(activity);
        sharedViewModel = getSharedViewModel();
        userId = AppPrefs.getUserId("");
        tripId = getIntent().getStringExtra("EXTRA_TID");
        // phone is filled in asynchronously by this observer. The log below and the feedback URL
        // can therefore still see the empty default.
        sharedViewModel.getUserLiveData().observe(this, user -> phone = user == null ? "" : user.getPhone());
        resultEntity=new TripResultEntity();
        statisticsEntity=new TripResultEntity();
        detailEntity =new TripResultEntity();

        RemoteLog.report("TRIP_DRAW_FLOW", "TripReusltActivity the userId is " + userId + "\n the tripId is " + tripId + "\n the phone is " + phone);
    }

    public final void initMapView(Bundle savedInstanceState) {
        mapRouteView = new GdMapRouteView(activity);
        // The saved state goes to the map view; onResume, onStop and onDestroy forward their
        // lifecycle calls to it in the same way.
        mapRouteView.onCreate(savedInstanceState);
        mapRouteView.setTripId(tripId);
        mapRouteView.setUserId(userId);
    }

    public final void initSourceAndTrack() {
        String source = getIntent().getStringExtra("EXTRA_SOURCE");
        //区分源
        if (TextUtils.equals(source, "行程记录")) {
            sourceType = "1";
        }
        //打点
        HashMap<String, String> typeMap = new HashMap<>();
        // The raw extra is tracked as it is, and it may be null or empty.
        typeMap.put("source", source);
        AnalyticsHelper.trackEventWithParams(this, "trip_detail_show", typeMap);
    }

    public final void initViews() {
        //init head
        headView = findViewById(R.id.common_head_layout);
        headView.setOnCallback(new CommonHeadView.HeadViewCallback() {
            @Override
            public void onRightImageClick() {
                super.onRightImageClick();
                if(mapRouteView != null){
                    // The header's right icon takes a screenshot of the map.
                    mapRouteView.getMapScreenShot();
                }
            }
        });
        stateLayout = findViewById(R.id.mult_root_view);
        stateLayout.showLoading();
        noteBottomView = new TripNoteBottomView(activity);
        recyclerView = findViewById(R.id.recycleview);
        initRecyclerView();
    }

    public final void initRecyclerView() {
        //设置线性布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        adapter = new TripDetailsAdapter(activity, null);
        // The map is the list header and the note/feedback view is the footer. Data items sit
        // between them.
        adapter.addHeaderView(mapRouteView);
        adapter.addFooterView(noteBottomView);
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    public final void bindListeners() {
        mapRouteView.setOnPositionResult((startPoi, endPoi) -> {
            updatePois(startPoi, endPoi);
        });
        adapter.addChildClickViewIds(R.id.tv_danger_ask);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onDangerItemClick(adapter, view, position));
        noteBottomView.setOnFeedBackClick(view -> onFeedbackClick(view));
    }

    private void updatePois(String startPoi, String endPoi) {
        // Item type 101 is resultEntity, placed first by pushTripResult. Its POI names are
        // replaced and the row is refreshed with payload 100. After that, the whole list is
        // refreshed.
        if (adapter.getData().size() > 0 && adapter.getData().get(0).getItemType() == 101) {
            TripResultEntity entity = (TripResultEntity) adapter.getData().get(0);
            if (entity != null) {
                entity.start_poi = startPoi;
                entity.end_poi = endPoi;
                adapter.notifyItemChanged(0, 100);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Item 危险行为确认点击事件
     * @param adapter
     * @param view
     * @param position
     */
    private void onDangerItemClick(BaseQuickAdapter adapter, View view, int position) {
        // tv_danger_ask is the only child view registered in bindListeners.
        if (R.id.tv_danger_ask == view.getId()) {
            showDangerPopup();
        }
    }

    /**
     * 用户反馈信息
     *
     * @param view
     */
    private void onFeedbackClick(View view) {
        // For example, tripId "T1" with no phone loaded yet gives H5_HOST +
        // "#/feedback/new?scene=trip&tripId=T1&phone=".
        String url = WebUrls.H5_HOST + "#/feedback/new?scene=trip" + "&tripId=" + this.tripId + "&phone=" + this.phone;
        startActivity(BrowserActivity.createIntent(activity, url));
    }

    /**
     * 权限回调
     *
     * @param hasPermission
     */
    private void onStoragePermission(boolean hasPermission) {
        // Trip data is loaded only when permission is granted. On denial, the loading state is
        // just replaced by the content state, with an empty list between the header and the
        // footer.
        if (hasPermission) {
            loadTripDetails();
        } else {
            ToastUtils.showShort("未获取存储权限");
            RemoteLog.report("TRIP_DRAW_FLOW", "permission access storage is denied");
            if (stateLayout != null) {
                stateLayout.showContent();
            }
        }
    }

    /**
     * 加载数据
     */
    public final void loadTripDetails() {
        // With no user or trip id, nothing is loaded and the screen closes one second later.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(tripId)) {
            RemoteLog.report("TRIP_DRAW_FLOW", "trip id is " + tripId + " , userId is " + userId + "TripResultActivity is closed");
            MainHandler.postDelayed(this::finish, 1000);
            return;
        }
        //无网络加载本地缓存数据
        if (!NetworkUtils.isConnected()) {
            tripCache.queryTrip(tripId, resultCallback);
            return;
        }
        TripApi.fetchTripResult(userId, tripId, sourceType, new HttpHelper.ResponseCallback<TripResultEntity>() {
            @Override
            public void onSuccess(int code, TripResultEntity data, String msg) {
                // Code 1 is success. Non-null data is cached under this trip id before it is
                // shown, so a later offline open can find it.
                if (code == 1) {
                    //回调成功
                    if (data != null) {
                        tripCache.setTripId(tripId);
                        tripCache.saveTrip(data);
                        viewModel.tripResult.set(data);
                        pushTripResult(data);
                    } else {
                        // A null payload is retried. Once the retries are used up, this branch
                        // leaves the state layout as it is.
                        if (retryCount < maxRetries) {
                            retryLoad(TripResultActivity.this);
                        }
                    }
                } else if (code == 100001) {
                    // Code 100001 is retried. After the sixth retry, the content state is shown
                    // instead.
                    if (retryCount < maxRetries) {
                        retryLoad(TripResultActivity.this);
                    } else {
                        stateLayout.showContent();
                    }
                } else {
                    // Any other code logs the network type and shows the server message if one is
                    // present. Code 101008 also closes the screen.
                    RemoteLog.report("trip_reuslt_net_status",tripId +"\n net_status" + NetworkUtils.getNetworkType().name());
                    if(!TextUtils.isEmpty(msg)){
                        ToastUtils.showShort(msg);
                    }
                    if(code == 101008){
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 处理获得行程结果
     * @param entity
     */
    public final void pushTripResult(TripResultEntity entity) {
        // Starts loading the route file first. Drawing the route and adding the detail item happen
        // later, through the parse callback.
        downloadPbFile(entity.route_oss_key);
        if (mapRouteView != null) {
            mapRouteView.setTripResult(entity);
        }
        // The summary item (type 101) copies only the fields that its row uses.
        resultEntity.score = entity.score;
        resultEntity.start_time = entity.start_time;
        resultEntity.event_count = entity.event_count;
        resultEntity.mileage_in_kilometre = entity.mileage_in_kilometre;
        resultEntity.duration_in_minutes = entity.duration_in_minutes;
        resultEntity.start_poi = entity.start_poi;
        resultEntity.end_poi = entity.end_poi;
        resultEntity.brake_num = entity.brake_num;
        resultEntity.throttle_num = entity.throttle_num;
        resultEntity.corner_num = entity.corner_num;
        resultEntity.events = entity.events;
        resultEntity.duration = entity.duration;
        resultEntity.is_normal = entity.is_normal;
        resultEntity.level = entity.level;

        statisticsEntity.max_speed_in_kilometers_per_hour = entity.max_speed_in_kilometers_per_hour;
        statisticsEntity.avg_speed_in_kilometers_per_hour = entity.avg_speed_in_kilometers_per_hour;
        statisticsEntity.brake_num = entity.brake_num;
        statisticsEntity.throttle_num = entity.throttle_num;
        statisticsEntity.corner_num = entity.corner_num;
        statisticsEntity.event_statistics = entity.event_statistics;

        detailEntity.events = entity.events;
        detailEntity.duration_in_seconds = entity.duration_in_seconds;

        resultEntity.setItemType(101);
        statisticsEntity.setItemType(201);
        detailEntity.setItemType(301);

        // Only two items are added here; the detail item is added by refreshRunnable once the
        // route has been parsed.
        details.add(resultEntity);
        details.add(statisticsEntity);
        adapter.setList(details);
        stateLayout.showContent();
    }

    public final void downloadPbFile(final String url) {
        // With no route key, no file is read, so the route is never drawn and the detail item is
        // never added.
        if (url == null || TextUtils.isEmpty(url)) {
            RemoteLog.report("trip_result_pb_url_status",tripId +"\n url 为空");
            return;
        }
        // The path is <external storage>/Download/ubm/<ROUTE_DIR>/<tripId>.pb. mkdir makes one
        // level at a time, so the parent directory is created first. For example, trip "abc" uses
        // abc.pb.
        String fileName = tripId + ".pb";
        File fileDir = new File(Environment.getExternalStorageDirectory(), "/Download/ubm");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        File childDir = new File(fileDir, StoragePaths.ROUTE_DIR);
        if (!childDir.exists()) {
            childDir.mkdir();
        }
        File pbFile = new File(childDir, fileName);
        // A file from an earlier download for the same trip id is parsed directly, with no new
        // download.
        if (pbFile.exists()) {
            LogUtils.dTag("TripResultActivity", "解析本地文件地址" + pbFile.getAbsolutePath());
            readMapData(pbFile);
        } else {
            BaseDownloadTask task = FileDownloader.getImpl().create(url);
            // The downloader retries on its own up to 3 times before reporting an error.
            task.setAutoRetryTimes(3);
            task.setPath(pbFile.getAbsolutePath());
            task.setListener(new FileDownloadListener() {
                @Override
                public void completed(BaseDownloadTask task) {
                    if (pbFile != null) {
                        LogUtils.dTag("TripResultActivity", "解析文件地址" + pbFile.getAbsolutePath());
                        readMapData(TripResultActivity.this, pbFile);
                    }
                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    // Failure is only logged, with the url and a timestamp. The route stays
                    // undrawn for this visit.
                    RemoteLog.report("trip_result_pb_url_status",tripId +"\n 下载失败\n pb文件 oss地址 " + url + "\n 时间戳"+System.currentTimeMillis());
                }

                @Override
                public void warn(BaseDownloadTask task) {
                    RemoteLog.report("trip_result_pb_url_status",tripId +"\n 下载失败\n pb文件 oss地址 " + url + "\n 时间戳"+System.currentTimeMillis());

                }
            });
            task.start();
        }
    }

    /**
     * Receives the parse result and holds the activity weakly, so parsing cannot keep a destroyed
     * screen alive.
     */
    public static class MapDataCallback implements RouteDataManager.OnRouteParsedListener {
        public final WeakReference<Context> contextRef;

        public MapDataCallback(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onParsed(List<RoutePoint> points) {
            // The guard checks the points the singleton already holds, not the points argument.
            // The new list is stored and the refresh scheduled only when that held list is
            // non-empty.
            if (RouteDataManager.getInstance().getRoutePoints() != null && RouteDataManager.getInstance().getRoutePoints().size() > 0) {
                RemoteLog.report("TRIP_DRAW_FLOW", " finish read map data pb ");
                RouteDataManager.getInstance().setRoutePoints(points);
                if (contextRef != null && contextRef.get() != null) {
                    // The cast relies on the context being the TripResultActivity passed in by
                    // this activity.
                    refreshDetailsLater(((TripResultActivity) contextRef.get()));
                }
            } else {
                RemoteLog.report("trip_result_polyline", "pb 解析RoutePoint为空");
            }
        }

        @Override
        public void onParseFailed() {
            LogUtils.dTag("TripResultActivity", "解析地图文件错误");
            RemoteLog.report("trip_result_polyline", "解析地图文件错误");
        }
    }

    /**
     * 刷新ItemView相关数据
     */
    public static void refreshDetailsLater(TripResultActivity resultActivity) {
        resultActivity.refreshDetailsDelayed();
    }

    public static void readMapData(TripResultActivity resultActivity, File pbFile) {
        resultActivity.readMapData(pbFile);
    }

    public final void readMapData(File pbFile) {
        RemoteLog.report("TRIP_DRAW_FLOW", " start read  map data pb ");
        if (mapDataCallback == null) {
            // The callback may not exist yet, because onCreate creates it only after the
            // permission request, which can already lead here.
            mapDataCallback = new MapDataCallback(activity);
        }
        RouteDataManager.getInstance().parseRouteFile(pbFile.getAbsolutePath(), mapDataCallback);
    }

    public final void scheduleRetry() {
        // Posted on the map view with a 3 s delay. The count is raised before reloading, so the
        // next response checks the updated value.
        mapRouteView.postDelayed(new Runnable() {
            @Override
            public void run() {
                retryCount++;
                reloadTrip(TripResultActivity.this);
            }
        }, 3000L);
    }

    public static void reloadTrip(TripResultActivity resultActivity) {
        resultActivity.loadTripDetails();
    }

    public static void retryLoad(TripResultActivity resultActivity) {
        resultActivity.scheduleRetry();
    }

    /**
     * Draws the route from the singleton's points, then appends detailEntity (type 301) and
     * submits the list again. Every run appends the item once more.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            mapRouteView.showRoute(RouteDataManager.getInstance().getRoutePoints());
            if (detailEntity != null && details != null) {
                details.add(detailEntity);
                adapter.setList(details);
            }
        }
    };

    public final void refreshDetailsDelayed() {
        if (recyclerView != null) {
            // Posted on the RecyclerView with a 50 ms delay, so onDestroy can remove it through
            // the same view.
            recyclerView.postDelayed(refreshRunnable, 50L);
        }
    }

    public static String getTripId(TripResultActivity resultActivity) {
        return resultActivity.tripId;
    }

    public static void pushTripResult(TripResultActivity resultActivity, TripResultEntity entity) {
        resultActivity.pushTripResult(entity);
    }

    public static class WeakResultCallback implements ResultCallback {
        public final WeakReference<Context> contextRef;

        public WeakResultCallback(Context context) {
            contextRef = new WeakReference<>(context);
        }


        @Override
        public void onResult(TripResultEntity entity) {
            // Shows the cached trip the same way as a network result. The content state is then
            // shown explicitly.
            if (contextRef != null && entity != null) {
                pushTripResult(getActivity(), entity);
                getActivity().stateLayout.showContent();
            }
        }

        public final TripResultActivity getActivity() {
            return (TripResultActivity) contextRef.get();
        }
    }

    /**
     * 显示怎么才算危险行为弹窗
     */
    public void showDangerPopup() {
        // The popup is centred on the window's decor view. Its button only dismisses it.
        View rootView = this.getLayoutInflater().inflate(R.layout.layout_what_danger_pop, null);
        PopupDialog.Builder mBuilder = new PopupDialog.Builder(this);
        mBuilder.setView(rootView);
        mBuilder.setFocusable(true);
        mBuilder.setOutsideTouchable(true);
        mBuilder.setAnimationStyle(R.style.DialogCenter);
        PopupDialog dialog = mBuilder.build();
        dialog.show(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View sendCodeBtn = rootView.findViewById(R.id.what_danger_btn);
        sendCodeBtn.setOnClickListener(view -> dialog.dismiss());
    }

}
