package com.brimezo.channel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brimezo.channel.R
import com.brimezo.channel.databinding.ActivityBrowserBinding
import com.brimezo.channel.ui.base.BaseActivity
import com.brimezo.channel.ui.base.DataBindingConfig
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment
import com.brimezo.channel.vm.state.BrowserActivityVm
import event.ExecuteJsEvent
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * A web page on its own screen: hosts ToolbarBrowserFragment with the URL (and referer) of its
 * Intent. Callers build the Intent with createIntent, makeIntent, newIntent or factory.
 */
class BrowserActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_REFERER = "referer"

        private var current: WeakReference<BrowserActivity>? = null

        /**
         * Some callers reach the Intent builders through this name; it is the companion itself.
         */
        @JvmStatic
        val factory: Companion
            get() = this

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, url: String?, referer: String? = null): Intent {
            return Intent(context, BrowserActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_REFERER, referer)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun makeIntent(context: Context?, url: String?, referer: String? = null): Intent =
            createIntent(context, url, referer)

        @JvmStatic
        fun newIntent(context: Context?, url: String?): Intent = createIntent(context, url)

        /**
         * The browser screen created last, while it lives; null otherwise.
         */
        @JvmStatic
        fun getInstance(): BrowserActivity? = current?.get()
    }

    private lateinit var viewModel: BrowserActivityVm

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_browser, viewModel)

    override fun initViewModel() {
        viewModel = getActivityViewModel(BrowserActivityVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = WeakReference(this)
        // On recreation the fragment manager restores the page; adding it again would stack a
        // second one.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(EXTRA_URL) ?: ""
            val referer = intent.getStringExtra(EXTRA_REFERER) ?: ""
            supportFragmentManager.beginTransaction()
                .add(getBinding<ActivityBrowserBinding>().browserContainer.id,
                    ToolbarBrowserFragment.newInstanceWithReferer(url, referer))
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (current?.get() === this) {
            current = null
        }
    }

    /**
     * Calls the page's JavaScript function with one argument, through the open browser page.
     */
    fun evaluateJS(function: String?, value: String?) {
        EventBus.getDefault().post(ExecuteJsEvent(function.orEmpty(), value.orEmpty()))
    }
}
