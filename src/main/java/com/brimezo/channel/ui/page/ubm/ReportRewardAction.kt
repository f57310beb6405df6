/*
 * Takes the view model's finished task, reports a withdraw click with its position, status and
 * withdraw status, then passes the task to the fragment's cash reward handler; nothing runs while
 * no task is set.
 */
package com.brimezo.channel.ui.page.ubm

object ReportRewardAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.viewModel.finishedTask.value?.let {
            fragment.statisticHelper?.reportWithdrawClick(
                it.position,
                it.status,
                it.withdraw_status
            )
            // 申领 update
            fragment.handleCashTaskReward(it)
        }
    }
}
