/*
 * Hosts a weekly report page inside TopBarActivity. createIntent packs an optional id and a source
 * page into arguments; onViewCreated reads them back and asks the view model to fetch details.
 * Three LiveData streams (detail state, QR bitmap, share state) are observed against the view
 * lifecycle and pushed into the bound child views. Clicks from child views and the options menu go
 * through Callbacks, which reaches the fragment only through a weak reference. Once the helper's
 * result reports granted, a share image is built from five views and its URL opens the share
 * screen.
 */
package com.brimezo.channel.ui.page.ubm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.weekly.WeeklyDetail
import com.brimezo.channel.data.model.weekly.WeeklyUser
import com.brimezo.channel.databinding.FragmentWeeklyDetailBinding
import com.brimezo.channel.ui.TopBarActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.page.ubm.views.WeeklyBarChart
import com.brimezo.channel.ui.page.ubm.views.WeeklyStateView
import com.brimezo.channel.vm.umb.WeeklyDetailViewModel
import com.brimezo.channel.vm.umb.WeeklyDetailViewModelFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ReportStatistics
import app.util.Statistic
import app.trip.TripPermissionHelper
import com.brimezo.channel.vm.state.UiState
import ui.LoadingDialog
import java.lang.ref.WeakReference

@SensorsDataFragmentTitle(title = "ubm_weekly_page")
class WeeklyDetailFragment : BaseFragment() {

    companion object {
        private const val WEEKLY_ID_ARGS_KEY = "weeklyId"
        private const val KEY_SOURCE_PAGE = "sourcePage"

        @JvmStatic
        fun createIntent(context: Context, weeklyId: String?, sourcePage: SourcePage): Intent {
            val bundle = Bundle()
            // An empty or null id is left out of the bundle, so onViewCreated falls back to "" for
            // it.
            if (!TextUtils.isEmpty(weeklyId)) {
                bundle.putString(WEEKLY_ID_ARGS_KEY, weeklyId)
            }
            // The source page is always stored, so the reader only defaults to UnknownPage when no
            // arguments exist at all.
            bundle.putParcelable(KEY_SOURCE_PAGE, sourcePage)
            return TopBarActivity.makeIntent(
                context, R.string.weekly_detail_title, R.color.color_050059, WeeklyDetailFragment::class.java.name, bundle
            )
        }
    }

    /**
     * Set in initData; getBindingConfig and onCreateView both read it, so reading it before
     * initData throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: WeeklyDetailViewModel
    internal lateinit var dataBinding: FragmentWeeklyDetailBinding
    /**
     * Assigned in onViewCreated, after the share observer is registered in onCreateView.
     */
    private lateinit var loading: LoadingDialog
    internal lateinit var permissionRequester: TripPermissionHelper

    /**
     * Built with the fragment, so its lambdas exist before any view is wired to them.
     */
    internal val callbacks = Callbacks(this)

