/*
 * Reports a withdraw click for the view model's reward items, then sets their reward to the total
 * withdrawable amount and passes them to the fragment's withdraw handler. The reward becomes null
 * when no reward data is loaded, and nothing runs while the items are unset.
 */
package com.brimezo.channel.ui.page.ubm

object ReportTotalRewardAction : (TripActiveFragment) -> Unit {
    override fun invoke(fragment: TripActiveFragment) {
        fragment.viewModel.rewardItems.value?.let {
            fragment.statisticHelper?.reportWithdrawClick(
                it.position,
                it.status,
                it.withdraw_status
            )

            // 申领 update
            it.reward = fragment.viewModel.rewardData.value?.allWithdrawMoney
            fragment.handleWithdrawReward(it)
        }
    }
}
