/*
 * Hosts a child BrowserFragment under a data-bound toolbar and turns the browser's toolbar
 * callbacks into view-model updates and inflated menu views. onViewCreated reuses or adds the
 * child by tag, and the menu lists it receives are posted to the view and rendered. ToolbarActions
 * routes clicks on those views back to the child using each view's tag. The toolbar back button
 * and an OnBackPressedCallback both call handleBackPress. That method steps back through web
 * history while it can and otherwise hands the press to the activity. The callback is registered
 * in onResume and removed in onPause.
 */
package com.brimezo.channel.ui.page.browser

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import com.brimezo.channel.ui.base.DataBindingConfig
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimezo.channel.R
import com.brimezo.channel.databinding.FragmentToolbarBrowserBinding
import com.brimezo.channel.databinding.ItemToolbarOptionMenuBinding
import com.brimezo.channel.databinding.ItemToolbarPopMenuBinding
import com.brimezo.channel.databinding.LayoutPopMenuBinding
import com.brimezo.channel.ui.base.BaseFragment
import com.brimezo.channel.ui.page.main.MainActivity
import com.brimezo.channel.vm.state.ToolbarBrowserViewModel
import com.tencent.smtt.sdk.WebView
import kotlin.collections.asReversed
import menu.OptionMenuItem
import ui.PopupDialog
import toolbar.BrowserToolbarListener
import app.util.AndroidUtils
import java.lang.ref.WeakReference

open class ToolbarBrowserFragment: BaseFragment(), BrowserToolbarListener {

    /**
     * Click handler bound into layouts; it holds the fragment weakly, and every action does
     * nothing once the fragment has been collected.
     */
    class ToolbarActions(fragment: ToolbarBrowserFragment) {

        private val fragmentRef = WeakReference(fragment)

        fun onCloseClick(@Suppress("UNUSED_PARAMETER") v: View) {
            val fragment = fragmentRef.get()
            fragment?.activity?.finish()
        }

        fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
            fragmentRef.get()?.handleBackPress()
        }

        fun onMenuItemClick(view: View) {
            // The clicked view's tag names the menu item; a view without a tag is sent as an empty
            // string.
            fragmentRef.get()?.browserFragment?.onOptionMenuClick(view.tag?.toString() ?: "")
        }