    /**
     * Stays "" when the intent carried no id; fetchDetails still runs with that value.
     */
    internal var weeklyId = ""
    internal var sourcePage: SourcePage = SourcePage.UnknownPage
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_weekly_detail,
            viewModel
        )
    }

    override fun initData() {
        viewModel = ViewModelProvider(this, WeeklyDetailViewModelFactory())
            .get(WeeklyDetailViewModel::class.java)
    }

    private fun observeDetailState() {
        viewModel.detailsState.observe(viewLifecycleOwner) { handleDetailState(it) }
    }

    /**
     * A success whose data is not a WeeklyDetail, or an error whose data is not a String, is
     * silently dropped; loading changes nothing on screen.
     */
    private fun handleDetailState(it: UiState<*>) {
        when (it) {
            is UiState.LoadingState -> {}
            is UiState.SuccessState -> {
                (it.data as? WeeklyDetail)?.let { detail ->
                    bindDetail(detail)
                }
            }
            is UiState.Error -> {
                dataBinding.basicInfoView.setState(WeeklyStateView.ViewState.ERROR)
                (it.data as? String)?.let { reason ->
                    ToastUtils.showLong(reason)
                }
            }
        }
    }

    private fun bindDetail(detail: WeeklyDetail) {
        // Starts QR generation; the bitmap comes back later through qrCode and is applied in
        // handleQrBitmap.
        detail.shareQrCode?.let { viewModel.createShareQrCode(it) }
        dataBinding.basicInfoView.bindUser(
            detail.user,
            detail.period,
            detail.score,
            detail.empty
        )
        // Sections whose data is null keep whatever they showed before, since each bind is skipped
        // rather than cleared.
        detail.survey?.let {
            dataBinding.surveyView.bindSurvey(it)
        }
        detail.mileageTrend?.let {
            dataBinding.barChartView.setChartType(WeeklyBarChart.ChartType.MILEAGE)
            dataBinding.barChartView.updateTrends(it)
        }
        detail.energyTrend?.let {
            dataBinding.secondBarChartView.setChartType(WeeklyBarChart.ChartType.ENERGY)
            dataBinding.secondBarChartView.updateTrends(it)
        }
        detail.trips?.let { dataBinding.driveCashView.bindTrips(it) }
        detail.analysis?.let { dataBinding.analysisView.bindAnalysis(it) }
    }

    private fun observeShareState() {
        viewModel.shareState.observe(viewLifecycleOwner) { handleShareState(it) }
    }

    /**
     * LiveData only delivers once the view lifecycle is at least STARTED, which comes after
     * onViewCreated, so loading is assigned by the time this runs.
     */
    private fun handleShareState(it: UiState<*>) {
        when (it) {
            is UiState.LoadingState -> loading.showWithTitle(getString(R.string.loading_create_weekly_image))
            is UiState.SuccessState -> {
                // The dialog is dismissed on success and on error alike, so it never stays up
                // after a terminal state.
                loading.dismiss()
                (it.data as? String)?.let { imageUrl ->
                    startActivity(WeeklyShareActivity.makeIntent(requireContext(), imageUrl))
                }
            }
            is UiState.Error -> loading.dismiss()
        }
    }

    private fun observeQrBitmap() {
        viewModel.qrCode.observe(viewLifecycleOwner) { handleQrBitmap(it) }
    }

    private fun handleQrBitmap(it: Bitmap?) {
        it?.let {
            dataBinding.shareQrCodeView.setQrBitmap(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's weekly_menu, and with it the share item, is not added to the
        // menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.weekly_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentWeeklyDetailBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        ).also {
            // Lets the layout's bindings follow the view lifecycle rather than the fragment's,
            // matching the observers below.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = this@WeeklyDetailFragment.viewModel
        }
        // Observers are tied to viewLifecycleOwner, so they are dropped with each view and
        // registered again when a new view is created.
        observeDetailState()
        observeQrBitmap()
        observeShareState()
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the PAGE_START report in onViewCreated, using the same page id and source
        // page.
        ReportStatistics.report(
            requireContext(),
            Statistic(
                pageId = "ubm_weekly_report_page",
                sourcePage = sourcePage,
                action = EventType.PAGE_VIEW
            )
        )
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.weekly_share) {
            // The share menu item triggers the same path as the share button; the method still
            // returns the superclass result.
            callbacks.onToggle(true)
        }
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read here, after onCreateView, so weeklyId and sourcePage hold their
        // defaults while the view is being inflated.
        arguments?.let {
            weeklyId = it.getString(WEEKLY_ID_ARGS_KEY, "")
            sourcePage = it.getParcelable(KEY_SOURCE_PAGE) ?: SourcePage.UnknownPage
        }
        // Shows any cached name and portrait at once, before the fetched detail arrives and binds
        // the full user.
        getSharedViewModel().userLiveData?.value?.let {
            dataBinding.basicInfoView.loadUserInfo(WeeklyUser(it.name, it.portrait, ""))
        }
        loading = LoadingDialog(requireContext())
        permissionRequester = TripPermissionHelper(requireActivity())
        // All listeners are wired before fetchDetails so that any state change from the fetch
        // reaches them.
        dataBinding.basicInfoView.setOnClickAction(callbacks.onRetry)
        dataBinding.basicInfoView.setStateChangeListener(callbacks.onStateChange)
        dataBinding.driveCashView.setListener(callbacks.onTripClick)
        dataBinding.shareButton.setOnShareClick { callbacks.onToggle(true) }

        ReportStatistics.report(
            requireContext(),
            Statistic(
                pageId = "ubm_weekly_report_page",
                sourcePage = sourcePage,
                action = EventType.PAGE_START
            )
        )

        viewModel.fetchDetails(weeklyId)
    }

    /**
     * Views hold these lambdas, but the fragment is referenced weakly, so the views do not keep a
     * destroyed fragment alive.
     */
    class Callbacks(fragment: WeeklyDetailFragment) {
        private val fragmentRef = WeakReference(fragment)
        internal val resultListener = ResultListener(this)

        /**
         * Each property wraps a fragment-receiver action in dispatch; which action runs is decided
         * by the object passed in.
         */
        val onRetry = { dispatch(WeeklyListLambda) }
        val onStateChange = { state: WeeklyStateView.ViewState ->
            dispatch(UploadStateLambda(state))
        }
        // 跳转行程结果
        val onTripClick = { tripId: String ->
            dispatch(TripResultLambda(tripId))
        }
        val onToggle = {
            toggle: Boolean ->
            dispatch(ShareOrFriendsLambda(toggle, this))
        }

        internal fun dispatch(action: WeeklyDetailFragment.() -> Unit) {
            // Runs the action with the fragment as receiver; once the fragment is gone the call
            // does nothing.
            fragmentRef.get()?.let(action)
        }

        /**
         * Holds Callbacks weakly as well, so a pending result does not pin the fragment through
         * it.
         */
        class ResultListener(proxy: Callbacks) : TripPermissionHelper.ResultCallback {
            private val proxyRef = WeakReference(proxy)

            // 结果为 true 时生成分享图
            override fun onResult(granted: Boolean) {
                // A denied result ends here with no share image and no message.
                if (!granted) return
                proxyRef.get()?.dispatch {
                    // The image is built from the header, basic info, survey, analysis and QR
                    // views; progress and the resulting URL arrive through shareState.
                    viewModel.createShareImage(
                        dataBinding.headerView,
                        dataBinding.basicInfoView,
                        dataBinding.surveyView,
                        dataBinding.analysisView,
                        dataBinding.shareQrCodeView
                    )
                }
            }
        }
    }
}
