/*
 * Shows a trip history screen: a statistic header, a paged list of past trips, a footer, and a row
 * for trips that were recorded but never uploaded, which can be uploaded as a batch. onCreate runs
 * initFields, initViews and loadInitialData in that order, and each request reports back through a
 * TripApi callback that feeds showHistory, showStatistic or the unfinished-trip chain. All rows
 * build up in the shared items list, and refreshList sorts them by item type before handing them
 * to the adapter. The unfinished chain asks TripHistoryLoader for the id of the trip being
 * recorded and for local unfinished ids, then shows one summary row. Clicking that row uploads the
 * queue one trip at a time through UbmManager, using uploadIndex, failCount and uploading.
 */
package com.brimezo.channel.ui.page.ubm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aichejia.channel.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.brimezo.channel.ui.base.BaseActivity;
import com.brimezo.channel.ui.page.ubm.adapter.TripSumAdapter;
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean;
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity;
import com.brimezo.channel.ui.page.ubm.bean.history.TripDateTypeName;
import com.brimezo.channel.ui.view.ubm.summary.TripSumBottomView;
import com.brimezo.channel.ui.view.ubm.summary.UbmSummaryTopView;
import com.brimezo.channel.vm.umb.TripSummaryVm;
import com.brimezo.common.utils.logsls.Logs;
import com.lorrevan.ubm.service.OnHandleUnFinishTrip;
import com.lorrevan.ubm.service.UbmManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import app.shared.core.net.api.TripApi;
import app.shared.core.data.TripHistoryLoader;
import com.brimezo.channel.ui.base.DataBindingConfig;
import app.util.AnalyticsHelper;
import app.shared.core.util.AppPrefs;
import app.shared.core.util.ApiCallbacks;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class TripSummaryActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public TripSumAdapter adapter;
    public UbmSummaryTopView topView;
    public TripSumBottomView bottomView;
    /**
     * Holds every row before sorting; CopyOnWriteArrayList iterates over a snapshot, so the
     * for-each loops that remove entries from it do not throw ConcurrentModificationException.
     */
    public List<TripSummaryBean> items = new CopyOnWriteArrayList<>();
    /**
     * One shared footer instance, so showHistory can find it with contains and remove it once real
     * history arrives; type 1000 sorts it after every other row.
     */
    public TripSummaryBean footerItem = new TripSummaryBean();
    /**
     * One-based history page number; loadNextPage increments it before each request, and page 1
     * decides whether the header is added and whether the cache is replaced.
     */
    public int page = 1;
    // 上传的 TripId 列表
    public List<TripUnfinishedEntity> unfinishedTrips = new ArrayList();
    public TripSummaryVm viewModel;
    /**
     * Position in unfinishedTrips of the trip being uploaded; each completion, failure or empty id
     * advances it by one.
     */
    public int uploadIndex = 0;
    // 是否正在上传
    public boolean uploading;
    // 上传失败次数
    public int failCount = 0;
    // 历史记录Loader
    public TripHistoryLoader tripLoader;
    // 历史本地缓存Listener
    public TripDataListener historyListener;
    public UploadCallback uploadCallback;
    public String userId;
    public String vehicleId;

    public Activity activity;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout to the viewModel field that initViewModel fills from
        // getActivityViewModel.
        return new DataBindingConfig(R.layout.activity_trip_summary_layout, viewModel);
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityViewModel(TripSummaryVm.class);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_summary_layout);
        getSystemBarViewModel().setStatusBarColor(getResources().getColor(R.color.bg_ubm_light));
        // initFields must come first: initViews reads the activity field, and loadInitialData
        // needs tripLoader, userId, vehicleId and the listeners it creates.
        initFields();
        initViews();
        loadInitialData();
        AnalyticsHelper.trackEvent(this, "trip_history_show");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the strong field reference; UploadCallback and the loader listeners hold the
        // activity only weakly, so a late callback after destroy finds a null referent and does
        // nothing.
        uploadCallback = null;
        if (tripLoader != null) {
            tripLoader.release();
        }
    }

    public final void initFields() {
        this.activity = this;
        tripLoader = new TripHistoryLoader();
        // The listener keeps only a weak reference to this activity, so a pending cache read does
        // not keep a destroyed screen alive.
        historyListener = new HistoryDataListener(this);
        getSharedViewModel();
        // Both ids default to an empty string when nothing is stored, and they are sent with every
        // history request.
        userId = AppPrefs.getUserId("");
        vehicleId = AppPrefs.getVehicleId("");
        uploadCallback = new UploadCallback(this);
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.recycleview);
        topView = new UbmSummaryTopView(activity);
        bottomView = new TripSumBottomView(activity);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TripSumAdapter();
        //需要放上滑动栏
        adapter.addHeaderView(topView);
        //需要放到最底栏
        adapter.addFooterView(bottomView);
        recyclerView.setAdapter(adapter);
        // Load-more is enabled but shown as ended until the first page arrives; the listener then
        // fetches further pages as the user scrolls.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreEnd(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        setListener();
    }

    private void onItemClick(TripSummaryBean bean, View view) {
        if (bean == null) {
            return;
        }
        // Type 104 rows are history entries; one opens the detail screen only when its trip_id is
        // not empty.
        if (bean.getItemType() == 104 && (bean instanceof TripHistoryEntity)) {
            TripHistoryEntity entity = (TripHistoryEntity) bean;
            if (!TextUtils.isEmpty(entity.trip_id)) {
                AnalyticsHelper.trackEvent(activity, "trip_detail_click");
                startActivity(TripResultDetailsActivity.Companion.createIntent(activity, entity.trip_id));
            }
        }
        // Type 102 is the unfinished-trip summary row; the uploading flag stops a second click
        // from starting a parallel batch while one is running.
        if (bean.getItemType() == 102 && bean instanceof TripUnfinishedEntity) {
            if (this.unfinishedTrips.size() > 0 && !uploading) {
                startBatchUpload(view);
            }
        }
    }

    public final void setListener() {
        adapter.setOnViewItemClickListener(this::onItemClick);
        if (topView != null) {
            // Maps the selected period name to a statistic type; any name other than the week or
            // month name falls back to the day value.
            topView.setOnSelectedTypeAndDate((type, period, startTime) -> loadStatistic(
                    TripDateTypeName.WEEK.getDateName().equals(period) ? TripDateTypeName.WEEK.getValue()
                            : TripDateTypeName.MONTH.getDateName().equals(period) ? TripDateTypeName.MONTH.getValue()
                            : TripDateTypeName.DAY.getValue()));
        }
    }

    /**
     * 加载初始数据
     */
    public final void loadInitialData() {
        // 历史记录
        if (!NetworkUtils.isConnected()) {
            // Offline, the cached first page is shown at once; the network request below is still
            // made either way and fills the list if it succeeds.
            tripLoader.loadCachedHistory(historyListener);
        }
        // Requests the current page with a page size of 10; on first load page is 1.
        TripApi.getTripHistory(userId, vehicleId, page, 10, (status, tripHistoryEntities, message) ->
                onHistoryLoaded(status, tripHistoryEntities, message));

        // 行程概述
        loadStatistic(1);
        // 未上传行程
        loadUnfinishedTrips();
    }

    /**
     * 加载更多历史记录
     */
    public final void loadMoreHistory() {
        TripApi.getTripHistory(userId, vehicleId, page, 10, (status, tripHistoryEntities, message) ->
                onMoreHistoryLoaded(status, tripHistoryEntities, message));
    }

    /**
     * 加载未完成行程
     */
    public final void loadUnfinishedTrips() {
        // Requests up to 100 unfinished trips from the server in a single page.
        TripApi.getUnfinishedTrips(userId, vehicleId, 1, 100,
                new ApiCallbacks.SuccessCallback<List<TripUnfinishedEntity>>() {
                    @Override
                    public void onSuccess(int status, List<TripUnfinishedEntity> tripUnfinishedEntities, String message) {
                        // Only a successful, non-empty server list starts the local id lookup;
                        // otherwise no unfinished row is shown and local ids are not queried.
                        if (status == 1 && tripUnfinishedEntities != null && tripUnfinishedEntities.size() > 0) {
                            fetchUploadIds(tripUnfinishedEntities);
                        }
                    }
                });
    }

    /**
     * 加载行程概述
     *
     * @param type
     */
    public final void loadStatistic(int type) {
        // Same offline pattern as history: the cached statistic for this type is shown, then the
        // network result replaces it.
        if (!NetworkUtils.isConnected()) {
            tripLoader.loadCachedStatistic(type, historyListener);
        }
        // The lambda captures type, so each response goes to the matching day, week or month slot
        // even when several requests overlap.
        TripApi.getTripStatistic(userId, String.valueOf(type), (status, tripStatisticEntity, message) ->
                onStatisticLoaded(type, status, tripStatisticEntity, message));
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // The page is advanced before the request; if that page comes back empty or fails,
        // load-more is switched off rather than retried.
        page++;
        loadMoreHistory();
    }

    /**
     * 刷新行程记录
     *
     * @param items
     */
    public final void refreshList(List<TripSummaryBean> items) {
        // Sorts a copy so items keeps insertion order; Collections.sort is stable, so rows of
        // equal type stay in arrival order.
        List<TripSummaryBean> unSortedList = new ArrayList<>(items);
        Collections.sort(unSortedList, new Comparator<TripSummaryBean>() {
            @Override
            public int compare(TripSummaryBean o1, TripSummaryBean o2) {
                // Ascending by item type: for example 102 unfinished, 103 header, then 104 history
                // rows in page order, and 1000 footer last.
                if (o1.getItemType() > o2.getItemType()) {
                    return 1;
                } else if (o1.getItemType() == o2.getItemType()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        adapter.setList(unSortedList);
    }

    /**
     * 展示行程记录
     *
     * @param entities
     */
    public void showHistory(List<TripHistoryEntity> entities) {
        TripSummaryBean topView = new TripSummaryBean();
        topView.setItemType(103);
        footerItem.setItemType(1000);
        // The header and footer go in only on page 1; if that page is empty, refreshList is not
        // called and they stay in items until a later refresh.
        if (page == 1) {
            items.add(topView);
            items.add(footerItem);
        }
        if (entities != null && entities.size() > 0) {
            // The footer comes out as soon as any history entry arrives, and because it is one
            // shared instance this check works on every page.
            if (items.contains(footerItem)) {
                items.remove(footerItem);
            }
            items.addAll(entities);
            refreshList(items);
        }
    }

    /**
     * 刷新未上传行程
     *
     * @param tripUnfinishedEntities 要刷新的列表
     * @param currentId              正在录制的行程 Id
     * @param ids                    需要展示的行程 Id
     */
    public void refreshUnfinishedTrips(CopyOnWriteArrayList<TripUnfinishedEntity> tripUnfinishedEntities, String currentId, List<String> ids) {
        // Drops the trip currently being recorded from the server list; iterating over a
        // CopyOnWriteArrayList permits this removal.
        for (TripUnfinishedEntity entity : tripUnfinishedEntities) {
            if (entity.trip_id.equals(currentId)) {
                tripUnfinishedEntities.remove(entity);
                Logs.e("TRIP_DRAW_FLOW", " remove current running tripId is " + currentId);
            }
        }
        // Adds an entry for each local id; ids that buildUnfinishedEntity cannot parse return null
        // and are skipped.
        for (String id : ids) {
            TripUnfinishedEntity entity = buildUnfinishedEntity(id);
            if (entity != null) {
                tripUnfinishedEntities.add(entity);
            }
        }
        showUnfinishedEntry(tripUnfinishedEntities);
    }

    public void fetchUploadIds(List<TripUnfinishedEntity> unfinishedTrips) {
        // First step of the chain: the loader reports the running trip id to UploadTripCallback,
        // which calls requestUploadIds.
        tripLoader.queryRunningTripId(this, new UploadTripCallback(unfinishedTrips, this));
    }

    public void requestUploadIds(List<TripUnfinishedEntity> unfinishedTrips, String currentId) {
        // Second step: the loader reports local unfinished ids to UnfinishedIdsCallback, which
        // merges them in refreshUnfinishedTrips.
        tripLoader.queryUnfinishedTripIds(this, new UnfinishedIdsCallback(unfinishedTrips, currentId, this));
    }

    /**
     * 触发批量上传
     *
     * @param view
     */
    public final void startBatchUpload(View view) {
        AnalyticsHelper.trackEvent(activity, "trip_batch_upload_click");
        // view is the clicked row; the batch starts only if it holds both the upload button and
        // the progress area.
        View tvUploadButton = view.findViewById(R.id.tv_upload_button);
        View llUploadProgress = view.findViewById(R.id.ll_upload_progress);
        if (tvUploadButton != null && llUploadProgress != null) {
            tvUploadButton.setVisibility(View.GONE);
            llUploadProgress.setVisibility(View.VISIBLE);
            // Upload begins at the head of the queue; onTripUploaded then uses uploadIndex to pick
            // each later trip.
            String tripId = this.unfinishedTrips.get(0).trip_id;
            uploading = true;
            uploadTrip(tripId);
            HashMap<String, String> params = new HashMap<>();
            // Records the queue size at the moment the batch starts.
            params.put("uploadNum", "" + unfinishedTrips.size());
            AnalyticsHelper.trackEventWithParams(activity, "trip_batch_upload_finish", params);
        }
    }

    /**
     * 上传行程
     *
     * @param tripId
     */
    public final void uploadTrip(String tripId) {
        try {
            if (!TextUtils.isEmpty(tripId)) {
                // Hands the upload to UbmManager and returns; the result arrives later through
                // uploadCallback, which calls onTripUploaded.
                UbmManager.INSTANCE.handleUnFinishTrip(this.getApplication(), tripId, this.uploadCallback);
                return;
            } else {
                // An empty id is counted as a failure and skipped at once, without waiting for a
                // callback; for a queue of a, empty, c, this moves to index 2 and failCount
                // becomes 1.
                ++this.uploadIndex;
                ++this.failCount;
                LogUtils.dTag("TripSummaryActivity", this.uploadIndex + " 上传失败 Trip 为空" + tripId);
                if (this.uploadIndex < this.unfinishedTrips.size()) {
                    this.uploadTrip(this.unfinishedTrips.get(this.uploadIndex).trip_id);
                    return;
                }

                // Reached when the last entry in the queue has an empty id, so the batch ends here
                // instead of in onTripUploaded.
                this.uploading = false;
                this.onBatchUploadDone();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logs.e("trip_history_unfinish", tripId + "\n TRIP_HISTORY_UNFINISH" + e.getMessage());
        }
    }

    public void onTripUploaded() {
        // This is reached through UploadCallback.onFinish and onFail. onFail counts the failure
        // first, so a failed trip still advances the index and the batch moves on.
        ++uploadIndex;
        LogUtils.dTag("TripSummaryActivity", uploadIndex + " 成功上传 TripId");
        // With a queue of 3, index values 1 and 2 start the next upload, and 3 ends the batch.
        if (uploadIndex < this.unfinishedTrips.size()) {
            uploadTrip(unfinishedTrips.get(uploadIndex).trip_id);
        } else {
            this.uploading = false;
            onBatchUploadDone();
        }
    }

    /**
     * 显示行程概述
     * @param type
     * @param entity
     */
    public final void showStatistic(int type, TripStatisticEntity entity) {
        // Types 1, 2 and 3 fill the day, week and month slots of the view model; any other type
        // changes nothing, and the header shows whichever statistic loaded last.
        switch (type) {
            case 1:
                viewModel.dayStatistic.set(entity);
                if (topView != null) {
                    topView.setTopViewData(entity);
                }
                break;
            case 2:
                viewModel.weekStatistic.set(entity);
                if (topView != null) {
                   topView.setTopViewData(entity);
                }
                break;
            case 3:
                viewModel.monthStatistic.set(entity);
                if (topView != null) {
                   topView.setTopViewData(entity);
                }
                break;
        }
    }

    /**
     * 在底部显示未上传行程
     * @param trips
     */
    public final void showUnfinishedEntry(List<TripUnfinishedEntity> trips) {
        // Replaces the upload queue even when it is empty, so a later click sees a size of 0 and
        // does not upload.
        this.unfinishedTrips = trips;
        int number = trips.size();
        // A single summary row of type 102 carries the queue size and the ctime of the first
        // queued trip; no row is added for an empty queue.
        TripUnfinishedEntity bean = new TripUnfinishedEntity();
        bean.setItemType(102);
        if (number > 0) {
            bean.ctime = trips.get(0).ctime;
            bean.setNumber(number);
            items.add(bean);
            refreshList(items);
            AnalyticsHelper.trackEvent(this, "trip_batch_upload_show");
        }
    }

    /**
     * 批量上传结束
     */
    public final void onBatchUploadDone() {
        // Removes the first type 102 row so the summary disappears after the batch; removal during
        // the loop is allowed on the copy-on-write list.
        for (TripSummaryBean bean : items) {
            if (bean.getItemType() == 102) {
                bean.setVisible(false);
                items.remove(bean);
                break;
            }
        }
        refreshList(items);
        HashMap<String, String> params = new HashMap<>();
        // The success count is the queue size minus failCount, which counts empty ids and failed
        // uploads. For example, 5 queued with 1 empty id gives 4.
        params.put("uploadSucessNum", "" + (unfinishedTrips.size() - failCount));
        AnalyticsHelper.trackEventWithParams(this, "trip_batch_upload_finish", params);
        // The failure count is sent as its own event under the same event name, separate from the
        // success count.
        HashMap<String, String> ps2 = new HashMap<>();
        ps2.put("uploadFailNum", "" + failCount);
        AnalyticsHelper.trackEventWithParams(this, "trip_batch_upload_finish", ps2);
    }

    public final TripUnfinishedEntity buildUnfinishedEntity(@NonNull String tripId) {
        // Ids are split on underscores; at least three parts are required, and the last part is
        // read as a millisecond timestamp. For example "a_b_1000" yields time 1000, while "a_b"
        // returns null for too few parts and "a_b_c" returns null when parsing fails.
        String[] tripIds = tripId.split("_");
        int length = tripIds.length;
        if (length < 3)
            return null;
        try {
            long time = Long.parseLong(tripIds[length - 1]);
            TripUnfinishedEntity entity = new TripUnfinishedEntity();
            entity.trip_id = tripId;
            entity.ctime = formatTime(time);
            entity.uid = AppPrefs.getUid();
            entity.vid = AppPrefs.getVid();
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String formatTime(long time) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // formats in the device's default time zone to minute precision.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

    private void onStatisticLoaded(int type, int status, TripStatisticEntity entity, String message) {
        if (status == 1 && entity != null) {
            showStatistic(type, entity);
            // Only successful statistics are cached, so the offline path in loadStatistic shows
            // the last good result.
            tripLoader.saveStatistic(entity);
        } else {
            ToastUtils.showShort(message);
        }
    }

    private void onHistoryLoaded(int status, List<TripHistoryEntity> entities, String message) {
        if (status == 1 && entities != null && entities.size() > 0) {
            viewModel.historyList.set(entities);
            showHistory(entities);
            // Only page 1 replaces the cache, cleared first and then saved, so the offline view
            // always holds the newest first page.
            if (page == 1) {
                tripLoader.clearHistoryCache();
                tripLoader.saveHistory(entities);
            }
        } else {
            // An error or an empty page ends paging: load-more is turned off and shown as
            // finished.
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreEnd(true);
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }

    private void onMoreHistoryLoaded(int status, List<TripHistoryEntity> entities, String message) {
        if (status == 1 && entities != null && entities.size() > 0) {
            // Later pages are shown but not cached, unlike the first page.
            viewModel.historyList.set(entities);
            showHistory(entities);
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreEnd(true);
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TripSummaryActivity.class);
    }

    public static Intent createIntentWithTripId(Context context, String tripId) {
        Intent intent = new Intent(context, TripSummaryActivity.class);
        // Puts the trip id under the key EXTRA_TID.
        intent.putExtra("EXTRA_TID", tripId);
        return intent;
    }

    /**
     * Static entry point so the static nested listener can push a cached statistic into the
     * activity.
     */
    public static void updateStatistic(TripSummaryActivity activity, int type, TripStatisticEntity entity) {
        activity.showStatistic(type, entity);
    }

    /**
     * Callbacks the loader calls with cached data when the device is offline.
     */
    public interface TripDataListener {
        // 在缓存中查询到的历史记录
        void onHistory(List<TripHistoryEntity> data);

        // 在缓存中查询到的行程概述
        void onStatistic(int type, TripStatisticEntity entity);
    }

    public static class HistoryDataListener implements TripDataListener {
        public final WeakReference<Context> contextRef;

        public HistoryDataListener(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void onHistory(List<TripHistoryEntity> data) {
            if (contextRef != null) {
                getActivity().showHistory(data);
            }
        }

        @Override
        public void onStatistic(int type, TripStatisticEntity entity) {
            if (contextRef != null && entity != null) {
                updateStatistic(getActivity(), type, entity);
            }
        }

        /**
         * Casts the weakly held context; initFields always passes this activity, so the cast
         * matches, and it returns null once the activity has been collected.
         */
        public final TripSummaryActivity getActivity() {
            return (TripSummaryActivity) contextRef.get();
        }
    }

    /**
     * 查询正在录制的行程 Id 后的回调
     */
    public interface SingleTripIdCallback {
        void onTripId(String tripId);
    }

    /**
     * 拿到正在录制的行程 Id 后继续查询未上传的行程 Id
     */
    public static class UploadTripCallback implements SingleTripIdCallback {
        /**
         * Weak reference so the pending running-trip query does not keep the activity alive.
         */
        public final WeakReference<TripSummaryActivity> activityRef;
        public final List<TripUnfinishedEntity> tripList;

        public UploadTripCallback(List<TripUnfinishedEntity> tripList, TripSummaryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.tripList = tripList;
        }

        @Override
        public void onTripId(String tripId) {
            // Passes the server list on together with the running trip id, so the next step can
            // exclude that trip.
            activityRef.get().requestUploadIds(tripList, tripId);
        }
    }

    /**
     * 查询未上传行程 Id 列表后的回调
     */
    public interface TripIdListCallback {
        void onTripIds(List<String> tripIds);
    }

    /**
     * 合并未上传行程 Id 并刷新列表
     */
    public static class UnfinishedIdsCallback implements TripIdListCallback {
        /**
         * A copy-on-write list lets refreshUnfinishedTrips remove the running trip while it
         * iterates; the constructor copies the server list into it.
         */
        public final CopyOnWriteArrayList<TripUnfinishedEntity> ids = new CopyOnWriteArrayList<>();
        public final WeakReference<TripSummaryActivity> activityRef;
        public final String tid;

        public UnfinishedIdsCallback(List<TripUnfinishedEntity> ids, String tid, TripSummaryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.ids.addAll(ids);
            this.tid = tid;
        }

        @Override
        public void onTripIds(List<String> ids) {
            // this.ids is the server entity list and the parameter ids holds the local id strings;
            // both go to the merge.
            activityRef.get().refreshUnfinishedTrips(this.ids, this.tid, ids);
        }
    }

    /**
     * Receives each single-trip upload result from UbmManager and moves the batch on through
     * onTripUploaded.
     */
    public static class UploadCallback implements OnHandleUnFinishTrip {
        public final WeakReference<Context> contextRef;

        public UploadCallback(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onFail(String e) {
            Logs.e("TRIP_DRAW_FLOW", " the unfinshed trip upload failed trip id is  ");
            ToastUtils.showShort("行程上传失败，请在历史行程中重新上传~");
            // When the activity is gone the weak reference is cleared, so neither the failure
            // count nor the batch is updated.
            Context context = contextRef.get();
            if (context != null) {
                ((TripSummaryActivity) context).failCount++;
                ((TripSummaryActivity) context).onTripUploaded();
            }
        }

        @Override
        public void onFinish(String s) {
            Context context = contextRef.get();
            if (context != null) {
                ((TripSummaryActivity) context).onTripUploaded();
            }
        }
    }

}
