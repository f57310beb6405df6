/*
 * Selects the first reward type. It then enables withdrawal only if activity income reaches the
 * minimum activity withdrawal.
 */
package com.brimezo.channel.ui.page.prize

import com.blankj.utilcode.util.LogUtils

internal object SelectFirstRewardAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.viewModel.selectType(PrizeRewardVm.SelectType.FIRST_SELECTED.value)
        val rewardAccount = it.viewModel.accountLive.value
        // If the account is not loaded yet, the withdraw button keeps its previous state.
        if (rewardAccount != null) {
            val activeIncome = rewardAccount.activityIncome;
            val withdraw = rewardAccount.minActivityWithdraw;
            LogUtils.dTag(
                "PrizeRewardFragment",
                "activeIncome " + activeIncome + " , miniwithDraw  " + withdraw
            )
            // For example, income 5 with a minimum of 10 disables the button, while 10 with a
            // minimum of 10 enables it.
            it.setWithdrawEnabled(activeIncome >= withdraw)
        }
    }
}
