/*
 * Runs a home screen that inflates a data-bound layout, attaches a click handler and redraws views
 * whenever the view model's live data changes. That live data covers vehicle detail, vehicle list,
 * icon grid, question list and banner flag. The icon grid is split into pages shown in a banner. A
 * delayed task on the main handler checks whether that banner is on screen and feeds the answer
 * back to the view model, whose visibility flag then drives show reports for the current page.
 * Observers are registered in onCreateView but use the view lifecycle, so they fire only once it
 * is started, after onActivityCreated has built the adapters they touch. Nested helpers reach the
 * fragment through weak references and do nothing once it is gone or has no context.
 */
package com.brimezo.channel.ui.page.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.channel.core.config.Constant
import com.brimezo.channel.ui.base.DataBindingConfig
import app.channel.core.ui.dialog.VehicleChooseFragment
import app.channel.core.ui.page.adapter.PlanProblemAdapter
import app.channel.core.ui.page.trip.TripStateManager
import app.statistic.PitStatisticHelper
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import app.util.AnalyticsHelper
import app.channel.core.util.AppPrefsUtils
import app.util.AndroidUtils
import app.util.MainHandler
import app.util.MediaRouter
import com.aichejia.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.common.Qa
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.data.model.plan.VehicleDetail
import com.brimezo.channel.databinding.FragmentHomePageBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.HostActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.adapter.KingKongAdapter
import com.brimezo.channel.ui.view.VehicleStateView
import com.brimezo.channel.vm.state.HomePageViewModel
import com.brimezo.common.utils.logsls.Logs
import com.youth.banner.indicator.RectangleIndicator
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import java.lang.ref.WeakReference
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.round

class HomePageFragment : BaseFragment() {


    /**
     * Screen width minus a 14dp margin on each side, read once when the fragment object is
     * constructed.
     */
    private val contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(14f * 2)

    /**
     * Shared by reference with problemAdapter, so the observer must refill this same list rather
     * than assign a new one.
     */
    internal var qaList: MutableList<Qa> = ArrayList()

    internal lateinit var viewModel: HomePageViewModel
    internal lateinit var binding: FragmentHomePageBinding
    internal lateinit var kingKongAdapter: KingKongAdapter
    internal lateinit var problemAdapter: PlanProblemAdapter
    /**
     * Both helpers hold this fragment weakly, so a pending post or a stored callback does not keep
     * it alive.
     */
    private val vehicleStateCallback = VehicleStateCallback(this)
    internal val refreshTask = RefreshTask(this)

