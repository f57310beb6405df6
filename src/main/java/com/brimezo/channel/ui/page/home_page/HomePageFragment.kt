/*
 * Hosts a home page that binds a HomePageViewModel to a data-bound layout and fills it from
 * LiveData observers: vehicle status, a paged banner of Media entries, a FAQ expandable list and a
 * public-info image. initData creates the view model before getBindingConfig and onCreateView use
 * it. onCreateView registers the observers, and onActivityCreated then builds the adapters that
 * the mediaList, refreshing and serviceQa observers rely on. onResume refreshes data and schedules
 * a banner visibility check, and scrolling reschedules it. The result reaches setRefreshing, and
 * the refreshing observer reports exposure for the visible banner page. Nested helper classes hold
 * the fragment only weakly.
 */
package com.brimezo.channel.ui.page.home_page

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ExpandableListView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.statistic.PitStatisticHelper
import app.trip.UbmTripController
import app.util.AndroidUtils
import app.util.AnalyticsHelper
import app.util.AppUserUtils
import app.util.MainHandler
import app.util.MediaRouter
import app.util.UnitUtils
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.common.Qa
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.databinding.FragmentHomePageBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.adapter.KingKongAdapter
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.view.VehicleStateView
import com.brimezo.channel.vm.state.HomePageViewModel
import com.brimezo.channel.vm.state.HomePageViewModelFactory
import com.brimezo.common.utils.logsls.Logs
import com.youth.banner.indicator.RectangleIndicator
import com.brimezo.channel.ui.page.adapter.ProblemAdapter
import kotlinx.coroutines.runBlocking
import api.ApiUrls
import java.lang.ref.WeakReference
import ui.VehicleSwitchDialog as VehicleSelectPopup
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lifecycle order matters: viewModel must exist before the binding config is built, and the
 * adapters must exist before their observers get data.
 */
class HomePageFragment : BaseFragment() {

    /**
     * 视图模型
     */
    internal lateinit var viewModel: HomePageViewModel

    /**
     * Internal so the nested listener classes can reach the views; it is assigned in onCreateView.
     */
    internal lateinit var binding: FragmentHomePageBinding

    private lateinit var kingKongAdapter: KingKongAdapter

    private lateinit var problemAdapter: ProblemAdapter

    /**
     * One list instance is shared with ProblemAdapter and refilled in place, so the adapter sees
     * updates without receiving a new list.
     */
    private var problems = mutableListOf<Qa>()

    /**
     * Kept as a field so the same callback instance stays registered on the vehicle state view.
     */
    private val paddingListener = BottomPaddingListener(this)

    /**
     * 卡片内容宽度：屏幕宽度减去两侧边距
     */
    private val contentWidth = AndroidUtils.cachedWidth - AndroidUtils.dpToPx(28f)

    //region 生命周期方法

    override fun initData() {

        // Scoped to this fragment, so the view model lives as long as the fragment, not its view.
        viewModel =
            ViewModelProvider(
                this, HomePageViewModelFactory()
            )
                .get(HomePageViewModel::class.java)
    }

