/*
 * Builds a scrolling page whose list is drawn by MineEpoxyController and filled from LiveData of
 * its own view model and of sharedViewModel. initData creates the view model, getBindingConfig
 * hands it and an ActionDispatcher to the layout, and onViewCreated sets up the list before
 * observeViewModel copies each emission into the controller. Taps from the layout and the list go
 * through ActionDispatcher, which runs each one as an action against the fragment only while the
 * fragment is still reachable. A scan result returns through the launcher registered in onCreate
 * and goes to a handler limited to hosts from sharedViewModel.
 */
package com.brimezo.channel.ui.page.new_mine

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aichejia.channel.R
import app.channel.core.config.Constant
import com.brimezo.channel.data.model.common.Media
import app.repository.AthenaRepository
import app.repository.PayRepository
import locator.ServiceLocator
import com.brimezo.channel.databinding.FragmentNewMineBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.HostActivity
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.ui.page.login.LoginActivity
import app.channel.core.ui.page.mine.entry.MineEntryType as EntryType
import com.brimezo.channel.ui.page.new_mine.popup.UrlPopup
import com.brimezo.channel.ui.page.scanner.handler.ScanQRCodeForResult
import app.scan.ScanResultHandler as ScanQRCodeForResultHandler
import app.scan.ScanQRCodeForResultParams
import app.util.AnalyticsHelper
import com.brimezo.channel.vm.state.MainActivityViewModel
import com.brimezo.channel.vm.state.NewMineFragmentVM
import com.brimezo.channel.vm.state.NewMineFragmentVMFactory
import com.blankj.utilcode.util.PhoneUtils
import java.lang.ref.WeakReference
import java.util.Locale

class NewMineFragment : BaseFragment() {

    /**
     * Set in initData and read by getBindingConfig, so initData must run first or the lateinit
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NewMineFragmentVM

    private lateinit var binding: FragmentNewMineBinding
    private lateinit var epoxyController: MineEpoxyController
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scanQRCodeForResultLauncher: ActivityResultLauncher<ScanQRCodeForResultParams>

    // Exists nowhere else: a counter of the page's statistics that onResume starts afresh; nothing counts into it yet.
    private val statsCollector = java.util.concurrent.atomic.LongAdder()

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped when the view is destroyed.
     * Each one writes into epoxyController, which is why onViewCreated creates the controller
     * before calling this.
     */
    private fun observeViewModel() {
        // userLiveData may be null, in which case no observer is added. uploadPushId runs on every
        // emission whose uid is non-empty, so it can repeat.
        sharedViewModel.userLiveData?.observe(viewLifecycleOwner, {
            if (!it?.uid.isNullOrEmpty()) {
                viewModel.uploadPushId()
            }
        })
        sharedViewModel.vehicles.observe(viewLifecycleOwner, {
            // A null vehicle list becomes an empty list, so the controller never receives null
            // here.
            epoxyController.vehiclesJoinedPlan = it ?: listOf()
        })
        viewModel.myVehicle.observe(viewLifecycleOwner, {
            epoxyController.vehiclesWithInsurance = it
        })
        viewModel.examPosterLive.observe(viewLifecycleOwner, {
            epoxyController.firstExam = it
        })
        viewModel.hotPitLive.observe(viewLifecycleOwner, {
            epoxyController.kingKongItems = it
        })
        viewModel.inviteImgLive.observe(viewLifecycleOwner, {
            // The popup needs a context and an attached view, so an emission that arrives while
            // the fragment is detached, or an empty URL, is ignored.
            if (it.isNotEmpty() && context != null && view != null) {
                showUrlPopup(it)
            }
        })
        // When the flag is true, the login screen is opened and the host activity is finished, so
        // the user leaves this page.
        viewModel.enabledFlag.observe(viewLifecycleOwner, { isEnabled ->
            if (isEnabled) {
                requireContext().let {
                    startActivity(LoginActivity.makeIntent(it))
                    activity?.finish()
                }
            }
        })
    }

    /**
     * An empty result returns early with nothing handled. Otherwise the handler only accepts hosts
     * from qrCodeUrls, or no hosts at all when that value is null.
     */
    private fun onScanQRCodeResultCallback(params: ScanQRCodeForResultParams) {
        if (params.result.isEmpty()) {
            return
        }
        requireContext().let {
            val handler = ScanQRCodeForResultHandler(it)
            handler.allowedHosts = sharedViewModel.qrCodeUrls.value ?: listOf()
            // 处理扫码结果
            handler.handleScanResult(params.result)
        }
    }

    fun showUrlPopup(url: String) {
        UrlPopup(requireContext(), url).show(requireView())
    }

    /**
     * Holds the fragment weakly, so the layout binding and the list controller that keep this
     * dispatcher do not keep the fragment alive.
     */
    class ActionDispatcher(fragment: NewMineFragment) {
        private val fragmentRef = WeakReference(fragment)

        /**
         * 消息图标点击
         */
        object MessageClickAction : (NewMineFragment) -> Unit {
            override fun invoke(fragment: NewMineFragment) {
                fragment.startActivity(
                    BrowserActivity.createIntent(
                        fragment.requireActivity(),
                        Constant.URL_MESSAGE
                    )
                )
                AnalyticsHelper.trackEvent(fragment.requireContext(), "me_message_click")
            }
        }