    companion object Factory {
        fun newInstance(): HomePageFragment {
            return HomePageFragment()
        }
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(HomePageViewModel::class.java)
    }

    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home_page, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated here directly, and the view model and click handler are set on
        // the binding before any observer can fire.
        binding =
            FragmentHomePageBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        binding.setVm(viewModel)
        binding.setClick(ClickHandler(this))
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeAll()
        initPlanBanner()
        return binding.root
    }

    private fun initPlanBanner() {
        val params = binding.viewPublicInfo.ivPlanBanner.layoutParams
        params.width = contentWidth
        // Keeps a 347:120 width-to-height ratio, multiplying before dividing to limit integer
        // truncation; a width of 1052 gives 126240 / 347 = 363.
        params.height = 120 * contentWidth / 347

        binding.viewPublicInfo.ivPlanBanner.layoutParams = params
        binding.viewPublicInfo.ivPlanBanner.setImageResource(R.drawable.plan_join_bg)
    }

    private fun initAdapters() {
        // Requests a light status bar, then pushes the fixed icon list before the adapter exists;
        // the observer delivers it once the view lifecycle starts.
        systemBarViewModel.statusBarLightMode.value = true
        initKingKongData()
        kingKongAdapter = KingKongAdapter(ArrayList()) { media ->
            MediaRouter.open(requireContext(), media, SourcePage.PlanPage)
        }
        // The banner gets the adapter, a rectangle indicator and this fragment's lifecycle in one
        // chained call.
        binding.kingKong.setAdapter(kingKongAdapter)
            .setIndicator(RectangleIndicator(requireContext()))
            .addBannerLifecycleObserver(this)
        problemAdapter = PlanProblemAdapter(qaList)
        binding.viewProblem.problemList.setAdapter(problemAdapter)
    }

    private fun initKingKongData() {
        // Four fixed entries, each with a title, a local drawable and a jump URL; a click opens
        // one through MediaRouter tagged with SourcePage.PlanPage.
        val kings = listOf<Media>(
            Media.Builder()
                .setTitle(getString(R.string.king_kong_baike))
                .setLocalCoverResId(R.drawable.ic_main_baike)
                .setJumpUrl(Constant.URL_BAIKE)
                .build(),
            Media.Builder()
                .setTitle(getString(R.string.king_kong_service_desc))
                .setLocalCoverResId(R.drawable.ic_main_service_desc)
                .setJumpUrl(Constant.URL_SERVICE_DESC)
                .build(),
            Media.Builder()
                .setTitle(getString(R.string.king_kong_factory))
                .setLocalCoverResId(R.drawable.ic_main_factory)
                .setJumpUrl(Constant.URL_FACTORY)
                .build(),
            Media.Builder()
                .setTitle(getString(R.string.king_kong_active))
                .setLocalCoverResId(R.drawable.ic_main_prize)
                .setJumpUrl(Constant.URL_ACTIVE)
                .build(),
        )

        viewModel.setKingKongList(kings)
    }

    private fun observeAll() {
        observeVehicle()
        observeKingKong()
        observeQaList()
        observePlanBanner()
    }

    private fun observePlanBanner() {
        viewModel.planBannerVisible().observe(
            viewLifecycleOwner
        ) {
            // Comparing with true treats a null value as hidden.
            if (it == true)
                binding.viewPublicInfo.ivPlanBanner.visibility = View.VISIBLE
            else
                binding.viewPublicInfo.ivPlanBanner.visibility = View.GONE
        }
    }


    private fun setupListeners() {
        // Every scroll event cancels and reposts the refresh task, so the visibility check runs
        // only after scrolling has paused for 500 ms.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            refreshTask.schedule(500)
        }
        binding.vehicleStateView.setOnVehicleStateCallback(vehicleStateCallback)
        binding.viewProblem.problemList.setOnGroupClickListener(PlanProblemGroupClickListener)
    }

    /**
     * Runs after onCreateView, so the binding already exists; adapters are built before listeners
     * that use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapters()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        systemBarViewModel.refresh()
        AnalyticsHelper.onPageStart(HomePageFragment::class.java.canonicalName)
        AnalyticsHelper.trackEvent(
            context,
            "plan_show"
        )
        viewModel.onPageResume()
        // The first visibility check runs one second after resume, and onPause cancels any check
        // still pending.
        refreshTask.schedule(1_000)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsHelper.onPageEnd(HomePageFragment::class.java.canonicalName)
        refreshTask.cancel()
        viewModel.onPagePause()
    }


    private fun observeQaList() {
        viewModel.qaList().observe(
            viewLifecycleOwner
        ) {
            // A null list is shown as empty rather than keeping stale entries.
            qaList.clear()
            if (it != null) {
                qaList.addAll(it)
            }
            problemAdapter.notifyDataSetChanged()
        }
    }

    private fun observeKingKong() {
        viewModel.kingKongList().observe(
            viewLifecycleOwner
        ) {
            // A null or empty list leaves the current pages and banner height untouched.
            if (it?.isNotEmpty() == true) {
                // Pages of ten icons; the banner height follows the rows of five on the first page
                val res = ArrayList<List<Media>>()
                val mainNum = 10
                // Page count is the item count divided by ten, rounded up: 23 items give 3 pages
                // of 10, 10 and 3, each a subList view of the incoming list.
                val size = ceil(1.0 * it.size / mainNum).toInt()
                for (i in 0 until size) {
                    val start = i * mainNum
                    res.add(it.subList(start, min(start + mainNum, it.size)))
                }
                kingKongAdapter.setDatas(res)
                kingKongAdapter.notifyDataSetChanged()

                // Rows are the first page's size divided by five, rounded up: 4 icons give 1 row,
                // 6 or 10 give 2.
                val subCount = res.firstOrNull()?.size?.let { subCount ->
                    subCount / 5 + if (subCount % 5 != 0) 1 else 0
                } ?: 0

                // The extra 10dp is added only when there is more than one page; each row is one
                // fifth of the screen width, so a 1080px screen with one page of 4 icons gives 0 +
                // 216 × 1 = 216px.
                val dp = SizeUtils.dp2px(if (res.size > 1) 10f else 0f)
                val height = dp + 1.0f * ScreenUtils.getScreenWidth() / 5 * subCount
                binding.kingKong.layoutParams.height = round(height).toInt()
                binding.kingKong.requestLayout()
            }
        }
        viewModel.kingKongVisible().observe(
            viewLifecycleOwner
        ) {
            // On each true value, the banner's current item is mapped to a page index,
            // bounds-checked against the page count, and every icon on that page is reported as
            // shown.
            if (it) {
                val currentPosition = kingKongAdapter.getRealPosition(binding.kingKong.currentItem)
                if (currentPosition >= 0 && kingKongAdapter.realCount > currentPosition) {
                    val datas = kingKongAdapter.getData(currentPosition)
                    for (item in datas) {
                        PitStatisticHelper.reportShow(
                            requireContext(),
                            item,
                            SourcePage.PlanPage
                        )
                    }
                }
            }
        }
    }

    private fun observeVehicle() {
        // Binds the detail to the state view, then binds the trip state manager to the user id and
        // current vehicle id from preferences, each defaulting to an empty string.
        viewModel.vehicleDetail().observe(viewLifecycleOwner) { vehicleDetail: VehicleDetail? ->
            binding.vehicleStateView.bindVehicleDetail(vehicleDetail!!)
            Logs.d("TripFlow", "==================== HomePage create begin ====================")
            // 车辆状态
            val tripStateManager = TripStateManager.getInstance()
            tripStateManager.bindVehicle(
                AppPrefsUtils.getUid(""),
                AppPrefsUtils.getCurrentVid("")
            )
            Logs.d("TripFlow", "==================== HomePage create end ====================")
        }

        viewModel.vehicles().observe(viewLifecycleOwner) { vehicles ->
            if (vehicles != null) {
                vehicleViewModel.setVehicles(vehicles)
                if (vehicles.isEmpty()) {
                    vehicleViewModel.currentVehicle.postValue(SimpleVehicle())
                }
            }
        }
    }

    /**
     * Backs the layout's click bindings; each handler runs its block with the fragment as receiver
     * only while the fragment is still referenced and has a context.
     */
    class ClickHandler(fragment: HomePageFragment) {
        private val fragmentRef = WeakReference(fragment)

        fun runOnFragment(block: (HomePageFragment.() -> Unit)) {
            fragmentRef.get()?.let {
                if (it.context != null) {
                    it.apply(block)
                }
            }
        }

        fun onDetailClick(v: View) = runOnFragment(PlanDetailClick)

        fun onServiceClick(v: View) = runOnFragment(InfoPageClick)

        fun onFactoryClick(v: View) = runOnFragment(ProblemMoreClick)

        fun onActivityClick(v: View) = runOnFragment(PublicityDetailClick)

        fun onCustomClick(v: View) = runOnFragment(VehicleSelectClick(v))

        /**
         * Does nothing until vehicle detail is loaded; otherwise it opens HostActivity on the
         * voucher download destination with the vehicle id under "V_ID" and then tracks the click.
         */
        fun onCredentialsClick(v: View) {
            runOnFragment {
                viewModel.vehicleDetail().value?.let { vehicleDetail ->
                    val bundle = Bundle().apply {
                        putString("V_ID", vehicleDetail.id)
                    }
                    val intent = HostActivity
                        .createIntentWithArgs(
                            requireContext(),
                            R.id.download_elect_vou_fragment,
                            bundle
                        )
                    requireContext().startActivity(intent)
                    AnalyticsHelper.trackEvent(requireContext(), "plan_credentials_click")
                }
            }
        }

        /**
         * Fills the case detail URL template with the loaded detail's maid and opens it in
         * BrowserActivity; without detail nothing happens.
         */
        fun onRepairClick(v: View) {
            runOnFragment {
                viewModel.vehicleDetail().value?.let {
                    startActivity(
                        BrowserActivity.createIntent(
                            requireContext(),
                            String.format(Constant.URL_MY_CASE_DETAIL, it.maid)
                        )
                    )
                    AnalyticsHelper.trackEvent(requireContext(), "plan_repair_click")
                }
            }
        }

        /**
         * Needs no vehicle detail, so it always opens the fixed URL while the fragment is
         * attached.
         */
        fun onPublicityClick(v: View) {
            runOnFragment {
                requireContext().startActivity(
                    BrowserActivity.createIntent(
                        requireContext(),
                        Constant.URL_PUBLICITY
                    )
                )
                AnalyticsHelper.trackEvent(requireContext(), "plan_publicitys_click")
            }
        }
    }

    /**
     * Keeps the same list the chooser was shown, so position indexes straight into it.
     */
    class VehicleSwitchListener(fragment: HomePageFragment, vehicles: List<SimpleVehicle>) :
        VehicleChooseFragment.VehicleSelectListener {

        private val vehicles: List<SimpleVehicle> = vehicles
        private val fragmentRef = WeakReference(fragment)

        @Override
        override fun onVehicleSelected(position: Int) {

            fragmentRef.get()?.let {
                if (it.context != null) {
                    val vehicle: SimpleVehicle = vehicles[position]
                    val lastFragment = it
                    val lastDetail = lastFragment.viewModel.vehicleDetail().value
                    val lastVehicle = lastDetail

                    // The state view is reset and a toast shown only when earlier detail exists
                    // and its VIN differs; a first selection, or re-picking the same VIN, skips
                    // both.
                    if (lastVehicle != null && !TextUtils.equals(
                            vehicle.vin,
                            lastVehicle.vin
                        )
                    ) {
                        lastFragment.binding.vehicleStateView.reset()
                        ToastUtils.showShort(lastFragment.getString(R.string.toast_switch_vehicle_success))
                    }
                    // Preferences are written before the current vehicle is posted, so readers of
                    // the stored id see the new value.
                    AppPrefsUtils.setCurrentVid(vehicle.id)
                    AppPrefsUtils.setCurrentVin(vehicle.vin)
                    lastFragment.vehicleViewModel.currentVehicle.postValue(vehicle)
                    // New detail is requested only for a vehicle that has joined the plan and has
                    // a non-null id; otherwise the previous detail stays in the view model.
                    if (vehicle.hasJoinedPlan()) {
                        vehicle.id?.let {
                            lastFragment.viewModel.selectVehicle(it)
                        }
                    }
                }
            }
        }
    }


    /**
     * Forwards state-view changes by posting a PaddingUpdater onto the state view's message queue
     * rather than running it inline.
     */
    class VehicleStateCallback(fragment: HomePageFragment) : VehicleStateView.OnVehicleStateCallback {

        private val fragmentRef = WeakReference(fragment)

        /**
         * 10dp converted to pixels once per callback instance.
         */
        internal val bannerMargin = SizeUtils.dp2px(10.0f)

        @Override
        override fun onStateChanged(isCompatState: Boolean) {
            fragmentRef.get()?.let { fragment ->
                fragment.binding.vehicleStateView.post(
                    PaddingUpdater(
                        fragment,
                        this,
                        isCompatState
                    )
                )
            }
        }
    }

    /**
     * A single reusable Runnable, so removing it by identity also clears any earlier posting.
     */
    class RefreshTask(fragment: HomePageFragment) : Runnable {

        private val fragmentRef = WeakReference(fragment)

        fun schedule(delayMills: Long) {
            // Cancelling first ensures at most one check is pending, making repeated calls a
            // debounce.
            cancel()
            MainHandler.postDelayed(this, delayMills)
        }

        fun cancel() {
            MainHandler.removeCallback(this)
        }

        override fun run() {
            fragmentRef.get()?.let {
                // Writes the banner's on-screen state to the view model, which triggers the
                // kingKongVisible observer and its show reports.
                it.viewModel.setKingKongVisible(AndroidUtils.isViewVisible(it.context, it.binding.kingKong))
            }
        }
    }

}
