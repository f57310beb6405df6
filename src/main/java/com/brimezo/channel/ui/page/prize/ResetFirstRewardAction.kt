/*
 * Run against the fragment, it calls hideLoading on its view model.
 */
package com.brimezo.channel.ui.page.prize

internal object ResetFirstRewardAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.viewModel.hideLoading()
    }
}
