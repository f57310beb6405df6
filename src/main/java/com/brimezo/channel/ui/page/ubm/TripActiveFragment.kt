/*
 * Renders the trip activity home page: an activity-scoped TripActiveViewModel exposes LiveData,
 * observeViewModel maps each stream onto the data-bound layout, and clicks, adapter taps,
 * trip-controller callbacks and EventBus events feed back into the view model or the fragment's
 * reward handling. Helpers (countdown, status check, pulse animators, guides, listeners) reach the
 * fragment only through WeakReferences, so a dead fragment makes them no-ops. Lifecycle order
 * matters: initData must create viewModel before onCreateView binds it, and initViews must create
 * cashTaskAdapter before initEventListeners attaches its listener. Work started in
 * onStart/onResume is undone in onStop/onPause, and onDestroy dismisses dialogs and unregisters
 * from EventBus.
 */
package com.brimezo.channel.ui.page.ubm

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.binioter.guideview.GuideBuilder
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.brimezo.channel.GlideProvider
import com.brimezo.channel.R
import com.brimezo.channel.handleTripPermissionGranted
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.databinding.FragmentTripActiveBinding
import com.brimezo.channel.databinding.ViewMileageTaskNoticeBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.ubm.adapter.TripCashTaskAdapter
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.bean.TripRewardEntity
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.page.ubm.statistic.TripStatisticHelper
import com.brimezo.channel.ui.view.BrowserDialogFragment
import com.brimezo.channel.ui.view.MileageTaskSeekBar
import com.brimezo.channel.vm.umb.TripActiveViewModel
import com.brimezo.channel.vm.umb.TripActiveViewModelModelFactory
import com.brimezo.channel.vm.umb.TripPopupFragment
import com.brimezo.common.utils.logsls.Logs
import app.util.AnalyticsHelper
import app.util.AndroidUtils
import app.util.DrawableCrossFadeFactory
import app.util.MainHandler
import app.util.dataStore
import app.trip.BeginButtonGuide
import app.trip.NowOpenGuide
import app.trip.PartGuide
import app.trip.SettingsGuide
import app.trip.TripActiveGuide
import app.trip.TripCallbacks
import app.trip.TripPermissionHelper
import app.trip.UbmTripController
import app.trip2.TripActiveRepository
import ui.CashWithdrawPopup as RewardPopup
import ui.LoadingDialog
import ui.ReachRulesDialog
import session.TripRecordingPreferences
import event.CashRewardsEvent
import event.FloatCardEvent
import locator.ServiceLocator
import com.brimezo.channel.ui.base.DataBindingConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.runBlocking
import java.lang.ref.WeakReference
import java.util.WeakHashMap

class TripActiveFragment : BaseFragment() {

    companion object {
        /**
         * Distinct Message.what codes for CountdownHandler: a one-second countdown tick and a
         * delayed refresh after the idle check fires.
         */
        private const val MESSAGE_UPDATE_COUNTDOWN = 0
        private const val MESSAGE_DELAY_STATUS_CHECK = 5

        /**
         * Passed to FloatCardFragment.newInstance when the float card child fragment is first
         * added in onCreate.
         */
        private const val TAG_FLOAT_CARD = "UBM_CWVWSG"
    }

    /**
     * Set in onCreateView; every helper class reads views through this, so none may run before the
     * view exists.
     */
    internal lateinit var dataBinding: FragmentTripActiveBinding
    internal lateinit var viewModel: TripActiveViewModel
    internal lateinit var tripActivity: FragmentActivity
    internal lateinit var tripContext: Context

    /**
     * Toolbar and status bar color while the header is expanded; shrinkColor is the collapsed
     * color and is updated from each ActiveInfo.
     */
    private var activeColor: Int = 0
    private var shrinkColor: Int = 0

    private lateinit var cashTaskAdapter: TripCashTaskAdapter
    /**
     * Dialogs kept so onDestroy can dismiss any that are still showing.
     */
    internal var loadingDialog: LoadingDialog? = null
    internal var browserDialog: BrowserDialogFragment? = null
    internal var rulesDialog: ReachRulesDialog? = null
    /**
     * Looked up lazily from childFragmentManager on the first activeInfo emission, then reused.
     */
    internal var popupFragment: TripPopupFragment? = null
    private var floatCardFragment: FloatCardFragment? = null

    internal var statisticHelper: TripStatisticHelper? = null

    /**
     * Sentinel for "no type seen yet", so the first activeInfo emission never triggers the color
     * refresh done on type changes.
     */
    private var lastActiveType = "unknown"

    internal lateinit var permissionChecker: TripPermissionHelper
    internal var sourcePage: SourcePage = SourcePage.UnknownPage
    private var rewardPopup: RewardPopup? = null

    // 提现布局脉冲动画
    private val cashPulseAnimator = CashPulseAnimator(this)

    // 自动记录卡片脉冲动画
    private val coverPulseAnimator = CoverPulseAnimator(this)

