/*
 * Hosts the home screen: a bottom tab bar whose items, icons and background come from the view
 * model, plus one fragment per tab that is shown or hidden inside page_container. A tap on a tab
 * goes to viewModel.selectTab, and the observed selectedTab value then drives switchTab. switchTab
 * reuses cached or restored fragments before creating new ones. onCreate sets up the system bars,
 * the tab bar listener and the observers, opens a web URL extra, reports notification status and
 * starts an hourly session refresh that onDestroy cancels.
 */
package com.brimezo.channel.ui.page.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.NotificationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.brimezo.channel.R
import com.brimezo.channel.UrlRouter
import com.brimezo.channel.data.model.main.MainTab
import com.brimezo.channel.data.model.main.MainTabs
import com.brimezo.channel.databinding.ActivityMainBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.page.main.view.MainTabBar
import com.brimezo.channel.vm.state.MainActivityViewModel
import com.brimezo.channel.vm.state.MainActivityViewModelFactory
import kotlinx.coroutines.Dispatchers
import event.ActionEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.statistic.JpushStatisticHelper
import session.UserInfoState
import tab.TabId
import app.tabs.MainTabFragmentCache

/*
 * 主页活动
 */
class MainActivity: BaseActivity() {

    companion object {

        init {
            TabId.active.ordinal
        }

        private const val EXTRA_PAGE = "EXTRA_PAGE"
        private const val EXTRA_WEB_URL = "EXTRA_WEB_URL"
        private const val EXTRA_ACTION = "EXTRA_ACTION"

        /**
         * JvmOverloads generates Java overloads for the defaulted parameters, and the page
         * defaults to TabId.first's name. Null values are still stored as extras, so
         * getStringExtra later returns null for them and the matching handler does nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun makeIntent(
            context: Context?,
            webUrl: String? = null,
            selectedItemId: String? = TabId.first.name,
            action: String? = null
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_WEB_URL, webUrl)
            intent.putExtra(EXTRA_PAGE, selectedItemId)
            intent.putExtra(EXTRA_ACTION, action)
            return intent
        }

        /**
         * Wraps the string in an ActionEvent and posts it to the default EventBus; what happens
         * next depends on its subscribers.
         */
        private fun postEvent(event: String?) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(event))
        }
    }

    /**
     * getDataBindingConfig reads this, so initViewModel must assign it first, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainActivityViewModel

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(
            R.layout.activity_main,
            viewModel
        )

    override fun initViewModel() {
        viewModel = ViewModelProvider(this, MainActivityViewModelFactory())
            .get(MainActivityViewModel::class.java)
    }

    /**
     * switchTab looks up both the target fragment and the previously selected fragment here by tab
     * type.
     */
    private val tabFragments = MainTabFragmentCache()

    /**
     * Runs sessionTimerTask on the looper of the thread that constructed the activity.
     */
    private val handler = Handler()

    /**
     * The session refresh loop started at the end runs for as long as the activity lives, and
     * onDestroy removes its pending post.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars()
        setupTabBar(savedInstanceState)
        getSharedViewModel().fetchAppConfigSwitch()
        observeViewModel()
        handleWebUrl()
        initSdk()
        scheduleSessionRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the queued refresh so the handler stops holding the task after the activity is
        // destroyed.
        handler.removeCallbacks(sessionTimerTask)
    }

    /**
     * A reused instance takes its page and sign action from the new intent. The web URL extra is
     * only read from the launching intent in onCreate, because this method does not replace the
     * activity's intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectPageFromIntent(intent)
        handleSignAction(intent)
    }

    /**
     * Reloads four data sets on every resume. Their results arrive through the LiveData observers
     * registered in observeViewModel.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUserInfo()
        viewModel.loadMainTabs()
        viewModel.loadMineHint()
        viewModel.loadListData()
    }

    private fun setupSystemBars() {
        getSystemBarViewModel().resetStatusBarColor()
        getSystemBarViewModel().resetNavigationBarColor()
        // ORs the new flags into the current visibility so flags that are already set are kept.
        // Content is laid out as if the navigation bar were hidden.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    private fun preloadAndSetupTabBar(mainTabs: MainTabs) {
        // Preloading runs first and applyTabs second within the same coroutine. The tab bar
        // therefore changes only after every download finishes or one throws. The coroutine is
        // cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            preloadTabImages(mainTabs)
            applyTabs(mainTabs)
        }
    }

    private suspend fun preloadTabImages(mainTabs: MainTabs) {
        // Each Glide get() blocks an IO thread until its image is in the cache, so the images load
        // one after another. Empty URLs are skipped, and the first exception skips all remaining
        // preloads.
        withContext(Dispatchers.IO) {
            try {
                // 预加载背景图
                if (mainTabs.backgroundUrl.isNotEmpty()) {
                    Glide.with(this@MainActivity)
                        .load(mainTabs.backgroundUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit()
                        .get() // 同步加载
                }

                // 预加载tab图标
                mainTabs.items.forEach { tab ->
                    // 预加载默认图标
                    if (tab.iconUrl.isNotEmpty()) {
                        Glide.with(this@MainActivity)
                            .load(tab.iconUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .submit()
                            .get()
                    }

                    // 预加载选中图标
                    if (tab.selectedIconUrl.isNotEmpty()) {
                        Glide.with(this@MainActivity)
                            .load(tab.selectedIconUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .submit()
                            .get()
                    }
                }
            } catch (e: Exception) {
                // 图片加载失败也不影响TabBar显示
                e.printStackTrace()
            }
        }
    }

    private fun applyTabs(mainTabs: MainTabs) {
        // Light or dark status bar icons follow the tab configuration before the background and
        // items are applied.
        getSystemBarViewModel().setStatusBarLight(mainTabs.isLightMode())
        val binding = getBinding<ActivityMainBinding>()
        loadBackground(binding, mainTabs.backgroundUrl)
        binding.tabBar.setTabs(mainTabs.items)
    }

    private fun loadBackground(binding: ActivityMainBinding, url: String) {
        // When the URL is empty, only a white background color is set. Otherwise the drawable goes
        // through the target below, whose failure and clear callbacks leave the view unchanged.
        if (url.isNotEmpty()) {
            Glide.with(this@MainActivity)
                .load(url)
                .into(object : CustomViewTarget<ImageView, Drawable>(binding.tabBarBackground) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // 检查当前的背景URL是否匹配，避免异步加载后的覆盖问题
                        val currentTabs = viewModel.mainTabs().value
                        // For example, if tabs with background A are followed by tabs with
                        // background B, and A finishes loading last, A's drawable is dropped
                        // because B is now current.
                        if (currentTabs?.backgroundUrl == url) {
                            view.setImageDrawable(resource)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        } else {
            binding.tabBarBackground.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Builds a single transaction that shows or adds the target fragment and hides the previous
     * one. The hidden fragment is capped at STARTED, so only the visible tab reaches RESUMED. The
     * tag lookup finds fragments the FragmentManager restored after recreation but that are not
     * yet in the cache.
     */
    private fun switchTab(mainTab: MainTab) {

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()


        // 获取对应tab的fragment，优先从管理器获取，没有则从FragmentManager查找，再没有则新建
        val fragmentTag = tabFragments.buildTabKey(mainTab)
        var fragment = tabFragments.getFragment(mainTab.type)

        // 如果管理器中没有，从FragmentManager查找
        if (fragment == null) {
            fragment = fragmentManager.findFragmentByTag(fragmentTag)
            // 缓存找到的fragment到管理器
            if (fragment != null) {
                tabFragments.putFragment(mainTab, fragment)
            }
        }

        // 如果还是没有，创建新的fragment
        if (fragment == null) {
            fragment = tabFragments.getOrCreateFragment(mainTab)
            // Newly added fragments get no max lifecycle cap, so they follow the activity's own
            // state.
            fragmentTransaction.add(R.id.page_container, fragment, fragmentTag)
        } else {
            fragmentTransaction.show(fragment)
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            fragment.setMenuVisibility(true)
        }

        val currentTab = viewModel.currentTab()
        // Reselecting the tab that is already current hides nothing; the fragment is only shown
        // again.
        if (currentTab != null && currentTab.type != mainTab.type) {
            val currentFragment = tabFragments.getFragment(currentTab.type)
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment)
                fragmentTransaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                currentFragment.setMenuVisibility(false)
            }
        }

        // 提交事务
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Tab taps go to the view model rather than switching directly, so switchTab runs only from
     * the selectedTab observer. Intent extras are applied only on a fresh start, so recreation
     * does not reselect the page or post the sign event again.
     */
    private fun setupTabBar(savedInstanceState: Bundle?) {
        val binding = getBinding<ActivityMainBinding>()
        binding.tabBar.onItemSelectedListener = object : MainTabBar.OnItemSelectedListener {
            override fun onItemSelected(mainTab: MainTab) {
                viewModel.selectTab(mainTab)
            }
        }

        if (savedInstanceState == null) {
            selectPageFromIntent(intent)
            handleSignAction(intent)
        }
    }

    private fun observeViewModel() {
        // The list is forwarded unchanged to the shared view model.
        viewModel.listData().observe(this) { list ->
            getSharedViewModel().postSimpleVehicles(list)
        }
        viewModel.mineHint().observe(this) { hintState ->
            val binding = getBinding<ActivityMainBinding>()
            // The hint state is applied only to the tab whose id is TabId.mine's name.
            binding.tabBar.setTabState(TabId.mine.name, hintState)
        }
        observeLoginState()
        // Each emitted MainTabs starts its own preload-and-apply coroutine.
        viewModel.mainTabs().observe(this) { mainTabs ->
            preloadAndSetupTabBar(mainTabs)
        }

        viewModel.selectedTab().observe(this) { currentTab ->
            switchTab(currentTab)
        }
    }

    private fun observeLoginState() {
        // Only the Idle state opens the login screen; any other state leaves this screen as it is.
        viewModel.userInfoState().observe(this) { userInfoState ->
            if (userInfoState == UserInfoState.Idle) {
                startLoginActivity()
            }
        }
    }

    private fun initSdk() {
        // Runs once per onCreate, so a change to the notification setting made while the activity
        // is alive is not reported until it is created again.
        JpushStatisticHelper.reportNotificationEnable(
            this,
            NotificationUtils.areNotificationsEnabled()
        )
    }

    private fun selectPageFromIntent(intent: Intent) {
        // Without a page extra, the tab bar keeps its current selection.
        val selectedItemId = intent.getStringExtra(EXTRA_PAGE) ?: return
        val binding = getBinding<ActivityMainBinding>()
        binding.tabBar.setSelectedItemId(selectedItemId)
    }

    private fun handleSignAction(intent: Intent) {
        val action = intent.getStringExtra(EXTRA_ACTION)
        // Only the action "sign" is handled. Its event is posted on the UI thread 300 ms later.
        if ("sign" == action) {
            ThreadUtils.runOnUiThreadDelayed({ postEvent(action) }, 300L)
        }
    }

    private fun handleWebUrl() {
        val url = intent.getStringExtra(EXTRA_WEB_URL)
        // A null or empty URL does nothing; any other URL is handed to UrlRouter with this
        // activity as context.
        if (!TextUtils.isEmpty(url)) {
            UrlRouter.openUrl(this, url)
        }
    }


    private val sessionTimerTask = SessionTimerTask(this)

    /**
     * Holds the activity weakly so a pending post does not keep a destroyed activity reachable. If
     * the activity has been collected, the loop ends without rescheduling.
     */
    class SessionTimerTask(activity: MainActivity) : Runnable {
        private val activityRef = WeakReference<MainActivity?>(activity)

        override fun run() {
            val activity: MainActivity = activityRef.get() ?: return
            activity.scheduleSessionRefresh()
        }
    }

    /**
     * Refreshes now, then queues the next run for 3,600,000 ms later (60 × 60 × 1000, one hour).
     * Each run schedules the one after it, so one post is pending at a time.
     */
    private fun scheduleSessionRefresh() {
        viewModel.refreshSession()
        handler.postDelayed(sessionTimerTask, 3600000L)
    }

    /**
     * With no enabled back callback, back launches the home screen instead of finishing this
     * activity. A failure to launch it is only printed.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            try {
                com.blankj.utilcode.util.ActivityUtils.startHomeActivity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
