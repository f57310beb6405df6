/*
 * Builds the "mine" tab. It creates MineFragmentVM through a factory that wraps the shared view
 * model, binds the layout, and copies each LiveData value into a MineEpoxyController that renders
 * the RecyclerView. getBindingConfig reads the lateinit viewModel, so initData must run before it.
 * onViewCreated creates the controller before observeViewModel registers the observers that write
 * into it. ActionHandler takes clicks from the layout and the controller and forwards most of them
 * through a weak reference to the fragment, while onResume reloads data and records page
 * analytics.
 */
package com.brimezo.channel.ui.page.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.R
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.mine.EmptyUser
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.databinding.FragmentMineBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.MainTabFragment
import com.brimezo.channel.ui.page.mine.popup.SelectVehicleDialogFragment
import com.brimezo.channel.ui.page.prize.PrizeRewardActivity
import com.brimezo.channel.vm.state.MainActivityViewModel
import com.brimezo.channel.vm.state.MineFragmentVM
import com.brimezo.channel.vm.state.MineFragmentVMFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import app.util.AnalyticsHelper
import app.util.AndroidUtils
import app.util.TorrilioLauncher
import app.flow.FlowItemType
import app.flow.FlowTracker
import java.lang.ref.WeakReference
import api.ApiUrls
import session.UserInfoState
import com.brimezo.channel.ui.page.new_mine.popup.UrlPopup

@SensorsDataFragmentTitle(title = "mine_page")
class MineFragment : MainTabFragment(),  SelectVehicleDialogFragment.OnSelectVehicleListener {

    companion object {

        fun newInstance(): MineFragment = MineFragment()

    }

    /**
     * Created in onViewCreated. Every observer writes into it, so it must exist before
     * observeViewModel runs.
     */
    lateinit var epoxyController: MineEpoxyController

    lateinit var viewModel: MineFragmentVM

    lateinit var layoutManager: LinearLayoutManager

    /**
     * Assigned in onViewCreated by casting the base class binding. The scroll listener and popup
     * code depend on it.
     */
    internal lateinit var binding: FragmentMineBinding

    init {
        // Set at construction, so the value is already present before any lifecycle callback runs.
        spmCnt = "amine.b65"
    }

    override fun getBindingConfig(): DataBindingConfig {
        // This handler is a separate instance from the one given to the epoxy controller in
        // onViewCreated. The layout also gets the activity-scoped MainActivityViewModel, so it
        // shares that state with the host activity.
        return DataBindingConfig(R.layout.fragment_mine, viewModel)
            .addBindingParam(10, ActionHandler(this))
            .addBindingParam(15, getActivityViewModel(MainActivityViewModel::class.java))
    }

    override fun initData() {
        val sharedViewModel = getSharedViewModel()
        val factory = MineFragmentVMFactory(sharedViewModel)
        // The provider is scoped to this fragment, so a configuration change returns the existing
        // view model and the factory only runs on first creation.
        viewModel = ViewModelProvider(this, factory).get(MineFragmentVM::class.java)
    }