    /**
     * Each helper holds the fragment weakly and is created once with the fragment, not per view.
     */
    private val countdownHandler = CountdownHandler(this)
    private val statusChecker = StatusChecker(this)
    private val guideController = GuideController(this)
    private val cashTaskClickListener = CashTaskClickListener(this)
    private val mileageTaskClickListener = MileageTaskClickListener(this)
    internal val permissionResultListener = PermissionResultListener(this)
    private val tripEventListener = TripEventListener(this)

    // 延迟按内容区高度刷新标语的底部间距
    private fun adjustMaginMarginWithDelay() {
        dataBinding.contentLayout.postDelayed({
            val layoutParam =
                dataBinding.sloganInclude.root.layoutParams as LinearLayout.LayoutParams
            layoutParam.bottomMargin = dataBinding.contentLayout.height +
                    SizeUtils.dp2px(6f)
            dataBinding.sloganInclude.root.layoutParams = layoutParam
        }, 500)
    }

    // Int对应图片资源
    private val coverErrorIcon: Int
        get() = viewModel.activeInfo.value?.let {
            when {
                it.isWeeklyTasks() -> R.drawable.trip_home_weekly_tasks_cover_icon
                it.isCashTask() -> R.drawable.trip_home_cash_task_cover_icon
                it.isPackageWithdrawTask() || it.isSingleWithdrawTask() -> R.drawable.trip_home_mileage_task_cover_icon
                else -> R.drawable.trip_home_auto_task_cover_icon
            }
        } ?: R.drawable.trip_home_weekly_tasks_cover_icon

    // 处理提现红包反馈
    internal fun handleCashTaskReward(rewardItem: TripRewardEntity) {
        when (rewardItem.status) {
            1 -> ToastUtils.showLong(getString(R.string.toast_trip_cash_task_waiting))
            2, 3 -> handleWithdrawReward(rewardItem)
        }
    }

    /**
     * Only withdraw_status 2 asks the view model to withdraw; 0 and 1 show toasts and other values
     * do nothing.
     */
    internal fun handleWithdrawReward(rewardItem: TripRewardEntity) {
        when (rewardItem.withdraw_status) {
            0 -> ToastUtils.showLong(getString(R.string.toast_trip_cash_task_cant_withdraw))
            1 -> ToastUtils.showLong(getString(R.string.toast_trip_cash_task_have_withdraw))
            2 -> viewModel.withdrawEventReward(rewardItem)
        }
    }

