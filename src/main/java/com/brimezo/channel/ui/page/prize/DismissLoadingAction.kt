/*
 * Dismisses the fragment's withdraw dialog when one exists, and does nothing when it is null.
 */
package com.brimezo.channel.ui.page.prize

internal object DismissLoadingAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        val dialog = it.withdrawDialog
        dialog?.dismiss()
    }
}
