/*
 * Acts on a tap of a WeeklyDetailFragment's state view, according to the state fixed at
 * construction. EMPTY logs an upload click and, when App.instance.weeklyToTripHome() is true,
 * opens the join-plan screen. ERROR resets the view and fetches the details again, and any other
 * state does nothing.
 */
package com.brimezo.channel.ui.page.ubm

import com.brimezo.channel.App
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import com.brimezo.channel.ui.page.ubm.views.WeeklyStateView
import app.util.ReportStatistics
import app.util.Statistic

/**
 * 上传行程或重试
 * */
class UploadStateLambda(private val type: WeeklyStateView.ViewState) : Function1<WeeklyDetailFragment, Unit> {

  override fun invoke(fragment: WeeklyDetailFragment) {
    if (type == WeeklyStateView.ViewState.EMPTY) {
      val context = fragment.requireContext()
      ReportStatistics.report(
        context,
        Statistic(
          "ubm_weekly_report_page_upload_button",
          "ubm_weekly_report_page",
          "UBM驾驶周报 立即上传按钮",
          fragment.sourcePage,
          EventType.CLICK,
        )
      )
      if (App.instance.weeklyToTripHome()) {
        JoinPlanActivity.makeIntent(
          context,
          SourcePage.UbmWeeklyReportPage
        ).run(fragment::startActivity)
      }
    } else if (type == WeeklyStateView.ViewState.ERROR) {
      // Switching to EMPTY first replaces the error display before the details are requested again
      // for the same weeklyId.
      fragment.dataBinding.basicInfoView.setState(WeeklyStateView.ViewState.EMPTY)
      fragment.viewModel.fetchDetails(fragment.weeklyId)
    }
  }
}
