package app.shared.core.data.remote

import app.api.PayApi
import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.data.model.common.RemoteConfig

/**
 * Callback-style request of the remote page config (the active tab page) for the older tab
 * screen, over PayApi. Status 1 is success.
 */
object RemoteConfigApi {

    @JvmStatic
    fun fetchRemoteConfig(callback: HttpHelper.Callback<RemoteConfig>) =
        callBack({ PayApi.create().fetchRemoteConfig() }, HttpHelper.ResponseCallback<RemoteConfig> { status, data, msg ->
            callback.onSuccess(status, data, msg)
        })
}
