/*
 * Shows the main page as a two-span staggered grid driven by MainPageEpoxyController, with a top
 * bar, a floating card child fragment and reward dialogs. initData creates the fragment-scoped
 * MainPageViewModel and the activity-scoped MainActivityViewModel, and getBindingConfig reads
 * both. onViewCreated then builds the list, wires the top bar and starts observing. EventHandler
 * turns each list callback into an action object run with the fragment's context. Header data from
 * the view model is applied only while the list sits at its top; view model events become toasts
 * or dialogs.
 */
package com.brimezo.channel.ui.page.mainpage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import api.ApiUrls
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.BR
import com.brimezo.channel.R
import com.brimezo.channel.UdeskController
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.databinding.FragmentMainPageBinding
import com.brimezo.channel.ui.BrowserActivity
import com.brimezo.channel.ui.page.MainTabFragment
import com.brimezo.channel.ui.page.mainpage.models.MainTask
import com.brimezo.channel.ui.page.profile.UserProfileFragment
import com.brimezo.channel.ui.page.ubm.FloatCardFragment
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.vm.state.MainActivityViewModel
import com.brimezo.channel.vm.state.MainActivityViewModelFactory
import com.brimezo.channel.vm.state.MainPageViewModel
import com.brimezo.channel.vm.state.MainPageViewModelFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import ui.PrizeDialog
import ui.SignInDialog
import java.lang.ref.WeakReference
import app.statistic.PitStatisticHelper
import app.flow.FlowItemType
import app.flow.FlowTracker
import com.brimezo.channel.vm.state.UiState
import app.util.AnalyticsHelper
import app.util.AndroidUtils
import app.util.SettingsDataStore

@SensorsDataFragmentTitle(title = "main_page")
class MainPageFragment : MainTabFragment() {

    init {
        // Set in the constructor, so the inherited spmCnt already holds this value before any
        // lifecycle callback runs.
        spmCnt = "amainPage.b7"
    }

    companion object {
        /**
         * Takes no arguments and returns a new instance on every call.
         */
        fun create(): MainPageFragment {
            return MainPageFragment()
        }
    }

