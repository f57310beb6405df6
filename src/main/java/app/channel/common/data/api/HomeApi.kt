package app.channel.common.data.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import app.util.JsonUtils
import com.brimezo.channel.data.model.common.MainPit
import locator.ServiceLocator

/**
 * Callback-style home requests of the older main tab, over PayApi. Status 1 is success.
 */
object HomeApi {
    private val api get() = ServiceLocator.instance.payRepository.api

    @JvmStatic
    fun getMainPit(callback: HttpHelper.ResponseCallback<MainPit>) =
        callBack({ api.getMainPit() }, callback)

    /** The data is the question list as JSON text. */
    @JvmStatic
    fun getQaList(callback: HttpHelper.ResponseCallback<String>) =
        callBack({ api.getQaList() }, { it?.let(JsonUtils::toJson) }, callback)
}
