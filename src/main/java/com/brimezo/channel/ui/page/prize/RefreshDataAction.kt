/*
 * Run against the fragment, it asks its view model to load the point rule again.
 */
package com.brimezo.channel.ui.page.prize

internal object RefreshDataAction : Function1<PrizeRewardFragment, Unit> {
    override fun invoke(it: PrizeRewardFragment) {
        it.viewModel.getPointRule()
    }
}
