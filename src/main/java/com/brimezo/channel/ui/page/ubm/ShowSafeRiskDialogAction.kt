/*
 * Shows a browser dialog for the view model's event URL, with a fixed safe-risk title and button
 * text. One dialog fragment is created on first use and kept on the fragment for reuse, and
 * nothing happens while the URL is null.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.R
import com.brimezo.channel.ui.view.BrowserDialogFragment

/**
 * 展示安全风险弹窗
 */
object ShowSafeRiskDialogAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.viewModel.eventUrl.value?.let { url ->
            if (null == fragment.browserDialog) {
                fragment.browserDialog = BrowserDialogFragment()
            }
            fragment.browserDialog?.let {
                // Skipping when the dialog is already visible keeps the same dialog fragment from
                // being shown a second time.
                if (!it.isShowing()) {
                    it.showDialog(
                        fragment.childFragmentManager,
                        fragment.getString(R.string.trip_home_weekly_tasks_safe_risk_title),
                        url,
                        fragment.getString(R.string.trip_home_weekly_tasks_safe_risk_button)
                    )
                }
            }
        }
    }
}
