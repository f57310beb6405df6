/*
 * Flips the agreed flag on the fragment's view model by calling toggleAgreed.
 */
package com.brimezo.channel.ui.page.login

object StartCountdownAction: Function1<PhoneOperateFragment, Unit> {
    override fun invoke(fragment: PhoneOperateFragment) {
        val viewModel = fragment.viewModel
        viewModel.toggleAgreed()
    }
}