    /**
     * Null until initEpoxyRecyclerView runs; isHeaderAtTop treats null as "at top".
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    private lateinit var binding: FragmentMainPageBinding

    private lateinit var viewModel: MainPageViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * Reads both lateinit view models, so it throws UninitializedPropertyAccessException if called
     * before initData has assigned them.
     */
    override fun getBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_main_page, viewModel)
            .addBindingParam(51 ,viewModel)
            .addBindingParam(20, mainActivityViewModel)
            .addBindingParam(BR.svm, sharedViewModel)


    private lateinit var headController: MainPageEpoxyController

    private lateinit var eventHandler: EventHandler

    /**
     * Holds the fragment only through a WeakReference, so the controller keeping these lambdas
     * does not stop the fragment from being collected. Every callback becomes a no-op once the
     * reference is cleared.
     */
    class EventHandler(fragment: MainPageFragment) {
        private val fragmentRef = WeakReference(fragment)

        /**
         * requireContext throws IllegalStateException if the fragment is still referenced but no
         * longer attached.
         */
        private fun withFragment(action: (Context) -> Unit) {
            val fragment = fragmentRef.get()
            if (fragment != null) {
                action(fragment.requireContext())
            }
        }

        val onMediaClick           : (Media) -> Unit = { media -> withFragment(MainBannerClickAction(media)) }
        val onMediaItemClick       : (Int, Media) -> Unit = { position, media -> withFragment(MainLargeKingKongClickAction(position, media)) }
        val onMediaItemLongClick        : (Int, Media) -> Unit = { position, media -> withFragment(MainKingKongClickAction(position, media)) }
        /**
         * A jumpUrl containing "action=sign" triggers a sign-in through the view model and needs
         * no context. Any other URL opens through MainTaskOpenAction. Either way the task is
         * tracked first and the banner-click action runs last.
         */
        val onTaskClick            : (Int, MainTask) -> Unit = { position, task ->
            FlowTracker.track(FlowItemType.MainBonusItem, task.id.toString(), task.title)
            if(task.jumpUrl.contains("action=sign")) {
                fragmentRef.get()?.viewModel?.signIn()
            }else {
                withFragment(MainTaskOpenAction(task))
            }
            withFragment(MainTaskBannerClickAction(position, task))
        }
        val onMediaDownload        : (Media) -> Unit = { media -> withFragment(MainBonusItemClickAction(media)) }
        val onMediaListShow        : (List<Media>) -> Unit = { list -> withFragment(MainMediaListOpenAction(list)) }
        val onMediaShare           : (Media) -> Unit = { media -> withFragment(MainMediaContextOpenAction(media)) }
        private val onMediaOpen           : (Media) -> Unit = { media -> withFragment(MainMediaOpenAction(media)) }
        val onUrlClick             : (String) -> Unit = { url -> withFragment(MainBonusMoreAction(url)) }
        val onLoginRequest         : () -> Unit = { withFragment(MainPlatformNewsMoreAction) }
        val onMediaLike            : (Media) -> Unit = { media -> withFragment(MainPlatformNewsItemAction(media)) }
        val onCloseRequest         : () -> Unit = { withFragment(MainServiceNetworkMoreAction) }
        val onMediaReport          : (Media) -> Unit = { media -> withFragment(MainServiceNetworkItemAction(media)) }
        private val onMediaFallbackOpen    : (Media) -> Unit = { media -> withFragment(MainMediaFallbackOpenAction(media)) }
        /**
         * An empty map is dropped and no exposure action runs.
         */
        val onParamsSubmit         : (Map<String, String>) -> Unit = { customParams ->
            if(customParams.isNotEmpty()) {
                withFragment(MainTaskExposureAction(customParams))
            }
        }
    }


    /**
     * Creates eventHandler before the controller because the controller takes it as a constructor
     * argument. Attaches the adapter before requestModelBuild so the first models have a view to
     * populate.
     */
    private fun initEpoxyRecyclerView() {
        // Starting value only; the insets listener in initListeners replaces it once window insets
        // arrive.
        binding.recyclerMainPage.stickyHeight = AndroidUtils.dpToPx(50f)
        eventHandler = EventHandler(this)
        headController = MainPageEpoxyController(requireContext(), childFragmentManager, viewLifecycleOwner, eventHandler)

        layoutManager = MainPageFragmentInitEpoxyRecyclerViewClosure().apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        binding.recyclerMainPage.layoutManager = layoutManager
        (binding.recyclerMainPage.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        //bind epoxyController to recyclerView
        binding.recyclerMainPage.adapter = headController.adapter
        headController.requestModelBuild()
    }

    private fun initListeners() {
        // 个人中心
        binding.
            mainTopBar.
            onClickUserInfoListener = {
            startActivity(UserProfileFragment.createIntent(it.context))
        }
        // 客服
        binding.mainTopBar.onClickCustomerServiceListener = {
            UdeskController.getInstance().entryChat(requireContext(),null)
        }
        binding.mainTopBar.onClickMessageCenterListener = {
            requireContext().startActivity(BrowserActivity.createIntent(requireContext(), ApiUrls.MESSAGE_CENTER))
            AnalyticsHelper.trackEvent(requireContext(), "me_message_click")
        }

        // Each scroll-style change reported by the top bar is forwarded to the status bar as its
        // light flag.
        binding.
            mainTopBar.
            setupScrollStyle(binding.recyclerMainPage) {
                systemBarViewModel.setStatusBarLight(it)
            }

        mainActivityViewModel.hasUnreadMessage.observe(viewLifecycleOwner) {
            binding.mainTopBar.setUnreadMsg(it)
        }
        // userLiveData may be null, and then no observer is registered.
        sharedViewModel.userLiveData?.observe(viewLifecycleOwner){
            binding.mainTopBar.setUserInfo(it)
        }
        // Sticky height is the top bar dimension plus the system bar top inset, so a 150px bar
        // under a 72px status bar gives 222px. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recyclerMainPage) { v, insets ->
            val sysBarTop = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            binding.recyclerMainPage.stickyHeight = v.context.resources.getDimensionPixelOffset(R.dimen.main_top_bar_height) + sysBarTop
            insets
        }

    }

    private fun observeEvents() {
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Error -> {
                    val message = it.data
                    if (message is String) {
                        ToastUtils.showShort(message)
                    }
                }
                is UiState.SuccessState<*> -> handleEvent(it.data)
                else -> Unit
            }
        }
    }

    /**
     * Null or unrecognised event types fall through and nothing is shown.
     */
    private fun handleEvent(event: Any?) {
        when (event) {
            is MainPageViewModel.PageResult.EggResult -> {
                showBonusDialog(event.type)
            }
            is MainPageViewModel.PageResult.MediaResult -> {
                showMediaDialog(event.media)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.header.observe(viewLifecycleOwner) {
            // An update that arrives while the list is scrolled is dropped. LiveData does not
            // deliver it again, so the header stays stale until a later emission.
            if (isHeaderAtTop()) {
                headController.headerData = it
            }
        }
        observeEvents()
    }
    //判断是否正好处于头部位置
    private fun isHeaderAtTop(): Boolean {
        // findFirstVisibleItemPositions returns one entry per span. The result is true only for
        // exactly two spans that start at the same position: [0,0] gives true and [3,4] gives
        // false. A missing layout manager counts as at top.
        val layoutManager = this.layoutManager ?: return true
        val firstVisible = layoutManager.findFirstVisibleItemPositions(null)
        return firstVisible.size == 2 && firstVisible[0] == firstVisible[1]
    }

    private fun showBonusDialog(bonus: Int) {
        val dialog = SignInDialog(requireContext(), bonus)
        // requireView throws if the view has been destroyed. The cast assumes the root view is a
        // ViewGroup.
        dialog.show(requireView() as ViewGroup)
    }

    private fun showMediaDialog(media: Media?) {
        val sourcePage = SourcePage.MainPage
        // The dialog is built and shown even when media is null; only the show report needs a
        // non-null media.
        val prizeDialog = PrizeDialog.Builder(requireContext()).media(media).source(sourcePage).build()
        prizeDialog.showAt(requireView())
        media?.let {
            PitStatisticHelper.reportShow(requireContext(), it, sourcePage)
        }
    }

    override fun initData() {
        val dataStore: DataStore<Preferences> = SettingsDataStore.getDataStore(requireContext())
        // Scoped to this fragment, so the DataStore-backed view model lives as long as the
        // fragment.
        viewModel = ViewModelProvider(this, MainPageViewModelFactory(dataStore))
            .get(MainPageViewModel::class.java)
        // Scoped to the activity, so this instance is shared with anything else in the activity
        // using the same provider.
        mainActivityViewModel = ViewModelProvider(requireActivity(), MainActivityViewModelFactory())
            .get(MainActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores child fragments itself, so adding the card
        // again would duplicate it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.main_float_card_container, FloatCardFragment.newInstance("UBM_STKERCQ"))
                .commit()
        }
        systemBarViewModel.setStatusBarColor(Color.TRANSPARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container; the fragment framework attaches the
        // returned root itself.
        binding = FragmentMainPageBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        // Binding expressions then follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads only at the top, so returning to a scrolled list does not replace its header.
        // The page view is tracked on every resume.
        if(isHeaderAtTop()) {
            viewModel.loadAll()
        }
        FlowTracker.trackPage(FlowItemType.ViewMainPage)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: initListeners uses recyclerMainPage, and the header observer writes to
        // the lateinit headController.
        initEpoxyRecyclerView()
        initListeners()
        observeViewModel()
    }
}