    override fun getBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_trip_active, viewModel)

    /**
     * The host must be a FragmentActivity or the cast throws; both the activity and the context
     * are kept for helpers that need them after detach checks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.tripActivity = context as FragmentActivity
        tripContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // viewModel is lateinit and is read here, so initData must already have run or this line
        // throws.
        dataBinding = FragmentTripActiveBinding.inflate(inflater, container, false)
        dataBinding.apply {
            sharedViewModel = getSharedViewModel()
            tripActiveViewModel = this@TripActiveFragment.viewModel
            clickHandler = FragmentClickHandler(this@TripActiveFragment)
            lifecycleOwner = viewLifecycleOwner
        }
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // re-registered on each new view.
        observeViewModel()
        return dataBinding.root
    }

    override fun initData() {
        val factory = TripActiveViewModelModelFactory(
            TripActiveRepository(
                ServiceLocator.instance.ubmRepository,
                ServiceLocator.instance.payRepository,
                ServiceLocator.instance.athenaRepository,
                TripDatabase.getDatabase(requireContext()).statisticDao(),
                TripDatabase.getDatabase(requireContext()).historyDao()
            ),
            TripRecordingPreferences(requireContext().dataStore)
        )

        // Scoped to the activity, so this fragment shares one TripActiveViewModel with anything
        // else in the same activity; the factory is used only when that instance is first created.
        viewModel = ViewModelProvider(requireActivity(), factory).get(TripActiveViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsHelper.trackEvent(tripContext, "ubm_home_show")
        // initViews must run first: it creates cashTaskAdapter, which initEventListeners then
        // hands a click listener.
        initViews()
        initEventListeners()
    }

    private fun initViews() {
        // Source page defaults to UnknownPage when no argument is passed; its name is sent with
        // refreshes and statistics.
        sourcePage =
            arguments?.getParcelable<SourcePage>("tripHomeSource") ?: SourcePage.UnknownPage
        (arguments?.getSerializable("eventUserInfo") as? ActiveInfo)?.let {
            // A passed ActiveInfo seeds the view model before loadEventData runs at the end of
            // this method, and decides whether the beginner guide is shown.
            viewModel.activeInfo.value = it
            guideController.checkAndShowGuide(it)
        }
        // Blocks the calling thread until LoadUserUidCoroutine returns, then builds the statistics
        // helper with that result, the source page name and the current activity type.
        runBlocking(block = LoadUserUidCoroutine()).let {
            statisticHelper = TripStatisticHelper(
                tripActivity,
                it, sourcePage.getName(), viewModel.activeInfo.value?.type
            )
        }
        statisticHelper?.let {
            // Registered with the view lifecycle so the helper follows the view's lifecycle
            // events.
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        systemBarViewModel.resetStatusBarColor()
        viewLifecycleOwner.lifecycle.addObserver(dataBinding.redPacketView)

        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.cover.actionView)

        // 标题第2到第8个字符着色
        val strText = tripContext.getString(R.string.trip_home_permissions_title)
        // setSpan with end index 8 needs the text to be at least 8 characters long, hence the
        // length > 7 guard; shorter titles stay uncolored.
        if (strText.length > 7) {
            val sBuilder = SpannableStringBuilder(strText)
            val forSpan = tripContext.resources.getColor(R.color.color_4970ff)
            sBuilder.setSpan(
                ForegroundColorSpan(forSpan),
                2,
                8,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            dataBinding.autoCard.title.text = sBuilder
        }

        cashTaskAdapter = TripCashTaskAdapter()
        dataBinding.cashTask.taskList.apply {
            layoutManager = LinearLayoutManager(tripContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = cashTaskAdapter
        }
        dataBinding.mileageTask.noticeFlipper.apply {
            setInAnimation(tripContext, R.anim.mileage_task_notice_in)
            setOutAnimation(tripContext, R.anim.miealge_task_notice_out)
        }
        // Each notice stays visible for 3000 ms before the flipper moves on.
        dataBinding.mileageTask.noticeFlipper.flipInterval = 3000
        permissionChecker = TripPermissionHelper(tripActivity)
        // The helper is created before any permission result can arrive through
        // PermissionResultListener.
        permissionChecker.checkNotificationPermission()
        adjustMaginMarginWithDelay()
        viewModel.loadEventData()
    }

    // 绑定监听事件
    private fun initEventListeners() {
        // Scrolling reschedules the status check 5 s after the last scroll event, because each
        // scheduleCheck cancels the pending one.
        dataBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                statusChecker.scheduleCheck(5000)
                // The header counts as expanded up to 140px of scroll; the flag is written only on
                // change so its observer does not repaint on every scroll pixel.
                val expanded = scrollY <= 140
                if (viewModel.enabledFlag.value != expanded) {
                    viewModel.enabledFlag.value = expanded
                }
            })
        cashTaskAdapter.setOnRewardClickListener(cashTaskClickListener)
        dataBinding.mileageTask.taskSeekBar.setOnTaskClickListener(mileageTaskClickListener)
        // Guarded so a second call cannot register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 观察ViewModel的data更新视图
    private fun observeViewModel() {
        viewModel.activeInfo.observe(viewLifecycleOwner) {
            // The popup child fragment is resolved once; later emissions reuse the stored
            // reference.
            when {
                null == popupFragment -> popupFragment = childFragmentManager
                    .findFragmentById(R.id.trip_popup) as? TripPopupFragment
            }
            popupFragment?.setActiveType(it.type)
            dataBinding.redPacketView.setAmount(it.groupOilReward)
            // A new ActiveInfo either restarts the countdown from its countdown value or stops any
            // running one, so there is never more than one countdown.
            if (it.needCountdown()) {
                countdownHandler.startCountdown(it.countdown)
            } else {
                countdownHandler.stopCountdown()
            }
            shrinkColor = tripContext.resources.getColor(it.getShrinkColor())
            // When the activity type changes, flipping the flag makes its observer run, and the
            // 1px scroll fires the scroll listener, which writes back the value that matches
            // scrollY; the colors are then repainted with the new shrinkColor.
            if (lastActiveType != "unknown" && lastActiveType != it.type) {
                viewModel.enabledFlag.value = viewModel.enabledFlag.value != true
                dataBinding.scrollView.smoothScrollBy(0, 1)
            }
            lastActiveType = it.type
            statisticHelper?.setActivity(it.type)
        }

        // Only when no guide is pending: the "now open" button pulses while the countdown is
        // hidden and stops while it is shown.
        viewModel.countdownVisibleLive.observe(viewLifecycleOwner) { it ->
            it?.let { isVisible ->
                viewModel.activeInfo.value?.let { info ->
                    if (!info.needShowedGuide()) {
                        if (isVisible) {
                            dataBinding.cover.nowOpen.stopPulse()
                        } else {
                            dataBinding.cover.nowOpen.startPulse()
                        }
                    }
                }
            }
        }

        viewModel.titleText.observe(viewLifecycleOwner) {
            dataBinding.cover.titleView.setContent(it)
        }

        // Loads the cover with a 1000 ms cross-fade; the error drawable is picked from the
        // ActiveInfo current at load time.
        viewModel.headPicLive.observe(viewLifecycleOwner) { it ->
            GlideProvider.requestManagerOf(this)
                .load(it)
                .apply(RequestOptions.errorOf(coverErrorIcon))
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder(1_000).setCrossFadeEnabled(true)
                            .build()
                    )
                )
                .into(dataBinding.cover.coverImage)
        }

        viewModel.weeklyReward.observe(viewLifecycleOwner) { it ->
            dataBinding.weeklyTasksInclude.totalRewardView.setTotalData(it)
        }

        viewModel.finishedTask.observe(viewLifecycleOwner) {
            cashPulseAnimator.startCashPulse()
        }

        // The finished and pending bars are sized by layout weight, so 3 finished and 1 pending
        // give them a 3:1 share of the width the parent gives to weighted children.
        viewModel.finishedCount.observe(viewLifecycleOwner) { it ->
            it?.let { count ->
                val layoutParams =
                    (dataBinding.cashTask.finishedBar.layoutParams as LinearLayout.LayoutParams)
                layoutParams.weight = count.toFloat()
                dataBinding.cashTask.finishedBar.layoutParams = layoutParams
            }
        }
        viewModel.pendingCount.observe(viewLifecycleOwner) { it ->
            it?.let { count ->
                val layoutParams =
                    (dataBinding.cashTask.pendingBar.layoutParams as LinearLayout.LayoutParams)
                layoutParams.weight = count.toFloat()
                dataBinding.cashTask.pendingBar.layoutParams = layoutParams
            }
        }
        viewModel.rewardList.observe(viewLifecycleOwner) { it ->
            cashTaskAdapter.submitList(it)
        }
        // When no ActiveInfo is present, the seek bar is told to treat the data as a
        // package-withdraw task.
        viewModel.rewardData.observe(viewLifecycleOwner) { it ->
            dataBinding.mileageTask.taskSeekBar.setData(
                viewModel.activeInfo.value?.isPackageWithdrawTask() ?: true, it
            )
        }
        // Re-evaluates the red-envelope pulse, then widens the envelope to 68dp once a reward has
        // been withdrawn, otherwise 56dp.
        viewModel.rewardItems.observe(viewLifecycleOwner) { it ->
            cashPulseAnimator.startRedEnvelopePulse()
            val layoutParam =
                (dataBinding.mileageTask.packRedEnvelope.layoutParams as LinearLayout.LayoutParams)
            layoutParam.width =
                if (it.isHaveWithdraw()) SizeUtils.dp2px(
                    68f
                )
                else SizeUtils.dp2px(56f)
            dataBinding.mileageTask.packRedEnvelope.layoutParams = layoutParam
        }
        viewModel.mileageProgress.observe(viewLifecycleOwner) { it ->
            dataBinding.mileageTask.packRedEnvelope.post {
                val height = dataBinding.mileageTask.packRedEnvelope.height
                val layoutParams =
                    (dataBinding.mileageTask.progressMask.layoutParams as FrameLayout.LayoutParams)
                // The mask covers the part not yet driven: with height 100, mileage 30 and
                // totalMileage 120, 30*100/120 = 25, so the mask is 75px tall.
                layoutParams.height =
                    height - ((it.mileage * height / it.totalMileage).toInt())
                dataBinding.mileageTask.progressMask.layoutParams =
                    layoutParams

            }
        }
        viewModel.montyTexts.observe(viewLifecycleOwner) {
            // Flipping is stopped before the children are removed and restarted only after they
            // are rebuilt; null data leaves the flipper empty and stopped.
            stopNoticeFlipping()
            dataBinding.mileageTask.noticeFlipper.removeAllViews()
            it?.let { data ->
                for (item in data) {
                    val child = ViewMileageTaskNoticeBinding.inflate(
                        LayoutInflater.from(tripContext), null, false
                    )
                    child.content = item
                    dataBinding.mileageTask.noticeFlipper.addView(child.root)
                }
                startNoticeFlipping()
            }
        }
        // Shows a reward popup for a plain reward message; this popup gets no dismiss callback,
        // unlike the one built from windowInfoLive.
        viewModel.rewardMessage.observe(viewLifecycleOwner) {
            it?.let {
                rewardPopup = RewardPopup(tripContext, it)
                rewardPopup?.show(requireView(), viewModel.activeInfo.value?.type)
            }
        }
        viewModel.windowInfoLive.observe(viewLifecycleOwner) {
            it?.let {
                // A successful window result shows the reward popup with a dismiss callback; a
                // failed one only refreshes the trip popup fragment.
                if (it.success) {
                    rewardPopup = RewardPopup(
                        tripContext, it.reward, PopupDismissCallback(this)
                    )
                    rewardPopup?.show(requireView(), viewModel.activeInfo.value?.type)
                } else {
                    popupFragment?.refreshTrips()
                }
            }
        }
        viewModel.enabledFlag.observe(viewLifecycleOwner) {
            systemBarViewModel.setStatusBarColorDark(if (it) activeColor else shrinkColor)
            dataBinding.toolbar.toolbarLayout.setBackgroundColor(
                if (it) activeColor else shrinkColor
            )
        }
        // hasReward changes only through StatusChecker, so SHOW is reported each time the auto
        // card becomes visible.
        viewModel.hasReward.observe(viewLifecycleOwner) {
            if (it) {
                statisticHelper?.reportAutoClick(EventType.SHOW.value)
            }
        }
        viewModel.mediaListLive.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                dataBinding.homePitView.visibility = View.VISIBLE
                dataBinding.homePitView.setData(it)
            } else {
                dataBinding.homePitView.visibility = View.GONE
            }
        }
    }

    // 开始轮播跑马灯
    private fun startNoticeFlipping() {
        // Starting with no children is skipped, and an already running flipper is left alone.
        if (dataBinding.mileageTask.noticeFlipper.childCount > 0) {
            if (!dataBinding.mileageTask.noticeFlipper.isFlipping) {
                dataBinding.mileageTask.noticeFlipper.startFlipping()
            }
        }
    }

    // 停止轮播跑马灯
    private fun stopNoticeFlipping() {
        if (dataBinding.mileageTask.noticeFlipper.isFlipping) {
            dataBinding.mileageTask.noticeFlipper.stopFlipping()
        }
    }

    /**
     * Button text follows the trip controller's current recording state; it is refreshed in
     * onResume and on every status callback.
     */
    internal fun updateStartButtonText() {
        dataBinding.startTrip.text = getString(
            if (UbmTripController.instance.isRecording(tripContext))
                R.string.trip_home_button_record
            else R.string.trip_home_button_begin
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkNowOpenVisible()
        // Reads the auto-record setting, blocking until the data store returns; the auto card is
        // hidden while auto-record is on.
        val autoRecord = runBlocking {
            val dataStore = requireContext().dataStore
            val trip = TripRecordingPreferences(dataStore)
            trip.getAutoRecord()
        }
        dataBinding.autoCard.cardLayout.visibility = if (autoRecord) View.GONE else View.VISIBLE
        // Must come after the visibility above, since updatePulse pulses only while the auto card
        // is visible.
        coverPulseAnimator.updatePulse()
        updateStartButtonText()
        viewModel.refreshData(sourcePage.getName())
        // Schedules an immediate status check (delay 0); onPause cancels it if it has not run yet.
        statusChecker.scheduleCheck()
    }

    override fun onPause() {
        super.onPause()
        coverPulseAnimator.stopPulse()

        statusChecker.cancelCheck()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: pulses, notice flipping and the auto-trip callback run only while
        // the fragment is started.
        cashPulseAnimator.startAllPulses()
        startNoticeFlipping()
        UbmTripController.instance.addAutoCallback(tripEventListener)
    }

    override fun onStop() {
        super.onStop()
        cashPulseAnimator.stopPulse()
        stopNoticeFlipping()
        UbmTripController.instance.removeAutoCallback(tripEventListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the child float card itself, so it is added
        // only on a fresh create to avoid a duplicate.
        if (savedInstanceState == null) {
            floatCardFragment = FloatCardFragment.newInstance(
                TAG_FLOAT_CARD
            )
            floatCardFragment?.let {
                childFragmentManager.beginTransaction()
                    .add(R.id.ubm_float_card_container, it).commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each dialog is dismissed only if it is still showing.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        rewardPopup?.takeIf { it.isShowing() }?.dismissPopup()
        browserDialog?.takeIf { it.isShowing() }?.dismiss()

        // Drops pending tick and idle messages so the handler stops calling into the view model.
        countdownHandler.stopCountdown()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 点击事件转发
     */
    class FragmentClickHandler(fragment: TripActiveFragment) {
        /**
         * Held weakly so the binding that owns this handler does not keep the fragment alive.
         */
        private val fragmentRef = WeakReference(fragment)

        /**
         * Every click method forwards to a function object with the fragment; clicks after the
         * fragment is gone are ignored.
         */
        private fun dispatchToFragment(action: (TripActiveFragment) -> Unit) {
            fragmentRef.get()?.let { action(it) }
        }

        fun onFirstClick(view: View) = dispatchToFragment(OpenBrowserClickAction)

        fun onRecordClick(view: View) = dispatchToFragment(OpenTripHistoryAction)

        fun onDetailClick(view: View) = dispatchToFragment(TripRecordClickAction)

        fun onSettingsClick(view: View) = dispatchToFragment(OpenTripResultAction)

        fun onNoticeClick(view: View) = dispatchToFragment(OpenBrowserStatAction)

        fun onRetryClick(view: View) = dispatchToFragment(RulesClickAction)

        fun onCashTaskClick(view: View) = dispatchToFragment(ReportRewardAction)

        fun onMileageClick(view: View) = dispatchToFragment(ReportTotalRewardAction)

        fun onCoverClick(view: View) = dispatchToFragment(FinishTripAction)

        fun onPermissionClick(view: View) = dispatchToFragment(RedpackClickAction)

        fun onFloatClick(view: View) = dispatchToFragment(ShowSafeRiskDialogAction)

        fun onGuideClick(view: View) = dispatchToFragment(ShowRewardDialogAction)

        fun onPopupClick(view: View) = dispatchToFragment(OpenRulesBrowserAction)
    }

    /**
     * 提现任务点击监听
     */
    private class CashTaskClickListener(fragment: TripActiveFragment) :
        TripCashTaskAdapter.OnRewardClickListener {
        private val fragmentRef = WeakReference(fragment)

        /**
         * The click is reported to statistics before the reward is handled, so taps that only
         * produce a toast are counted too.
         */
        override fun onRewardClick(model: TripRewardEntity) {
            fragmentRef.get()?.run {
                statisticHelper?.reportTaskClick(
                    model.position, model.status, model.withdraw_status
                )
                handleCashTaskReward(model)
            }
        }
    }

    /**
     * 里程任务点击监听
     */
    private class MileageTaskClickListener(fragment: TripActiveFragment) :
        MileageTaskSeekBar.OnTaskClickListener {
        private val fragmentRef = WeakReference(fragment)

        override fun onTaskClick(task: TripRewardEntity) {
            fragmentRef.get()?.run {
                // With no ActiveInfo the tap is neither reported nor handled.
                viewModel.activeInfo.value?.let {
                    statisticHelper?.reportTaskClick(
                        task.position, task.status, task.withdraw_status
                    )
                    // Only single-withdraw task types can withdraw from one node; the other types
                    // show a toast saying whether the node can be withdrawn.
                    if (it.isSingleWithdrawTask() || it.isAutoSingleWithdrawTask()) {
                        handleWithdrawReward(task)
                    } else {
                        ToastUtils.showShort(
                            getString(
                                if (task.isCantWithdraw()) R.string.toast_trip_cash_task_cant_withdraw
                                else R.string.toast_trip_mileage_task_pack_can_withdraw
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 权限结果监听
     */
    internal class PermissionResultListener(fragment: TripActiveFragment) :
        TripPermissionHelper.ResultCallback {
        private val fragmentRef = WeakReference(fragment)

        override fun onResult(allow: Boolean) {
            fragmentRef.get()?.run {
                Logs.d("TripFlow", "==================== TripHomeActivity Button Click CheckTripPermission begin ====================")
                Logs.d("TripFlow", "CheckTripPermission allow = $allow")
                // On permission, recording starts only if it is not already running, and
                // handleTripPermissionGranted runs in both cases; a denial is only logged.
                if (allow) {
                    if (!UbmTripController.instance.isRecording(tripActivity)) {
                        UbmTripController.instance.start(tripActivity)
                    }
                    handleTripPermissionGranted(tripContext)
                }
                Logs.d("TripFlow", "==================== TripHomeActivity Button Click CheckTripPermission end ====================")
            }
        }
    }

    /**
     * 自动行程事件监听
     */
    private class TripEventListener(fragment: TripActiveFragment) :
        TripCallbacks.StatusListener,
        TripCallbacks.TripIdListener {

        private val fragmentRef = WeakReference(fragment)

        override fun onStatusChanged(isRecording: Boolean) {
            fragmentRef.get()?.updateStartButtonText()
        }

        /**
         * Empty trip ids are ignored; any other id triggers a data refresh for the current source
         * page.
         */
        override fun onTripIdChanged(tripId: String) {
            if (!TextUtils.isEmpty(tripId)) {
                fragmentRef.get()?.run {
                    viewModel.refreshData(sourcePage.getName())
                }
            }
        }
    }

    /**
     * 状态检查
     */
    private class StatusChecker(fragment: TripActiveFragment) : Runnable {
        private val fragmentRef = WeakReference(fragment)

        fun cancelCheck() {
            MainHandler.removeCallback(this)
        }

        /**
         * Compares the auto card's on-screen visibility with hasReward and writes only on change,
         * so hasReward observers fire on transitions.
         */
        override fun run() {
            fragmentRef.get()?.run {
                val visible = AndroidUtils.isViewVisible(
                    tripContext, dataBinding.autoCard.cardLayout
                )
                if (visible != viewModel.hasReward.value) {
                    viewModel.hasReward.value = visible
                }
            }
        }

        /**
         * Cancelling first keeps at most one pending check on MainHandler; a new schedule replaces
         * the old one.
         */
        fun scheduleCheck(delayMills: Long = 0) {
            cancelCheck()
            MainHandler.postDelayed(this, delayMills)
        }
    }

    /**
     * 倒计时处理器
     */
    private class CountdownHandler(fragment: TripActiveFragment) : Handler(Looper.getMainLooper()) {
        private val fragmentRef = WeakReference(fragment)
        /**
         * true means an idle refresh may still be scheduled; startIdleTimer clears it and
         * resetIdleTimer sets it again.
         */
        private var running = true // 是否可以开启闲置检测
        /**
         * Time of the last reset; the idle check compares it with today.
         */
        private var delayMills: Long = 0 // 上次重置时间

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            fragmentRef.get()?.apply {
                when (msg.what) {
                    MESSAGE_UPDATE_COUNTDOWN -> {
                        // The payload is a count of seconds, shown via millis2FitTimeSpan after
                        // scaling to milliseconds with precision 4.
                        val millisUntilFinished = msg.obj as? Long
                        if (millisUntilFinished != null) {
                            viewModel.eventText.value =
                                ConvertUtils.millis2FitTimeSpan(millisUntilFinished * 1000, 4)
                            val newMillis = millisUntilFinished - 1
                            // Counting from 3 shows 3, 2 and 1 a second apart; at the tick showing
                            // 1 the next value is 0, so no new tick is posted and the view model
                            // refreshes with the force flag instead.
                            if (newMillis > 0) {
                                // 如果还没有结束，发送新的倒计时消息
                                sendMessageDelayed(
                                    obtainMessage(
                                        MESSAGE_UPDATE_COUNTDOWN, newMillis
                                    ), 1_000
                                )
                            } else {
                                // 如果结束了，开始重置
                                viewModel.refreshData(sourcePage.getName(), true)
                            }
                            // 超出闲置时间且尚未开启闲置检测时，开启闲置检测
                            if (isIdleTimeout() && running) {
                                startIdleTimer()
                            }
                        }
                    }

                    MESSAGE_DELAY_STATUS_CHECK -> {
                        // The idle refresh reloads the data and resets the timer, which allows
                        // another idle refresh later.
                        viewModel.refreshData(sourcePage.getName(), true)
                        resetIdleTimer()
                    }
                }
            }
        }

        fun startCountdown(millisUntilFinished: Long) {
            // Any earlier tick is removed before the new one is queued so two countdowns never run
            // together; a zero or negative value only clears the event text.
            if (millisUntilFinished > 0) {
                resetIdleTimer()
                removeMessages(MESSAGE_UPDATE_COUNTDOWN)
                sendMessage(
                    obtainMessage(
                        MESSAGE_UPDATE_COUNTDOWN, millisUntilFinished
                    )
                )
            } else {
                fragmentRef.get()?.viewModel?.eventText?.value = ""
            }
        }

        fun stopCountdown() {
            removeMessages(MESSAGE_UPDATE_COUNTDOWN)
            removeMessages(MESSAGE_DELAY_STATUS_CHECK)
        }

        /**
         * Clearing running before queuing means later ticks cannot stack more idle refreshes until
         * resetIdleTimer runs.
         */
        private fun startIdleTimer() {
            // 闲置调用接口
            running = false
            removeMessages(MESSAGE_DELAY_STATUS_CHECK)
            sendMessageDelayed(
                obtainMessage(MESSAGE_DELAY_STATUS_CHECK), 5000L
            )
        }

        private fun isIdleTimeout(): Boolean {
            // The result is true once the saved reset time is no longer today.
            return !TimeUtils.isToday(delayMills)
        }

        private fun resetIdleTimer() {
            running = true
            delayMills = System.currentTimeMillis()
        }
    }

    private class CashPulseAnimator(fragment: TripActiveFragment) {
        private val fragmentRef = WeakReference(fragment)
        /**
         * Holders are shared by every animator this class builds: scale 1 to 1.1 and back.
         */
        private val scaleXHolder = PropertyValuesHolder.ofFloat(
            "scaleX", 1f, 1.1f, 1f
        )
        private val scaleYHolder = PropertyValuesHolder.ofFloat(
            "scaleY", 1f, 1.1f, 1f
        )
        /**
         * One animator per view, created on first use and reused; weak keys let a discarded view
         * drop its entry.
         */
        private val animators = WeakHashMap<View, ObjectAnimator>()

        fun startCashPulse() {
            fragmentRef.get()?.run {
                viewModel.finishedTask.value?.let {
                    togglePulse(it, dataBinding.cashTask.currentWithdraw)
                }
            }
        }

        fun startRedEnvelopePulse() {
            fragmentRef.get()?.run {
                viewModel.rewardItems.value?.let {
                    togglePulse(it, dataBinding.mileageTask.packRedEnvelope)
                }
            }
        }

        fun startAllPulses() {
            startCashPulse()
            startRedEnvelopePulse()
        }

        /**
         * Pulses forever with a 1000 ms period while the reward can be withdrawn, otherwise
         * cancels that view's animator if it is running.
         */
        private fun togglePulse(info: TripRewardEntity, view: View) {
            if (info.isCanWithdraw()) {
                val pulse = animators.getOrPut(view) {
                    ObjectAnimator.ofPropertyValuesHolder(
                        view, scaleXHolder, scaleYHolder
                    ).apply {
                        duration = 1000
                        repeatCount = ValueAnimator.INFINITE
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                }
                pulse.start()
            } else {
                animators[view]?.takeIf { it.isRunning }?.cancel()
            }
        }

        /**
         * Cancels running pulses but keeps the animators, so startAllPulses can reuse them.
         */
        fun stopPulse() {
            animators.values.forEach { pulse -> pulse.takeIf { it.isRunning }?.cancel() }
        }

    }

    private class CoverPulseAnimator(fragment: TripActiveFragment) {
        private val fragmentRef = WeakReference(fragment)
        private val scaleXHolder = PropertyValuesHolder.ofFloat(
            "scaleX", 1f, 1.1f, 1f
        )
        private val scaleYHolder =
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)
        private var animator: ObjectAnimator? = null

        /**
         * The open-button animator is built once, on the first call where the auto card is
         * visible; later calls start or cancel it from the card's current visibility.
         */
        fun updatePulse() {
            fragmentRef.get()?.run {
                if (dataBinding.autoCard.cardLayout.visibility == View.VISIBLE) {
                    if (this@CoverPulseAnimator.animator == null) {
                        this@CoverPulseAnimator.animator = ObjectAnimator.ofPropertyValuesHolder(
                            dataBinding.autoCard.openButton, scaleXHolder, scaleYHolder
                        )
                        this@CoverPulseAnimator.animator?.duration = 1000
                        this@CoverPulseAnimator.animator?.repeatCount = ValueAnimator.INFINITE
                        this@CoverPulseAnimator.animator?.interpolator = AccelerateInterpolator()
                    }
                    this@CoverPulseAnimator.animator?.start()
                } else {
                    this@CoverPulseAnimator.animator?.takeIf { it.isRunning }?.cancel()
                }
            }
        }

        fun stopPulse() {
            animator?.takeIf { it.isRunning }?.cancel()
        }
    }

    /**
     * 新手引导控制
     */
    class GuideController(fragment: TripActiveFragment) {
        private val fragmentRef = WeakReference(fragment)

        /**
         * The guide-beginner call is made at once, while the guide itself appears 500 ms later;
         * auto single-withdraw tasks first show the "now open" guide, which then leads to the card
         * guide.
         */
        fun checkAndShowGuide(info: ActiveInfo) {
            fragmentRef.get()?.run {
                if (info.needShowedGuide()) {
                    MainHandler.postDelayed({
                        when {
                            info.isAutoSingleWithdrawTask() -> showNowOpenGuide(info)
                            else -> showCardGuide(info, false)
                        }
                    }, 500)

                    viewModel.guideBeginner(sourcePage.getName())
                }
            }
        }

        internal fun showCardGuide(info: ActiveInfo, ignore: Boolean) {
            fragmentRef.get()?.run {
                // Once the guide has been shown, the task layout matching the activity type is
                // highlighted; otherwise the spacer view is.
                val view = if (info.isGuideShowed()) {
                    when {
                        info.isWeeklyTasks() -> dataBinding.weeklyTasksInclude.taskLayout
                        info.isCashTask() -> dataBinding.cashTask.taskLayout
                        else -> dataBinding.mileageTask.taskLayout
                    }
                } else {
                    dataBinding.spacerView
                }
                val listener = GuideListener(this, info, ignore, this@GuideController)
                // Delayed 500 ms so contentLayout has a measured height to pass to
                // TripActiveGuide, which scrolls before showing.
                dataBinding.contentLayout.postDelayed({
                    when {
                        info.isGuideShowed() -> {
                            TripActiveGuide(
                                info, view, dataBinding.scrollView,
                                dataBinding.contentLayout.height, listener
                            ).scrollAndShow(tripActivity)
                        }

                        else -> {
                            PartGuide(view, listener).show(tripActivity)
                        }
                    }
                }, 500)
            }
        }

        private fun showNowOpenGuide(info: ActiveInfo) {
            fragmentRef.get()?.run {
                val view = dataBinding.cover.nowOpen
                val listener = object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                    }

                    // Dismissing the "now open" guide leads straight into the card guide with
                    // ignore set to true.
                    override fun onDismiss() {
                        showCardGuide(info, true)
                    }
                }
                NowOpenGuide(view, listener).apply { show(tripActivity) }
            }
        }

        internal fun showToolbarGuide(info: ActiveInfo) {
            fragmentRef.get()?.run {
                SettingsGuide(
                    dataBinding.toolbar.settings,
                    dataBinding.scrollView,
                    object : GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {
                        }

                        // The settings guide is followed by the begin-button guide, which ends the
                        // chain with an empty listener.
                        override fun onDismiss() {
                            showBeginButtonGuide(info)
                        }
                    }
                ).scrollToTopAndShow(tripActivity)
            }
        }

        internal fun showBeginButtonGuide(info: ActiveInfo) {
            fragmentRef.get()?.run {
                BeginButtonGuide(
                    info,
                    dataBinding.startTrip,
                    EmptyGuideListener()
                ).show(tripActivity)
            }
        }
    }

    /**
     * Delivered on the main thread, so the view model's LiveData can be written directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCashRewardsEvent(event: CashRewardsEvent) {
        viewModel.applyWindowInfo(event.info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFloatCardEvent(event: FloatCardEvent) {
        // The float card can change how the layout is arranged, so the slogan margin is measured
        // again.
        adjustMaginMarginWithDelay()
    }
}
