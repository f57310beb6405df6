package com.brimezo.channel.ui.page.prize

import com.blankj.utilcode.util.s_2

internal object SelectFirstRewardAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.requireViewModel().selectType(PrizeRewardVm.SelectType.FIRST_SELECTED.value)
        val rewardAccount = it.requireViewModel().getRewardAccountLive().value
        if (rewardAccount != null) {
            val activeIncome = rewardAccount.activityIncome;
            val withdraw = rewardAccount.minActivityWithdraw;
            s_2.j(
                "PrizeRewardFragment",
                "activeIncome " + activeIncome + " , miniwithDraw  " + withdraw
            )
            it.setWithdrawEnabled(activeIncome >= withdraw)
        }
    }
}
