/*
 * Shows the details of one trip. The trip id and source come from the intent, and the screen is a
 * list with a map header and a feedback footer. Once storage permission is granted, the view model
 * loads the trip. Observers on the view model's LiveData then push data into the header, the
 * adapter, the dialogs and the activity result. A map file URL goes to MapDataHelper for parsing,
 * and MapCallback posts the drawing back to the UI thread. The route is compressed through the
 * view model, and its result is drawn on the header. MapCallback and ActivityHolder reach the
 * activity only through weak references.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.databinding.LayoutActivityTripDetailsBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.adapter.TripResultDetailsAdapter
import com.brimezo.channel.ui.page.ubm.bean.TripEventEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.view.BrowserDialogFragment
import com.brimezo.channel.ui.view.CommonHeadView
import com.brimezo.channel.ui.view.ubm.details.header.DetailsMapHeader
import com.brimezo.channel.ui.view.ubm.summary.TripNoteBottomView
import com.brimezo.channel.util.map.dataholder.MapDataHelper
import com.brimezo.channel.vm.umb.TripResultDetailsVM
import com.brimezo.channel.vm.umb.TripResultDetailsViewModelFactory
import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.model.RoutePoint
import com.kennyc.view.MultiStateView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import api.ApiUrls
import config.AppConfig
import kotlinx.coroutines.runBlocking
import app.trip.map.CompressHelper
import app.trip.map.MapStyleHolder
import app.trip.TripPermissionHelper
import app.trip2.TripResultRepository
import locator.ServiceLocator
import app.util.AnalyticsHelper
import app.util.ReportStatistics
import app.util.Statistic
import java.lang.ref.WeakReference

class TripResultDetailsActivity : BaseActivity() {
    private lateinit var binding: LayoutActivityTripDetailsBinding
    private lateinit var tripProviderAdapter: TripResultDetailsAdapter

    /**
     * Built in initContent; used by drawTripRoute and queryTripRange, which must not run before it
     * is assigned.
     */
    private lateinit var compressHelper: CompressHelper
    private var storagePermission: TripPermissionHelper? = null
    /**
     * One fragment shared by the invalid-tag dialog and the safe-risk dialog, created lazily and
     * dismissed in onDestroy if still showing.
     */
    private var browserDialog: BrowserDialogFragment? = null

    private lateinit var tripViewModel: TripResultDetailsVM

    private lateinit var mapDataHelper: MapDataHelper
    /**
     * The callback handed to every parseFile call.
     */
    private lateinit var localParseFileResult: MapCallback
    /**
     * Empty string when the intent has no trip id extra; it goes into the feedback URL, markTrip
     * and statistics.
     */
    private lateinit var tripId: String
    /**
     * Stays empty until user data arrives, so an early feedback URL carries an empty phone.
     */
    private var userPhone: String = ""
    /**
     * Only overwritten by a non-empty URL from an invalid record, so an older value survives later
     * records without one.
     */
    private var invalidTagUrl: String = ""
    /**
     * Null until the first trip result arrives; while null, shareTripResult starts nothing.
     */
    private var tripResult: TripResultEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorsDataAPI.sharedInstance().trackViewScreen(this)
        // The binding must exist before initContent, which uses binding.recyclerView and
        // binding.multiStateView.
        binding = LayoutActivityTripDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(window, false)
        // Loading stays visible until getContentReady emits true or storage permission is denied.
        binding.multiStateView.viewState = MultiStateView.ViewState.LOADING
        //内容初始化
        initContent(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reads tripViewModel, so initViewModel must have assigned it before this is called.
        return DataBindingConfig(R.layout.layout_activity_trip_details, tripViewModel)
    }

    override fun initViewModel() {
        // The repository combines the shared ubm repository from the service locator with the
        // local trip result DAO.
        val repository =
            TripResultRepository(
                ServiceLocator.instance.ubmRepository,
                TripDatabase.getDatabase(this).resultDao()
            )
        // ViewModelProvider keeps the same view model instance across configuration changes; the
        // factory supplies the repository.
        tripViewModel = ViewModelProvider(
            this,
            TripResultDetailsViewModelFactory(repository)
        )[TripResultDetailsVM::class.java]
    }

    /**
     * Order matters: the header and footer exist before the adapter takes them, and
     * registerObserver runs only after mapDataHelper and detailsHeader are created.
     */
    fun initContent(savedInstanceState: Bundle?) {
        intent.apply {
            val source = getStringExtra(EXTRA_SOURCE)?:""
            // Only this exact source string sets sourceType to "1"; any other value, including the
            // empty default, keeps "0" for loadTripDetails.
            if(source == "\u884c\u7a0b\u8bb0\u5f55"){
                sourceType = "1"
            }
            trackDetailShow(source)
            // runBlocking holds the calling thread until the given block completes.
            runBlocking(block = UserUidCoroutine())
            tripId = getStringExtra(EXTRA_TID) ?: ""
            //获取本地用户信息
            getSharedViewModel().userLiveData?.observe(this@TripResultDetailsActivity){
                user ->
                userPhone = user?.phone ?: ""
            }
        }

        // The header receives the weak activityHolder, not the activity itself.
        detailsHeader = DetailsMapHeader(this,activityHolder)

        detailsHeader.initMap(savedInstanceState)

        bottomView = TripNoteBottomView(this);
        // With tripId "abc" and no phone yet, the URL ends in
        // "#/feedback/new?scene=trip&tripId=abc&phone=".
        bottomView.setOnFeedBackClick {
            //反馈页地址
            val url =
                "${AppConfig.H5_BASE_URL}#/feedback/new?scene=trip&tripId=$tripId&phone=$userPhone"
            startActivity(
                BrowserActivity.createIntent(this,url)
            )
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        // Header and footer stay in place around the items that setList and addData add later.
        tripProviderAdapter = TripResultDetailsAdapter().apply {
            addHeaderView(detailsHeader)
            addFooterView(bottomView)
        }
        binding.recyclerView.adapter = tripProviderAdapter
        storagePermission = TripPermissionHelper(this)
        // Loading starts only when permission is granted; on denial the view switches to content
        // so the loading state does not stay up.
        storagePermission?.requestStoragePermission(object : TripPermissionHelper.ResultCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    tripViewModel.loadTripDetails(tripId, sourceType)
                } else {
                    ToastUtils.showShort("\u672a\u83b7\u53d6\u5b58\u50a8\u6743\u9650")
                    Logs.e("TRIP_DRAW_FLOW", "permission access storage is denied")
                    binding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                }
            }
        })
        compressHelper = CompressHelper(this)
        mapDataHelper = MapDataHelper(this)
        localParseFileResult = MapCallback(this)
        registerObserver()
        setListener()
    }

    /**
     * The source goes under the key "source"; when the intent had no source extra, it is an empty
     * string.
     */
    fun trackDetailShow(source:String){
        val map = hashMapOf<String, String>()
        map["source"] = source
        AnalyticsHelper.trackEventWithParams(this, "trip_detail_show", map)
    }

    private lateinit var detailsHeader: DetailsMapHeader

    private lateinit var bottomView: TripNoteBottomView

    fun shareTripResult(shareStyleBitmap: Bitmap?) {
        if (shareStyleBitmap != null) {

            // 先保存到单例
            MapStyleHolder.instance.setStyleBitmap(shareStyleBitmap)
            tripResult?.let {
                startActivity(TripShareResultActivity.newIntent(this, it))
                AnalyticsHelper.trackEvent(this, "trip_share_click")
            }
        }
    }

    /**
     * Reuses one dialog and shows it only while it is not already showing; invalidTagUrl may still
     * be empty if no record supplied a URL.
     */
    fun showInvalidTagDialog() {
        if (browserDialog == null) {
            browserDialog = BrowserDialogFragment()
        }
        if (browserDialog != null && browserDialog?.isShowing()?.not() == true) {
            browserDialog?.showDialog(
                supportFragmentManager,
                getString(R.string.trip_details_invalid_tag_record),
                invalidTagUrl,
                getString(R.string.trip_home_weekly_tasks_safe_risk_button)
            )
        }
    }

    fun drawTripRoute() {
        // Works on the points MapDataHelper parsed; the compressed result comes back through the
        // getCompressedRoute observer, which draws it on the header.
        tripViewModel.compressRoute(
            compressHelper,
            mapDataHelper.routePointList
        )
    }

    /**
     * 数据回调
     * @param activity
     */
    class MapCallback(activity: Context) : MapDataHelper.OnParseFileResult {
        /**
         * Weak, so the parse callback does not keep the activity alive.
         */
        private val activityRef: WeakReference<Context>

        init {
            activityRef = WeakReference(activity)
        }

        override fun onParseFailed() {
        }

        /**
         * Draws only while the activity is still reachable and the helper reports itself parsed;
         * if the activity is gone, the helper is null and no cast happens.
         */
        override fun onRoutePointsParsed(routePointList: List<RoutePoint>) {
            val helper = getMapDataHelper()
            if (helper != null && helper.parsed) {
                Logs.e("TRIP_DRAW_FLOW", " finish read map data pb ")
                (activityRef.get() as TripResultDetailsActivity).scheduleTripDraw()
            }
        }

        override fun onMaxPointFound(maxPoint: RoutePoint) {
            (activityRef.get() as TripResultDetailsActivity).scheduleMaxRouteDraw(maxPoint)
        }

        /**
         * Returns null once the activity has been collected.
         */
        fun getMapDataHelper(): MapDataHelper? {
            if (activityRef.get() != null) {
                return (activityRef.get() as TripResultDetailsActivity).mapDataHelper
            }
            return null
        }
    }

    fun scheduleTripDraw() {
        // View.post runs the draw on the UI thread after pending messages, whatever thread the
        // parse callback came from.
        binding.recyclerView.post {
            drawTripRoute()
        }
    }

    fun scheduleMaxRouteDraw(maxPoint: RoutePoint) {
        // Also posted to the UI thread; combines the parsed route points with the reported maximum
        // point.
        binding.recyclerView.post {
            tripViewModel.updateMaxRoute(mapDataHelper.routePointList, maxPoint)
        }
    }


    /**
     * Every observer is bound to this activity's lifecycle, so none fire after it is destroyed.
     */
    fun registerObserver() {
        //增加地图view生命周期监听
        detailsHeader.let { lifecycle.addObserver(it) }
        //增加数据解析监听
        mapDataHelper.let { lifecycle.addObserver(it) }
        //行程详情观察
        tripViewModel.run {
            // Null emissions are ignored; tripResult is kept for sharing.
            getTripResultData().observe(this@TripResultDetailsActivity){ tripData ->
                tripData?.apply {
                    detailsHeader.setData(this)
                    tripResult = this
                }
            }

            // Only true switches to content; false or null leaves the current state.
            getContentReady().observe(this@TripResultDetailsActivity){ loading ->
                if(loading == true){
                    binding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                }
            }

            // setList replaces the body items only; header and footer stay.
            getDetailsItems().observe(this@TripResultDetailsActivity){ list ->
                tripProviderAdapter.setList(list)
            }

            // Null or empty URLs are skipped.
            getMapFileUrl().observe(this@TripResultDetailsActivity){ fileUrl ->
                if(!fileUrl.isNullOrEmpty()){
                    mapDataHelper.parseFile(fileUrl,localParseFileResult)
                }
            }

            // Any existing item of type 301 blocks the add; for example, a second emission after
            // one line item was added is dropped.
            getTripLineData().observe(this@TripResultDetailsActivity) { data ->
                // 仅在列表中还没有类型为 301 的条目时添加
                val dataList =
                    tripProviderAdapter.data.filter { it.itemType == 301 }
                if (dataList.isEmpty()) {
                    com.blankj.utilcode.util.LogUtils.dTag("TripResultDetailsActivity", "tripProviderAdapter ADD DATA  ")
                    tripProviderAdapter.addData(data)
                }
            }

            getInvalidRecord().observe(this@TripResultDetailsActivity) { data ->
                if(data?.not_driver_url.isNullOrEmpty().not()){
                    invalidTagUrl = data?.not_driver_url ?: ""
                }
                if(data.not_driver_mark == 0){
                    tripProviderAdapter.addData(data)
                } else {
                    tripProviderAdapter.remove(data)
                }

            }

            getFinishEvent().observe(this@TripResultDetailsActivity) {
                if(it == true){
                    finish()
                }
            }

            // Empty URLs are ignored; the shared dialog is created if needed and shown only when
            // not already showing.
            getSafeRiskUrl().observe(this@TripResultDetailsActivity) {
                if(it.isNotEmpty()){
                    if(browserDialog == null){
                        browserDialog = BrowserDialogFragment()
                    }
                    if(browserDialog?.isShowing() == false){
                        browserDialog?.showDialog(supportFragmentManager,getString(R.string.trip_home_weekly_tasks_safe_risk_title),it,getString(R.string.trip_home_weekly_tasks_safe_risk_button))
                    }
                }
            }

            // RESULT_OK tells the caller the trip result changed; false leaves the result
            // untouched.
            getResultChanged().observe(this@TripResultDetailsActivity){
                if(it == true){
                    setResult(RESULT_OK)
                }
            }

            getCompressedRoute().observe(this@TripResultDetailsActivity){
                detailsHeader.drawRoute(it)
            }

            // An empty point list draws nothing.
            getRoutePoints().observe(this@TripResultDetailsActivity){
                if(it.isNotEmpty()){
                    detailsHeader.showRoutePoints(it)
                }
            }
        }
    }

    fun setListener() {
        binding.commonHeadView.setOnCallback(object : CommonHeadView.HeadViewCallback() {
            // Refreshes the data and sets RESULT_OK on every tap, whether or not anything changes.
            override fun onQaIconClick() {
                super.onQaIconClick()
                com.blankj.utilcode.util.LogUtils.dTag("TripResultDetailsActivity", "click qa icon")
                refreshTripData()
                setResult(RESULT_OK)

            }

            override fun onRightImageClick() {
                super.onRightImageClick()
                detailsHeader.getMapScreenShot()
            }
        })
        // Child clicks are dispatched by view id; any other id is ignored.
        tripProviderAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.iv_qa_invalid -> {
                    showInvalidTagDialog()
                }
                R.id.view_carbon -> {
                    UrlRouter.openUrl(this, ApiUrls.CARBON_URL)
                }
                R.id.iv_auto_bg -> {
                    UrlRouter.openUrl(
                        this,
                        ApiUrls.AUTO_TURN_ON_CARD_URL
                    )
                    reportStatistics("ubm_auto_turn_on_card")
                }
                // Marking goes through the view model; the result reaches the screen through the
                // observers above.
                R.id.tv_mark_button -> {
                    tripViewModel.markTrip(tripId)
                    reportStatistics("historicaldetails_stamp")
                }
            }
        }
    }

    fun refreshTripData() {
        tripViewModel.refreshData()
    }

    private fun reportStatistics(buttonId:String){
        // Every click report carries the current tripId under "trip_id".
        val customParams = mapOf("trip_id" to tripId)
        ReportStatistics.report(
            this,
            Statistic(
                buttonId = buttonId,
                sourcePage = SourcePage.UbmDetailsPage,
                action = EventType.CLICK,
                customParams = customParams
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-showing dialog before the activity goes away.
        if(browserDialog != null && browserDialog?.isShowing() == true){
            browserDialog?.dismiss()
        }
    }

    /**
     * Initialised in the constructor, so it already holds "0" when initContent reads it, even
     * though it is declared further down.
     */
    private var sourceType:String = "0"

    /**
     * Created during construction; it is handed to the header in initContent.
     */
    private val activityHolder = ActivityHolder(this)
    class ActivityHolder(activity: Context) {
        // Weak, so the header holding this object does not keep the activity alive.
        private val contextRef: WeakReference<Context> = WeakReference(activity)

        fun postBitmap(bitmap: Bitmap?) {
            runOnActivity(ShowBitmapAction(bitmap))
        }

        // Does nothing once the activity is collected; the cast assumes the context is this
        // activity.
        fun runOnActivity(block: (TripResultDetailsActivity) -> Unit) {
            contextRef.get()?.let { ctx ->
                block(ctx as TripResultDetailsActivity)
            }
        }

        fun dispatchTripEvent(it: TripEventEntity) {
            // Example: start 1000 and end 2000 with is_continuous 1 is dispatched, while equal
            // times, a zero time or is_continuous 0 are dropped.
            if (it.start_timestamp > 0L && it.end_timestamp > 0L && it.end_timestamp > it.start_timestamp) {
                if (it.is_continuous == 1) {
                    runOnActivity(ShowTripRangeAction(it))
                }
            }
        }

        fun dispatchViewClick(it: View) {
            // Every call runs the same action, whichever view was clicked.
            runOnActivity(QaItemClickAction)
        }
    }

    fun queryTripRange(start: Long, end: Long) {
        // Loads the events between start and end through the view model, using the same
        // compressHelper as the route.
        tripViewModel.loadRangeEvents(compressHelper, start, end)
    }


    companion object {
        private const val EXTRA_TID = "EXTRA_TID"
        private const val EXTRA_SOURCE = "EXTRA_SOURCE"

        /**
         * Passes an empty source, so sourceType stays "0" and analytics records an empty source.
         */
        fun createIntent(context: Context, tid: String?): Intent {
            return Intent(context,TripResultDetailsActivity::class.java).apply {
                putExtra(EXTRA_TID,tid)
                putExtra(EXTRA_SOURCE,"")
            }
        }

        /**
         * The source controls sourceType and is sent in the trip_detail_show event.
         */
        fun createIntentWithSource(context: Context, tid: String?,source:String): Intent {
            return Intent(context,TripResultDetailsActivity::class.java).apply {
                putExtra(EXTRA_TID,tid)
                putExtra(EXTRA_SOURCE,source)
            }
        }

    }

}