        fun onPopMenuItemClick(view: View) {
            val fragment = fragmentRef.get() ?: return
            fragment.browserFragment?.onPopMenuClick(view.tag?.toString() ?: "")
            // Dismissed and cleared after forwarding, so the next renderPopMenu starts with no
            // stale dialog to close.
            fragment.popupMenu?.dismiss()
            fragment.popupMenu = null
        }
    }

    /**
     * Also holds the fragment weakly; its enabled flag is driven by onPageFinished and
     * handleBackPress according to web history.
     */
    class BackPressedCallback(fragment: ToolbarBrowserFragment,
                              enabled: Boolean)
        : OnBackPressedCallback(enabled) {
        private val fragmentRef = WeakReference(fragment)
        override fun handleOnBackPressed() {
            fragmentRef.get()?.handleBackPress()
        }
    }

    companion object {
        val logTag: String = ToolbarBrowserFragment::class.java.simpleName
        const val PARAM_URL = "param_url"
        const val PARAM_REFERER = "param_referer"

        fun newInstance(url: String): ToolbarBrowserFragment {
            return newInstanceWithReferer(url, "")
        }

        /**
         * Arguments are read back in onCreate, where a missing value becomes an empty string.
         */
        fun newInstanceWithReferer(url: String, referer: String): ToolbarBrowserFragment {
            val fragment = ToolbarBrowserFragment()
            val args = Bundle()
            args.putString(PARAM_URL, url)
            args.putString(PARAM_REFERER, referer)
            fragment.arguments = args
            return fragment
        }
    }

    private var url: String = ""
    private var referer: String = ""
    /**
     * True only when the host activity is MainActivity; it decides whether the back button shows
     * on a page without history.
     */
    private var fromMainActivity: Boolean = false

    private lateinit var viewModel: ToolbarBrowserViewModel
    private var toolbarBinding: FragmentToolbarBrowserBinding? = null
    internal var browserFragment: BrowserFragment? = null

    /**
     * Created disabled, so back presses pass through to the activity until a page with history
     * finishes loading.
     */
    private val backPressedCallback = BackPressedCallback(this,false)
    internal var popupMenu: PopupDialog? = null

    /**
     * viewModel is lateinit and must already be set by initData when this runs, or reading it
     * throws.
     */
    override fun getBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_toolbar_browser,
            viewModel)
            .addBindingParam(6, ToolbarActions(this))
            .addBindingParam(39, BarUtils.getStatusBarHeight())
    }

    override fun initData() {
        viewModel = getFragmentViewModel(ToolbarBrowserViewModel::class.java)
    }

    fun canGoBackInBrowser(): Boolean {
        return browserFragment?.canGoBack() == true
    }

    fun goBackInBrowser() {
        browserFragment?.goBack()
    }

    fun loadUrl(url: String) {
        browserFragment?.loadUrl(url)
    }

    /**
     * With history, the callback is enabled and the browser goes back one page. Without history,
     * the callback is disabled first so the activity's onBackPressed does not dispatch straight
     * back into this method, and the activity then handles the press itself.
     */
    internal fun handleBackPress() {
        if (canGoBackInBrowser()) {
            backPressedCallback.isEnabled = true
            goBackInBrowser()
        } else {
            backPressedCallback.isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    fun renderToolbarMenu(menus: List<OptionMenuItem>) {
        val context = context ?: return
        val binding = toolbarBinding ?: return
        // Old menu views are cleared so each call replaces the menu instead of appending to it.
        binding.menuContainer.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val actions = ToolbarActions(this)
        // Each inflate attaches to the container in turn, so [A, B, C] is added as C, B, A.
        for (item in menus.asReversed()) {
            val menuBinding = ItemToolbarOptionMenuBinding.inflate(
                inflater,
                binding.menuContainer,
                true
            )
            menuBinding.item = item
            menuBinding.handler = actions
        }
    }

    fun renderPopMenu(menus: List<OptionMenuItem>) {
        val context = context ?: return
        val binding = toolbarBinding ?: return
        // Any open popup is closed before a new one is built, so popupMenu tracks at most one.
        popupMenu?.dismiss()
        popupMenu = null

        val actions = ToolbarActions(this)
        val inflater = LayoutInflater.from(context)
        val popMenuBinding = LayoutPopMenuBinding.inflate(inflater)
        for (item in menus) {
            val mb = ItemToolbarPopMenuBinding.inflate(inflater,
                popMenuBinding.menuContainer,
                true)
            mb.item = item
            mb.handler = actions
        }
        val pb = PopupDialog.Builder(context)
        pb.setContentView(popMenuBinding.root)
        pb.setSize(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        pb.setOutsideTouchable(true)
        val popup = pb.create()
        // Offset from the toolbar's left edge, the app screen width minus 110dp; for example, a
        // 1080px screen where 110dp is 330px gives 750px.
        val xOffset = ScreenUtils.getAppScreenWidth() - AndroidUtils.dpToPx(110f)
        popupMenu = popup.showAsDropDown(binding.toolbar, xOffset, 0)
    }

    override fun onToolbarMenuItemsReceived(menuItems: List<OptionMenuItem>) {
        // Posted to the view's message queue so rendering runs on the UI thread; with no view the
        // items are dropped.
        view?.post { renderToolbarMenu(menuItems) }
    }

    override fun onPopMenuItemsReceived(menuItems: List<OptionMenuItem>) {
        view?.post { renderPopMenu(menuItems) }
    }

    override fun onToolbarStateChanged(
        visible: Boolean,
        @ColorInt foregroundColor: Int,
        showMenuButton: Boolean
    ) {
        viewModel.toolbarVisible.postValue(visible)
        viewModel.toolbarColor.postValue(foregroundColor)
        viewModel.setMenuVisible(showMenuButton)
    }

    override fun onThemeChanged(light: Boolean, @ColorInt foregroundColor: Int, mode: String) {
        viewModel.lightTheme.postValue(light)
        viewModel.themeColor.postValue(foregroundColor)
        // Only the exact string "light" counts as light mode; any other value gives the dark
        // status bar and the white back icon.
        val lightMode = TextUtils.equals(
            mode, "light")
        if (lightMode) {
            getSystemBarViewModel().setStatusBarColorLight(0)
        } else {
            getSystemBarViewModel().setStatusBarColorDark(0)
        }
        if (lightMode) {
            viewModel.backIcon.postValue(R.drawable.ic_back)
        } else {
            viewModel.backIcon.postValue(R.drawable.ic_back_white)
        }
    }

    override fun onTitleChanged(webView: WebView, title: String) {
        viewModel.title.postValue(title)
    }

    override fun onTitleColorChanged(title: String?, @ColorInt color: Int) {
        if (title != null) {
            viewModel.title.postValue(title)
        }
        viewModel.titleColor.postValue(color)
    }

    override fun onPageFinished(webView: WebView, url: String, isReload: Boolean) {
        // Back stays visible when the page has history or when the host is not MainActivity.
        viewModel.setBackVisible(webView.canGoBack() || !fromMainActivity)
        // The system callback intercepts back presses only while web history exists.
        backPressedCallback.isEnabled = webView.canGoBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString(PARAM_URL) ?: ""
        referer = arguments?.getString(PARAM_REFERER) ?: ""
        fromMainActivity = activity is MainActivity
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause and re-added on resume, so only a resumed instance intercepts back
        // presses.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cached for the menu renderers, which return early while it is null.
        toolbarBinding = getBinding() as FragmentToolbarBrowserBinding?

        viewModel.setBackVisible(!fromMainActivity)

        // After recreation the child manager already holds the BrowserFragment under this tag, so
        // it is reused rather than added a second time.
        val fragment = childFragmentManager.findFragmentByTag(BrowserFragment.TAG)
        if (fragment is BrowserFragment) {
            browserFragment = fragment
        } else {
            val context = requireContext()
            browserFragment = BrowserFragment.newInstance(context, url, referer)
            val tr = childFragmentManager.beginTransaction()
            tr.add(R.id.fragment_container, browserFragment!!, BrowserFragment.TAG)
            tr.commit()
        }
    }

}
