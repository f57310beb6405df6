/*
 * Handles a tap on the weekly report's share or show-to-friends button in a WeeklyDetailFragment.
 * It logs a click statistic, then stops with a toast while the view model is loading. Otherwise it
 * asks for storage permission and hands the callbacks' result listener the outcome.
 */
package com.brimezo.channel.ui.page.ubm

import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import app.util.ReportStatistics
import app.util.Statistic

/**
 * 分享本周或展示给朋友
 * */
class ShareOrFriendsLambda(private val share: Boolean, private val callbacks: WeeklyDetailFragment.Callbacks) :
  Function1<WeeklyDetailFragment, Unit> {

  override fun invoke(fragment: WeeklyDetailFragment) {
    val context = fragment.requireContext()
    // share selects both this event name and the description below, so each instance logs only one
    // button.
    val shareEvent = if (share) "ubm_weekly_report_page_share_button" else "ubm_weekly_report_page_show_friends_button"
    ReportStatistics.report(context, Statistic(
      shareEvent,
      "ubm_weekly_report_page",
      if (share) "UBM驾驶周报 分享按钮" else "UBM驾驶周报 展示给朋友按钮",
      fragment.sourcePage,
      EventType.CLICK
    ))
    // The click is already recorded here, so a tap during loading is still counted.
    if (fragment.viewModel.loading.value == true) {
      ToastUtils.showLong(fragment.getString(R.string.toast_share_empty_weekly))
      return
    }
    fragment.permissionRequester.requestCustomStoragePermission(
      fragment.getString(R.string.share_permission_storage_rationale),
      fragment.getString(R.string.share_permission_storage_denied),
      callbacks.resultListener
    )
  }
}
