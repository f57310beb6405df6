/*
 * Invoking it hands the given phone number unchanged to PhoneUtils.dial.
 */
package com.brimezo.channel.ui.page.mine

import com.blankj.utilcode.util.PhoneUtils

object CopyPhoneNumberAction : ((String) -> Unit) {
    override operator fun invoke(phoneNumber: String) {
        PhoneUtils.dial(phoneNumber)
    }

}
