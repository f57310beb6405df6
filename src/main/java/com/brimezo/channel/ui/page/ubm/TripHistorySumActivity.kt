/*
 * Shows a trip history page: a header of top statistics, a banner for unfinished trips, a list of
 * trip summaries with load-more, and a footer showing load state, all fed by TripHisSumVM.
 * onCreate inflates the binding, then init builds the views, starts the first loads, registers
 * LiveData observers and listeners, and reports a show event. Header date-type picks, load-more,
 * reload and returns from the detail page all call back into the view model, using the stored
 * selectedResult for paging. Nested handlers keep weak references and cast back to the activity to
 * reach its private state. Unfinished trips upload one at a time, each finish asking the view
 * model for the next.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import app.trip2.TripHistoryRepository
import locator.ServiceLocator
import app.util.AnalyticsHelper
import app.util.ReportStatistics
import app.util.Statistic
import com.brimezo.channel.R
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.databinding.ActivityHistorySumLayoutBinding
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.ubm.adapter.TripHisSumAdapter
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripSummaryBean
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity
import com.brimezo.channel.ui.page.ubm.bean.history.TripDateTypeName
import com.brimezo.channel.ui.page.ubm.bean.history.TripSumSelectedResult
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.view.CommonHeadView
import com.brimezo.channel.ui.view.ubm.summary.TripSumBottomView
import com.brimezo.channel.ui.view.ubm.summary.TripUnUploadView
import com.brimezo.channel.ui.view.ubm.summary.UbmHisHeaderView
import com.brimezo.channel.vm.umb.TripHisSumVM
import com.brimezo.channel.vm.umb.TripHisSumViewModelFactory
import com.lorrevan.ubm.service.OnHandleUnFinishTrip
import java.lang.ref.WeakReference

/**
 * 类描述 : 目前主要负责： 在Page中展示行程的列表
 * 标题 : UBM
 * 包路径 ：com.brimezo.channel.ui.page.ubm
 */

