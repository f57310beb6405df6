package app.channel.common.data.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.data.model.cooperation.PublicInfo
import locator.ServiceLocator

/**
 * Callback-style publicity request of the older main tab, over PayRepository. Status 1 is success.
 */
object PublicInfoApi {
    @JvmStatic
    fun getPublicInfo(callback: HttpHelper.ResponseCallback<PublicInfo>) =
        callBack({ ServiceLocator.instance.payRepository.fetchPublicInfo() }, callback)
}
