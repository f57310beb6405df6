/*
 * A base for tab fragments that reports a page view on every resume, sending spmCnt, or an empty
 * string if it was never assigned.
 */
package com.brimezo.channel.ui.page

import analytics.AnalyticsTracker
import com.brimezo.channel.ui.base.BaseFragment

abstract class MainTabFragment : BaseFragment() {
    lateinit var spmCnt: String

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView(if (::spmCnt.isInitialized) spmCnt else "")
    }
}
