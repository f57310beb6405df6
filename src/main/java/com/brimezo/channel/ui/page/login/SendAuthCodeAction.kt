/*
 * Checks the number typed into the fragment's codeInput field. Only when the check passes does it
 * ask the fragment's view model to send an auth code to that number. An empty field and a number
 * rejected by RegexUtils.isMobileExact each show their own short toast and return before the view
 * model is touched.
 */
package com.brimezo.channel.ui.page.login

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.brimezo.channel.R
import com.brimezo.common.utils.logsls.Logs

object SendAuthCodeAction: Function1<PhoneOperateFragment, Unit> {
    override fun invoke(fragment: PhoneOperateFragment) {
        val binding = fragment.dataBinding
        val phone = binding.codeInput.text.toString()
        if(TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(fragment.getString(R.string.login_plz_input_phone))
            return
        }
        if(!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(fragment.getString(R.string.login_plz_input_right_phone))
            return
        }
        val viewModel = fragment.viewModel
        viewModel.sendAuthCode(phone)
        // The log line is written only after sendAuthCode has been called, so it never appears for
        // rejected input.
        Logs.i("AccountFlow", "Send auth code")
    }
}
