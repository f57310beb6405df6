package com.app.channel.data.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.data.model.prize.IntegralAccount
import locator.ServiceLocator

/** Callback-style points account request of the older prize screen. Status 1 is success. */
object IntegralApi {
    @JvmStatic
    fun getIntegralAccount(callback: HttpHelper.ResponseCallback<IntegralAccount>) =
        callBack({ ServiceLocator.instance.payRepository.fetchIntegralAccount() }, callback)
}