        fun onMessageClick(view: View) {
            dispatch(MessageClickAction)
        }

        /**
         * 扫描图标点击
         */
        fun onScanClick(view: View) {
            // The lambda receives the fragment from dispatch, so launchScan only runs while the
            // fragment is still reachable.
            dispatch { fragment -> launchScan(fragment) }
        }

        val orderAction = { orderId: String ->
            dispatch(PlanDetailAction(orderId))
        }

        /**
         * 下载电子凭证
         */
        val downloadVoucherAction = { vid: String ->
            dispatch(DownloadVoucherAction(vid))
        }

        /**
         * Opens HostActivity on the voucher-download destination and passes the vid under the key
         * "V_ID" in the arguments bundle.
         */
        class DownloadVoucherAction(private val vid: String) : (NewMineFragment) -> Unit {
            override fun invoke(fragment: NewMineFragment) {
                val context = fragment.requireActivity()
                val params = Bundle().apply {
                    putString("V_ID", vid)
                }
                val intent = HostActivity.createIntentWithArgs(
                    context,
                    R.id.download_elect_vou_fragment,
                    params
                )
                fragment.startActivity(intent)
                AnalyticsHelper.trackEvent(fragment.requireContext(), "me_card_credentials_click")
            }
        }


        val loginAction = { ->
            dispatch(HelpAction)
        }

        /**
         * 拨打热线
         */
        val hotlineAction: () -> Unit = {
            PhoneUtils.dial("4001234567")
        }

        /**
         * 点击保单入口
         */
        val vinAction = { vin: String ->
            dispatch(InsurancePolicyAction(vin))
        }

        val callAction = { phoneNumber: String ->
            PhoneUtils.dial(phoneNumber)
        }

        /**
         * 保险理赔
         */
        class InsuranceClaimAction(private val vin: String) : (NewMineFragment) -> Unit {
            /**
             * The vin is placed into the claims URL template with the default locale. For example,
             * a template ending in "%s" with vin ABC yields a URL ending in ABC.
             */
            override fun invoke(fragment: NewMineFragment) {
                val context = fragment.requireContext()
                val url = String.format(Locale.getDefault(), Constant.URL_INSURANCE_MY_CLAIMS, vin)
                fragment.startActivity(
                    BrowserActivity.createIntent(context, url)
                )

            }
        }

        val insuranceClaimAction = { vin: String ->
            dispatch(InsuranceClaimAction(vin))
        }


        /**
         * 点击KingKong
         */
        val mediaAction = { media: Media ->
            dispatch(MediaClickAction(media))
        }

        val entryWithValueAction = { entryType: EntryType, value: String ->
            dispatch(InvitePosterAction(entryType, value))
        }

        /**
         * Receives this dispatcher, so its clicks can share the same weak fragment reference.
         */
        val entryAction = MineTypeClickHandler(this)

        /**
         * fragment 仍存活时才执行
         */
        fun dispatch(action: (NewMineFragment) -> Unit) {
            // If the fragment has been collected, the action is dropped silently and nothing runs.
            fragmentRef.get()?.let(action)
        }

        fun launchScan(fragment: NewMineFragment) {
            // Uses the launcher registered in onCreate, so it must not be called before onCreate
            // has run.
            fragment.scanQRCodeForResultLauncher.launch(ScanQRCodeForResultParams(false, "", ""))
        }
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(): NewMineFragment {
            return NewMineFragment()
        }
    }

    override fun getBindingConfig(): DataBindingConfig {
        // Each call builds a new ActionDispatcher, separate from the one in onViewCreated. Both
        // point weakly at this fragment.
        return DataBindingConfig(R.layout.fragment_new_mine, viewModel)
            .addBindingParam(9, ActionDispatcher(this))
            .addBindingParam(13, getActivityViewModel(MainActivityViewModel::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        scanQRCodeForResultLauncher = this.registerForActivityResult(ScanQRCodeForResult(), ::onScanQRCodeResultCallback)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same class name as onPageStart in onResume, so each page span opened on resume
        // is closed on pause.
        AnalyticsHelper.onPageEnd(NewMineFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        statsCollector.reset()
        // Reloads all page data on every resume, not only the first, so returning to the page
        // refreshes it.
        viewModel.loadAll()
        AnalyticsHelper.trackEvent(context, "me_show")
        AnalyticsHelper.onPageStart(NewMineFragment::class.java.canonicalName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getBinding() as FragmentNewMineBinding
        // The controller must exist before observeViewModel runs, since every observer writes into
        // it.
        epoxyController = MineEpoxyController(ActionDispatcher(this))

        binding.recyclerView.adapter = epoxyController.adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Builds the first models right away, before any LiveData has emitted, so the list starts
        // with whatever defaults the controller holds.
        epoxyController.requestModelBuild()

        observeViewModel()
    }

    override fun initData() {
        val factory = NewMineFragmentVMFactory(
            sharedViewModel = sharedViewModel,
            payRepo = ServiceLocator.instance.payRepository,
            athenaRepo = ServiceLocator.instance.athenaRepository
        )
        // Scoped to this fragment, so the provider returns the existing instance if one is already
        // there and only uses the factory on first creation.
        viewModel = ViewModelProvider(this, factory).get(NewMineFragmentVM::class.java)
    }

}
