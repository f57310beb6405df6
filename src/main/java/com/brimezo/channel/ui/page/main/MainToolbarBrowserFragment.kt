/*
 * Reports a page view to AnalyticsTracker each time this browser fragment resumes. newInstance
 * hands the URL to the fragment under the "param_url" argument key.
 */
package com.brimezo.channel.ui.page.main

import android.os.Bundle
import com.brimezo.channel.ui.page.browser.ToolbarBrowserFragment
import analytics.AnalyticsTracker

class MainToolbarBrowserFragment : ToolbarBrowserFragment() {

    companion object {
        private val TAG: String = MainToolbarBrowserFragment::class.java.simpleName

        fun newInstance(url: String): MainToolbarBrowserFragment {
            val fragment = MainToolbarBrowserFragment()
            fragment.arguments = Bundle().apply {
                putString("param_url", url)
            }
            return fragment
        }
    }

    /**
     * super.onResume runs first, so the base fragment's resume work finishes before the page view
     * is tracked.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("")
    }
}
