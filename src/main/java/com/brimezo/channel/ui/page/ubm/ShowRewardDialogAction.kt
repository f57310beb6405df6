/*
 * Reports the click, then shows a reach-rules dialog built from the view model's reach rules. One
 * dialog is kept on the fragment: it is built on first use and updated with updateData after that.
 * It is shown only when it is not already visible and the trip activity is not finishing.
 */
package com.brimezo.channel.ui.page.ubm

import app.util.AnalyticsHelper
import ui.ReachRulesDialog

/**
 * 额外任务奖励详情
 */
object ShowRewardDialogAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        // Weekly-task mode logs an analytics event; any other case, including null active info,
        // reports a rules click.
        if (fragment.viewModel.activeInfo.value?.isWeeklyTasks() == true) {
            AnalyticsHelper.trackEvent(fragment.requireContext(), "ubm_home_viewprize_click")
        } else {
            fragment.statisticHelper?.reportRulesClick()
        }
        fragment.viewModel.reachRules.value?.let {
            if (null == fragment.rulesDialog) {
                fragment.rulesDialog = ReachRulesDialog.Builder(
                    fragment.requireContext()
                ).setReachRules(it).build()
            } else {
                fragment.rulesDialog?.updateData(it)
            }
            fragment.rulesDialog?.let {
                if (it.isShowing) {
                    return@let
                } else if (fragment.tripActivity.isFinishing) {
                    return@let
                }
                it.show()
            }
        }
    }
}
