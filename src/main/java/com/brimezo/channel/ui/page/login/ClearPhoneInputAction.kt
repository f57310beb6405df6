/*
 * Empties the codeInput field of the given PhoneOperateFragment through its data binding.
 */
package com.brimezo.channel.ui.page.login

object ClearPhoneInputAction: Function1<PhoneOperateFragment, Unit> {
    override fun invoke(fragment: PhoneOperateFragment) {
        val binding = fragment.dataBinding
        binding.codeInput.setText("")
    }
}
