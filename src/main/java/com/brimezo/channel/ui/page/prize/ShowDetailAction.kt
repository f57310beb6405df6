/*
 * Run against the fragment, it opens the fragment's withdraw popup.
 */
package com.brimezo.channel.ui.page.prize

internal object ShowDetailAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.showWithdrawPop()
    }
}
