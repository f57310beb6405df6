package com.brimezo.channel.ui.page.mine

import com.blankj.utilcode.util.w_2

object CopyPhoneNumberAction : ((phoneNumber: String) -> Unit) {
    override operator fun invoke(phoneNumber: String) {
        w_2.a(phoneNumber)
    }

}
