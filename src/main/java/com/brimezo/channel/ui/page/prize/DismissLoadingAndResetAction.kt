/*
 * Dismisses the withdraw dialog if present, then has the fragment run its withdraw check again.
 */
package com.brimezo.channel.ui.page.prize

internal object DismissLoadingAndResetAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        val dialog = it.withdrawDialog
        dialog?.dismiss()
        it.checkWithdraw()
    }
}
