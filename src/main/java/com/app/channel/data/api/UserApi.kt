package com.app.channel.data.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.data.model.mine.User
import locator.ServiceLocator

/** Callback-style user profile request of the older prize screen. Status 1 is success. */
object UserApi {
    @JvmStatic
    fun fetchUser(callback: HttpHelper.ResponseCallback<User>) =
        callBack({ ServiceLocator.instance.athenaRepository.fetchUser() }, callback)
}
