package com.brimezo.channel.common.jsinterface

import com.blankj.utilcode.util.ToastUtils
import com.brimezo.channel.R

/**
 * Permission-denied callback that ignores its list argument and shows the contacts string resource
 * briefly as a toast.
 */
object ContactsDeniedToastAlt : (List<String>) -> Unit {
    override fun invoke(deniedPermissions: List<String>) {
        ToastUtils.showShort(R.string.can_not_get_contacts)
    }

}