    fun observeViewModel() {
        // If userLiveData is null, no observer is registered. A null user is replaced with
        // EmptyUser, so the controller never gets a null user.
        getSharedViewModel().userLiveData?.observe(viewLifecycleOwner) { user ->
            epoxyController.user = user ?: EmptyUser
        }
        viewModel.userVehicles.observe(viewLifecycleOwner) { user ->
            epoxyController.userVehicles = user
        }
        viewModel.vehicleDetectionReport.observe(viewLifecycleOwner) { report ->
            epoxyController.vehicleDetectionReport = report
        }
        viewModel.kingKong.observe(viewLifecycleOwner) { p ->
            epoxyController.minePagePit = p
        }
        viewModel.textLiveData.observe(viewLifecycleOwner) { text ->
            if (text.isNotEmpty() && context != null && view != null) {
                postUrlPopup(text)
            }
        }
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo == UserInfoState.Idle) {
                val activity = requireActivity()
                if (activity is BaseActivity) {
                    activity.startLoginActivity()
                }
            }
        }
        viewModel.cashBonusAmount.observe(viewLifecycleOwner) { bonus ->
            epoxyController.cashBonus = bonus
        }
        viewModel.totalBonusAmount.observe(viewLifecycleOwner) { bonus ->
            epoxyController.totalBonus = bonus
        }
    }

    fun setupScrollListener() {
        // 初始化标题栏透明度为0
        binding.titleText.alpha = 0f

        binding.menuList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The height is read on every scroll event, so it stays correct after the toolbar
                // is laid out again.
                val toolbarHeight = binding.toolbar.height

                var scrollY = recyclerView.computeVerticalScrollOffset()
                // Alpha keeps updating while the offset is below the toolbar height, or until the
                // title is fully opaque. For example, with a 200px toolbar an offset of 50 gives
                // alpha 0.25; once the offset reaches 200 and alpha is 1, updates stop.
                if (scrollY < toolbarHeight || binding.titleText.alpha < 1) {
                    // 计算透明度，滚动到toolbar高度时为1
                    if (toolbarHeight != 0) {
                        val alpha = scrollY.toFloat() / toolbarHeight
                        binding.titleText.alpha = alpha
                    }
                }
            }
        })
    }

    fun postUrlPopup(url: String) {
        // Posting waits until the view's queue runs the popup. If the view is already gone,
        // nothing is shown.
        view?.post {
            UrlPopup(requireContext(), url).show(requireView())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        systemBarViewModel.setStatusBarColor(0)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same canonical name as onPageStart in onResume, so each start and end pair
        // matches.
        AnalyticsHelper.onPageEnd(MineFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so data changed on other screens shows up when the user
        // returns.
        viewModel.refresh()
        AnalyticsHelper.trackEvent(context, "me_show")
        AnalyticsHelper.onPageStart(MineFragment::class.java.canonicalName)

        FlowTracker.trackPage(FlowItemType.ViewMinePage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getBinding() as FragmentMineBinding
        // Caps the title at a third of the cached width.
        binding.titleText.maxWidth = AndroidUtils.cachedWidth/3
        val actionHandler = ActionHandler(this)
        epoxyController = MineEpoxyController(actionHandler, viewLifecycleOwner)
        binding.menuList.adapter = epoxyController.adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.menuList.layoutManager = layoutManager
        // Builds once with the controller's initial state; later builds follow the property
        // updates made by the observers.
        epoxyController.requestModelBuild()

        setupScrollListener()
        observeViewModel()
    }

    // 选择车辆
    internal fun showVehicleDialog() {
        // Returns without showing a dialog if the vehicle list has not loaded yet.
        val value = viewModel.userVehicles.value ?: return
        // The fragment implements OnSelectVehicleListener, and the two callbacks below receive the
        // selection or the cancel.
        SelectVehicleDialogFragment.newInstance(value).show(childFragmentManager, SelectVehicleDialogFragment.getTag())
    }

    override fun onVehicleSelected(vehicle: UserVehicle) {
        viewModel.setDefaultVehicle(vehicle.id)
    }

    override fun onSelectionCancelled() {
        // Cancelling opens the vehicle management page in the in-app browser instead of changing
        // any selection.
        startActivity(BrowserActivity.factory.newIntent(requireContext(), ApiUrls.VEHICLE_MANAGEMENT_URL))
    }

    /**
     * Holds the fragment only weakly, so views and the controller that keep this handler do not
     * keep the fragment alive; a callback made after the fragment is collected does nothing.
     */
    class ActionHandler(fragment: MineFragment) {

        private val fragmentRef = WeakReference(fragment)

        fun onMessageClick() = dispatch(OpenMessageAction)

        fun onHeaderClick(view: View) = dispatch(CustomerServiceClickAction)

        /**
         * Assigned an action object directly rather than wrapping it in dispatch, so it runs
         * without any fragment lookup.
         */
        val simpleAction: () -> Unit = ShowEmptyToastAction

        fun onCashBonusClick() = dispatch {
            FlowTracker.track(FlowItemType.MineCash,"", it.getString(R.string.cash_bonus))
            it.startActivity(PrizeRewardActivity.makeIntent(it.requireContext()))

        }

        fun onMyBonusClick() = dispatch {
            FlowTracker.track(FlowItemType.MinePoints,"", it.getString(R.string.my_bonus))
            // Opens the same reward screen as the cash bonus click, with an extra argument of 1.
            it.startActivity(PrizeRewardActivity.makeIntent(it.requireContext(), 1))
        }

        fun onRewardClick() = dispatch(OpenUserProfileAction)

        fun onAddVehicleClick() = dispatch {
            it.startActivity(BrowserActivity.factory.newIntent(it.requireContext(), ApiUrls.VEHICLE_MANAGEMENT_URL))
            FlowTracker.track(FlowItemType.MineCalendarAddVehicle,"", it.getString(R.string.add_vehicle))
        }

        fun onDetectVehicle(vid: Long) {
            // Reads the weak reference directly instead of calling dispatch, with the same result:
            // nothing happens once the fragment is gone.
            fragmentRef.get()?.let {
                // The vehicle id is formatted into the query string of the page path passed to the
                // launcher.
                val url = String.format("/pages/report/testing?vid=%d&backClose=1", vid);
                TorrilioLauncher.startTorrilio(it.requireContext(), "",url)
                FlowTracker.track(FlowItemType.MineCalendarDetectVehicle,"", it.getString(R.string.intelligent_detection_of_vehicle))
            }
        }

        fun onDetectVehicleById(vid: Long) = dispatch(ReadFullReportAction(vid))

        fun onNotificationClick() {
            // One click runs two actions, first the notification center and then the message
            // action.
            dispatch(NotificationCenterAction)
            onMessageClick()
        }

        val orderClickAction: (String) -> Unit = { orderId: String ->
            dispatch(OpenPlanDetailAction(orderId))
        }

        val vehicleClickAction: (String) -> Unit = { vid: String ->
            dispatch(OpenCertificateAction(vid))
        }

        val noArgAction: () -> Unit = {
            dispatch(OpenHelpAction)
        }

        val vinAction: (String) -> Unit = { vin: String ->
            dispatch(OpenMyPolicyAction(vin))
        }

        val vinDetailAction: (String) -> Unit = { vin: String ->
            dispatch(OpenMyClaimsAction(vin))
        }

        /**
         * Uses the action object itself as the handler, so no weak-reference check happens here.
         */
        val noticeAction: (String) -> Unit = CopyPhoneNumberAction

        fun onHelpClick() = dispatch(RefreshMineAction)

        val functionClickAction: (Int, Media) -> Unit = { position: Int, media: Media ->
            dispatch(OpenFunctionAction(position, media, fragment))
        }

        val mediaAction: (Int, Media) -> Unit = { position: Int, media: Media ->
            dispatch(OpenOrderAction(position, media))
        }

        val serviceClickAction: (Int, Media) -> Unit = { position: Int, media: Media ->
            dispatch(OpenServiceAction(position, media))
        }

        // Runs the action only while the fragment is still reachable.
        fun dispatch(action: (MineFragment) -> Unit) {
            // Runs the action with the live fragment, or skips it silently if the reference has
            // been cleared.
            fragmentRef.get()?.let { action(it) }
        }
    }

}