class TripHistorySumActivity : BaseActivity() {
    override fun getDataBindingConfig(): DataBindingConfig {
        // Hands the base class the layout and the view model it binds to.
        return DataBindingConfig(R.layout.activity_history_sum_layout, tripSumViewModel)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TripHistorySumActivity::class.java)
        }
    }

    private lateinit var binding: ActivityHistorySumLayoutBinding
    private lateinit var tripSumAdapter: TripHisSumAdapter

    private lateinit var tripHistBottomView: TripSumBottomView
    private lateinit var tripUploadView: TripUnUploadView


    private lateinit var tripHeaderView: UbmHisHeaderView

    private var selectedResult: TripSumSelectedResult? = null

    private val headerClickHandler: HeaderClickHandler = HeaderClickHandler(this)

    private val headViewCallback: HeadViewCallback = HeadViewCallback(this)

    private var unfinishTripCallback: TripUploadCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 80001 is the request code used when opening a trip's details in setListener, so the list
        // reloads only when that page returns RESULT_OK.
        if (requestCode == 80001 && resultCode == RESULT_OK) {
            tripSumViewModel.reload()
        }
    }

    /**
     * Order matters: initView assigns the adapter and header, banner and footer views that
     * registerObserver and setListener use, so calling those first would hit uninitialized
     * lateinit fields.
     */
    private fun init() {
        initView()
        initData()
        registerObserver()
        setListener()
        ReportStatistics.report(
            this,
            Statistic(
                sourcePage = SourcePage.TripHistoryPage,
                action = EventType.SHOW
            )
        )
    }


    private fun initData() {
        // The first load asks for top statistics with the DEFAULT date type value, which is set
        // directly rather than going through dateTypeToValue.
        tripSumViewModel.loadTripSumTop(TripDateTypeName.DEFAULT.value)
        tripSumViewModel.loadUnfinishedTrips(this)
    }

    /**
     * Assigned only in initViewModel; every other use relies on that having run first.
     */
    private lateinit var tripSumViewModel: TripHisSumVM

    private fun initView() {
        tripHeaderView = UbmHisHeaderView(this)
        tripHeaderView.setClickHandler(headerClickHandler)
        tripHistBottomView = TripSumBottomView(this)
        tripHistBottomView.emptyView.setOnReloadClick {
           tripSumViewModel.reload()
        }
        tripUploadView = TripUnUploadView(this)
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        tripSumAdapter = TripHisSumAdapter()
        // The adapter gets the statistics header at index 0, the unfinished-trip banner at index
        // 1, and the load-state view as its footer.
        tripSumAdapter.addHeaderView(tripHeaderView, index = 0)
        tripSumAdapter.addHeaderView(tripUploadView, index = 1)
        tripSumAdapter.addFooterView(tripHistBottomView)
        binding.recyclerView.adapter = tripSumAdapter
        tripSumAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Load-more starts in its end state; the endReached observer then turns
            // isEnableLoadMore on or off.
            loadMoreEnd(true)
            isEnableLoadMoreIfNotFullPage = true
            setOnLoadMoreListener {
                com.blankj.utilcode.util.LogUtils.dTag("TripHistorySumActivity", "getSumHistoryList LOAD MORE")
                // Paging does nothing until a date type has been picked in the header; it passes
                // false, while header picks pass true.
                this@TripHistorySumActivity.selectedResult?.let {
                    val dateTypeValue = dateTypeToValue(it.dateType)
                    this@TripHistorySumActivity.tripSumViewModel.loadSumHistoryList(
                        false, dateTypeValue, it.startTime
                    )
                }
            }
        }

        // Built after the views exist, because onFail hides tripUploadView; the same instance is
        // passed with every upload request.
        unfinishTripCallback = TripUploadCallback(this@TripHistorySumActivity)
    }

    /**
     * Holds the activity weakly so a pending upload does not keep it alive; if the reference is
     * cleared or is not this activity, the activity steps are skipped.
     */
    private class TripUploadCallback(context: Context) : OnHandleUnFinishTrip {

        private var contextRef: WeakReference<Context>? = WeakReference(context)

        override fun onFinish(tripId: String?) {
            (contextRef?.get() as? TripHistorySumActivity)?.run {
                // Chains uploads: each finished trip asks the view model for the next unfinished
                // one, passing this same callback; tripId is not used.
                tripSumViewModel.uploadNextUnfinishedTrip(this, unfinishTripCallback)
            }
        }

        override fun onFail(message: String?) {
            // The toast is shown before the activity check, so it still runs when the reference is
            // cleared.
            ToastUtils.showShort("行程上传失败，请在历史行程中重新上传~")
            (contextRef?.get() as? TripHistorySumActivity)?.run {
                tripUploadView.visibility = View.GONE
            }
        }
    }


    /**
     * Receives date-type picks from the header view; every method stores the pick in
     * selectedResult, so later load-more calls page with the same date type and start time.
     */
    class HeaderClickHandler(context: Context) {
        private val contextRef: WeakReference<Context> = WeakReference(context)

        /**
         * Runs block only while the weakly held context is still available.
         */
        private fun runOnActivity(block: (TripHistorySumActivity) -> Unit) {
            this.contextRef.get()?.let { context ->
                (context as TripHistorySumActivity).run {
                    block(this)
                }
            }
        }

        fun onDateTypeSelected(selectedType: TripSumSelectedResult) {
            runOnActivity {
                it.selectedResult = selectedType
                val dateTypeValue = it.dateTypeToValue(selectedType.dateType)
                // Passing true asks for a list load for the picked period, unlike load-more, which
                // passes false.
                it.tripSumViewModel.loadSumHistoryList(true, dateTypeValue, selectedType.startTime)
            }
        }

        fun onDateTypeSelectedAndRefresh(selectedType: TripSumSelectedResult) {
            runOnActivity {
                it.selectedResult = selectedType
                val dateTypeValue = it.dateTypeToValue(selectedType.dateType)
                // Unlike the other two picks, this reloads the top statistics for the new date
                // type instead of the list.
                it.tripSumViewModel.loadTripSumTop(dateTypeValue)
            }
        }

        fun onDateTypeSelectedAndLoad(selectedType: TripSumSelectedResult) {
            runOnActivity {
                it.selectedResult = selectedType
                val dateTypeValue = it.dateTypeToValue(selectedType.dateType)
                // Same call as onDateTypeSelected.
                it.tripSumViewModel.loadSumHistoryList(true, dateTypeValue, selectedType.startTime)
            }
        }
    }


    /**
     * Maps a date name to its numeric value: WEEK.dateName gives WEEK.value, while null or any
     * unmatched name falls back to DAY.value.
     */
    private fun dateTypeToValue(dateType: String?): Int {
        return when (dateType) {
            TripDateTypeName.DAY.dateName -> {
                TripDateTypeName.DAY.value
            }
            TripDateTypeName.WEEK.dateName -> {
                TripDateTypeName.WEEK.value
            }
            TripDateTypeName.MONTH.dateName -> {
                TripDateTypeName.MONTH.value
            }
            else -> TripDateTypeName.DAY.value
        }
    }


    override fun initViewModel() {
        // The repository combines the locator's ubm repository with the statistic and home DAOs of
        // the same database; the factory lets ViewModelProvider build TripHisSumVM with it and
        // keep it across configuration changes.
        val tripHistoryViewModelFactory =
            TripHisSumViewModelFactory(TripHistoryRepository(ServiceLocator.instance.ubmRepository, TripDatabase.getDatabase(this).statisticDao(), TripDatabase.getDatabase(this).homeDao()))
        tripSumViewModel =
            ViewModelProvider(this, tripHistoryViewModelFactory).get(TripHisSumVM::class.java)
    }

    private fun registerObserver() {
        tripSumViewModel.summaryList.observe(this) {
            // Each emission replaces the adapter's whole data set.
            tripSumAdapter.setList(it)
        }
        tripSumViewModel.topStatistic.observe(this) {
            tripHeaderView.setUbmTopData(it)
        }
        tripSumViewModel.endReached.observe(this) {
            com.blankj.utilcode.util.LogUtils.dTag("TripHistorySumActivity", "is Finish is , " + it)
            // Only true stops paging; false or null turns load-more back on.
            if (it == true) {
                tripSumAdapter.loadMoreModule.isEnableLoadMore = false
            } else {
                tripSumAdapter.loadMoreModule.isEnableLoadMore = true
            }
        }

        tripSumViewModel.viewState.observe(this) {
            tripHistBottomView.setStatus(it)
        }
        tripSumViewModel.unfinishedTrips.observe(this) {
            // An empty list leaves the banner's visibility as it is.
            if (it.isNotEmpty()) {
                tripUploadView.visibility = View.VISIBLE
                val tripSummaryBean = it[0] as TripUnfinishedEntity
                // The first unfinished trip stands for all of them, with number set to the total
                // count, so three pending trips show as 3 on one banner.
                tripSummaryBean.number = it.size
                tripUploadView.setData(tripSummaryBean)
            }
        }
        tripSumViewModel.tripUploaded.observe(this) {
            // Only true hides the banner; false or null leaves it as it is.
            if (it == true) {
                tripUploadView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSystemBarViewModel().resetStatusBarColor()
        // The binding must be inflated before init, since initView sets up binding.recyclerView.
        binding = ActivityHistorySumLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }


    private fun setListener() {
        binding.headView.setOnCallback(headViewCallback)
        tripSumAdapter.setOnItemClickListener { adapter, view, position ->
            val tripSummaryBean = adapter.getItem(position) as TripSummaryBean
            // Only rows whose itemType is 1005 are cast to TripHistoryEntity and open details;
            // other rows ignore the click.
            if (tripSummaryBean.itemType == 1005) {
                val tripHistoryEntity = tripSummaryBean as TripHistoryEntity
                //点击历史行程
                AnalyticsHelper.trackEvent(
                    this@TripHistorySumActivity,
                    "trip_detail_click"
                )
                // Opened for a result so onActivityResult can reload the list when the detail page
                // returns RESULT_OK.
                startActivityForResult(
                    TripResultDetailsActivity.createIntent(
                        this@TripHistorySumActivity,
                        tripHistoryEntity.trip_id
                    ), 80001
                )
            }
        }

        tripUploadView.setOnViewItemClickListener {
            // Starts the upload chain that TripUploadCallback continues, then shows progress on
            // the banner.
            tripSumViewModel.uploadNextUnfinishedTrip(this,unfinishTripCallback)
            tripUploadView.showProgress()
        }
    }

    /**
     * Handles the head view's events through a weak activity reference; only onRightTextClick does
     * any work.
     */
    private class HeadViewCallback(activity: TripHistorySumActivity) : CommonHeadView.HeadViewCallback() {

        private val activityRef: WeakReference<TripHistorySumActivity> = WeakReference(activity)


        override fun handleBack(): Boolean {
            return false
        }

        fun onLeftClick() {

        }

        fun onBackClick() {

        }

        override fun onRightTextClick() {
            //跳转周期
            activityRef.get()?.let {
                // Opens a TopBarActivity hosting WeeklyDetailFragment with a title and color,
                // passing this page as sourcePage in the fragment arguments.
                val topBarActivity = TopBarActivity.makeIntent(
                    it,
                    R.string.weekly_detail_title,
                    R.color.color_050059,
                    WeeklyDetailFragment::class.java.name,
                    Bundle().apply {
                        putString("sourcePage", SourcePage.TripHistoryPage.getName())
                    }
                )
                it.startActivity(topBarActivity)
            }
        }
    }
}
