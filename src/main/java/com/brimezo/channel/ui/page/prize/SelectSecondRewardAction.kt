/*
 * Selects the second reward type. Withdrawal is enabled by default and disabled only for a loaded
 * account whose reward is 0.
 */
package com.brimezo.channel.ui.page.prize

internal object SelectSecondRewardAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.viewModel.selectType(PrizeRewardVm.SelectType.SECOND_SELECTED.value)
        it.setWithdrawEnabled(true)
        val rewardAccount = it.viewModel.accountLive.value
        // A null account leaves withdrawal enabled.
        if (rewardAccount != null && rewardAccount.reward == 0) {
            it.setWithdrawEnabled(false)
        }
    }
}