    override fun getBindingConfig(): DataBindingConfig {
        // Relies on initData having already assigned viewModel.
        return DataBindingConfig(
            R.layout.fragment_home_page,
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemBarViewModel.setStatusBarColor(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 初始化 DataBinding
        binding = FragmentHomePageBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        // The binding uses viewLifecycleOwner, so its LiveData expressions stop updating once the
        // view is destroyed.
        binding.viewModel = viewModel
        binding.handler = ClickHandler(this)
        binding.lifecycleOwner = viewLifecycleOwner

        // 设置一些单独事件观察者
        setupObservers()

        // 调整基础信息卡片高度
        adjustBannerHeight()

        return binding.root
    }

    /**
     * Banner and listener setup run here, after the view exists and the observers are registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 设置金刚位 banner
        setupBanner()

        // 设置事件监听器
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // 事件统计
        AnalyticsHelper.onPageStart(HomePageFragment::class.java.canonicalName)
        AnalyticsHelper.trackEvent(context, "plan_show")

        // 更新对应的显示数据
        viewModel.refreshAll()

        // 延时检查金刚位是否可见
        scrollTask.scheduleAutoScroll(1000)
    }

    override fun onPause() {
        super.onPause()


        AnalyticsHelper.onPageEnd(HomePageFragment::class.java.canonicalName)

        // 取消待执行的可见性检查
        scrollTask.cancelAutoScroll()

        // Pairs with refreshAll in onResume, so refreshing runs only while the page is resumed.
        viewModel.stopRefreshing()
    }

    //endregion


    //region 交互事件

    private fun onProblemGroupClick(
        parent: ExpandableListView?,
        v: View,
        groupPosition: Int,
        id: Long
    ): Boolean {
        // Group positions are zero-based but event names are one-based, so group 0 logs
        // "plan_problem_1_click". Returning false lets the list still expand or collapse the
        // group.
        AnalyticsHelper.trackEvent(v.context, String.format("plan_problem_%d_click", groupPosition + 1))
        return false
    }

    /**
     * Set as the layout's handler. Every click goes through safeClick, so nothing runs once the
     * fragment is collected or detached.
     */
    class ClickHandler(fragment: HomePageFragment) {
        private val fragmentRef = WeakReference(fragment)

        /**
         * A null context means the fragment is not attached, and the click is dropped.
         */
        private fun safeClick(block: (HomePageFragment) -> Unit) {
            val fragment = fragmentRef.get()
            if (fragment != null && fragment.context != null) {
                block(fragment)
            }
        }

        /**
         * 电子凭证
         */
        fun onClickFirstAction(view: View) {
            safeClick(ElectronicCertificateClick)
        }

        /**
         * 养护记录
         */
        fun onClickSecondAction(view: View) {
            safeClick(RepairRecordClick)
        }

        /**
         * 公示
         */
        fun onClickThirdAction(view: View) {
            safeClick(PublicityClick)
        }

        /**
         * 计划详情
         */
        fun onClickFourthAction(view: View) {
            safeClick(PlanDetailClick)
        }

        /**
         * 帮助
         */
        fun onClickFifthAction(view: View) {
            safeClick(HelpPageClick)
        }

        /**
         * 常见问题更多
         */
        fun onClickSixthAction(view: View) {
            safeClick(ProblemMoreClick)
        }

        /**
         * 公示详情
         */
        fun onClickSeventhAction(view: View) {
            safeClick(PublicDetailClick)
        }

        /**
         * 切换爱车
         */
        fun onClickWithView(view: View) {
            // Unlike the other actions, this one passes the clicked view on to its block.
            safeClick(SwitchVehicleClick(view))
        }
    }

    //endregion

    //region 观察者逻辑

    /**
     * 设置数据观察者
     */
    private fun setupObservers() {

        //region 更新车辆保养相关信息
        viewModel.vehicleDetail.observe(viewLifecycleOwner) { vehicleDetail ->
            // 设置绑定显示车辆信息
            binding.vehicleState.bindVehicle(vehicleDetail)

            // 启动行程模块
            Logs.d("TripFlow", "==================== HomePage create begin ====================")
            // Runs on every vehicleDetail emission. The user id and vid are read synchronously
            // before the trip controller is created.
            val uid = runBlocking { AppUserUtils.currentUser().uid }
            val vid = runBlocking { AppUserUtils.getVid() }
            UbmTripController.instance().create(uid, vid)
            Logs.d("TripFlow", "==================== HomePage create end ====================")
        }
        //endregion

        viewModel.vehicleList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // Every non-null list is shared. An empty list also selects a blank SimpleVehicle,
                // so no earlier choice stays selected.
                sharedViewModel.postSimpleVehicles(list)
                if (list.isEmpty()) {
                    sharedViewModel.selectedVehicle.postValue(SimpleVehicle())
                }
            }
        }

        viewModel.mediaList.observe(viewLifecycleOwner) { list ->
            if (list != null && list.isNotEmpty()) {
                // 将 对应列表转化到 banner 数据源，每 10 个为一页
                val viewDataList = ArrayList<List<Media>>()
                // Splits the list into pages of ten. For 23 items, ceil(2.3) gives 3 pages:
                // [0,10), [10,20) and [20,23).
                for (i in 0 until ceil(1f * list.size / 10).toInt()) {
                    val start = i * 10
                    viewDataList.add(list.subList(start, start + min(10, list.size - start)))
                }
                kingKongAdapter.setDatas(viewDataList)
                kingKongAdapter.notifyDataSetChanged()

                // The height uses only the first page, as rows of five at UnitUtils.intToDp(81)
                // each, plus 10dp for the indicator when there is more than one page. For example,
                // 4 items give one row and no margin, while 12 items give a first page of 10, so
                // two rows plus the margin.
                var bottomMargine = 10f
                val currentList = viewDataList.firstOrNull()
                val count = currentList?.size ?: 0

                // 当前只有一页，不需要预留小圆点位置
                if (viewDataList.size <= 1) {
                    bottomMargine = 0f
                }
                val crossCount = 5
                val newHeight = UnitUtils.intToDp(81) * ceil((1f * (count) / crossCount)) + SizeUtils.dp2px(bottomMargine)
                val view = binding.banner
                val lp = view.layoutParams
                lp.height = newHeight.roundToInt()
                view.layoutParams = lp
            }
        }

        // 可见时上报当前页金刚位的曝光事件
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                // The page index is checked against realCount, so a position outside the data
                // reports nothing.
                val count = kingKongAdapter.realCount
                val index = kingKongAdapter.getRealPosition(binding.banner.currentItem)
                if (index in 0 until count) {
                    val dataList = kingKongAdapter.getData(index) as List<Media>
                    dataList.forEach { media ->
                        PitStatisticHelper.reportShow(
                            requireContext(),
                            media,
                            SourcePage.PlanPage
                        )
                    }
                }
            }
        }

        // A null list empties the FAQ, and the adapter is notified either way.
        viewModel.serviceQa.observe(viewLifecycleOwner) { list ->
            problems.clear()
            if (list != null) {
                problems.addAll(list)
            }
            problemAdapter.notifyDataSetChanged()
        }

        // A null value counts as hidden.
        viewModel.bannerShow.observe(viewLifecycleOwner) { isVisible ->
            setLoadingVisibility(isVisible == true)
        }
    }


    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        // Every scroll reschedules the banner visibility check.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        // 监听 VehicleState 显示，改变 paddingBottom 避免碰撞
        binding.vehicleState.setOnVehicleStateCallback(paddingListener)

        // 常见问题分组点击埋点
        binding.problemInfo.problemList.setOnGroupClickListener { parent, v, groupPosition, id ->
            onProblemGroupClick(
                parent,
                v,
                groupPosition,
                id
            )
        }
    }

    /**
     * 根据车辆状态视图是否显示调整底部内边距
     */
    class BottomPaddingListener(fragment: HomePageFragment) :
        VehicleStateView.VehicleStateCallback {
        /**
         * A weak reference, so the callback does not keep the fragment alive.
         */
        private val fragmentRef = WeakReference(fragment)

        // 10dp 对应的像素值
        private val margin = SizeUtils.dp2px(10f)

        override fun onVisibilityChanged(isVisible: Boolean) {
            val fragment = fragmentRef.get() ?: return
            // Posted so measuredHeight is read after layout. When visible, the padding is the
            // state view's height plus 20dp; otherwise it is 10dp.
            fragment.binding.vehicleState.post {
                fragment.binding.rootLayout.setPadding(
                    0,
                    0,
                    0,
                    if (isVisible) {
                        fragment.binding.vehicleState.measuredHeight + margin * 2
                    } else {
                        margin
                    }
                )
            }
        }

        companion object
    }

    /**
     * position indexes into vehicles, so it must be within that list.
     */
    class VehicleSwitchListener(
        fragment: HomePageFragment,
        val vehicles: List<SimpleVehicle>
    ) :
        VehicleSelectPopup.OnVehicleSelectListener {
        private val fragmentRef = WeakReference(fragment)


        override fun onItemSelected(position: Int) {
            val fragment = fragmentRef.get() ?: return
            if (fragment.context == null) return
            val newVehicle = vehicles[position]
            val currentVehicle = fragment.viewModel.vehicleDetail.value
            // The toast and the state reset happen only when a current vehicle is known and its
            // VIN differs. Picking the same VIN again skips both.
            if (currentVehicle != null && !TextUtils.equals(newVehicle.vin, currentVehicle.vin)) {
                fragment.binding.vehicleState.clearStateMap()
                ToastUtils.showShort(fragment.getString(R.string.toast_switch_vehicle_success))
            }
            // Runs to completion before the selection is posted to the shared view model.
            runBlocking(block = VehicleSwitchCoroutine(newVehicle))
            fragment.sharedViewModel.selectedVehicle.postValue(newVehicle)

            // Vehicle info is reloaded only for vehicles that have joined the plan.
            if (newVehicle.hasJoinedPlan()) {
                fragment.viewModel.refreshVehicleInfo(newVehicle.id)
            }
        }
    }

    //endregion


    private fun setLoadingVisibility(isVisible: Boolean) {
        binding.publicInfo.imageView.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }


    //region 页面元素初始化

    private fun adjustBannerHeight() {
        val layoutParams = binding.publicInfo.imageView.layoutParams

        // 347:120
        layoutParams.width = contentWidth
        // Keeps a 347:120 ratio with integer division. A width of 1052 gives 1052 * 120 / 347 =
        // 363.
        layoutParams.height = contentWidth * 120 / 347
        binding.publicInfo.imageView.layoutParams = layoutParams

        // 图片为本地图片
        binding.publicInfo.imageView.setImageResource(R.drawable.plan_join_bg)
    }

    private fun setupBanner() {
        // 使用本地数据初始化金刚位
        initKingKongData()

        // The adapter starts empty and is filled by the mediaList observer. A tap routes the media
        // through MediaRouter, tagged with the plan page as its source.
        kingKongAdapter = KingKongAdapter(ArrayList()) { media ->
            MediaRouter.open(requireContext(), media, SourcePage.PlanPage)
        }

        // 初始化 banner
        binding.banner.setAdapter(kingKongAdapter)
            .setIndicator(RectangleIndicator(requireContext()))
            .addBannerLifecycleObserver(this)


        // 初始化常见问题
        problemAdapter =
            ProblemAdapter(
                problems
            )
        // Hands over the shared problems list, which serviceQa refills.
        binding.problemInfo.problemList.setAdapter(problemAdapter)
    }

    private fun initKingKongData() {
        // Four local entries feed the mediaList observer, which yields one page with one row of
        // the banner.
        val baikeUrl = ApiUrls.BAIKE_URL
        val serviceUrl = ApiUrls.SERVICE_DESC_URL
        val factoryUrl = ApiUrls.FACTORY_URL
        val activeUrl = ApiUrls.ACTIVE_URL

        val medias = arrayOf(
            Media.Builder().setTitle(getString(R.string.king_kong_baike))
                .setLocalCoverResId(R.drawable.ic_main_baike)
                .setJumpUrl(baikeUrl)
                .build(),
            Media.Builder().setTitle(getString(R.string.king_kong_service_desc))
                .setLocalCoverResId(R.drawable.ic_main_service_desc)
                .setJumpUrl(serviceUrl)
                .build(),
            Media.Builder().setTitle(getString(R.string.king_kong_factory))
                .setLocalCoverResId(R.drawable.ic_main_factory)
                .setJumpUrl(factoryUrl)
                .build(),
            Media.Builder().setTitle(getString(R.string.king_kong_active))
                .setLocalCoverResId(R.drawable.ic_main_prize)
                .setJumpUrl(activeUrl)
                .build()
        )
        // The banner content comes from this call, not from the adapter constructor.
        viewModel.setMediaList(medias.asList())
    }

    //endregion

    //region 列表滑动

    // 滚动时重新检查金刚位是否可见
    private fun onScrollChanged(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 500 毫秒后刷新，避免频繁操作
        scrollTask.scheduleAutoScroll(500)
    }

    /**
     * Despite its name, it only measures whether the banner is visible and passes that to
     * setRefreshing.
     */
    class BannerAutoScroller(fragment: HomePageFragment) : Runnable {

        private val fragmentRef: WeakReference<HomePageFragment> = WeakReference(fragment)

        /**
         * 延时检查金刚位是否可见
         */
        fun scheduleAutoScroll(delayMillis: Long) {
            // Cancelling first debounces the check, so a burst of scroll events leads to one check
            // 500 ms after the last.
            cancelAutoScroll() // 取消之前的任务
            MainHandler.postDelayed(this, delayMillis)
        }

        fun cancelAutoScroll() {
            MainHandler.removeCallback(this)
        }

        override fun run() {
            val fragment = fragmentRef.get() ?: return
            val context = fragment.context
            // The context may be null if the fragment is detached; AndroidUtils.isViewVisible
            // receives it as is.
            val showState = AndroidUtils.isViewVisible(context, fragment.binding.banner)
            fragment.viewModel.setRefreshing(showState)
        }

        companion object
    }

    /**
     * A single instance, so cancelAutoScroll removes exactly the Runnable that scheduleAutoScroll
     * posted.
     */
    private val scrollTask = BannerAutoScroller(this)

    //endregion

    companion object {
        // Creates the fragment with no arguments.
        fun newInstance() = HomePageFragment()
    }
}
