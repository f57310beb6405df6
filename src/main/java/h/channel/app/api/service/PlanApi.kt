package h.channel.app.api.service

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import locator.ServiceLocator

/**
 * Callback-style plan request of the older vehicle status card, over PayApi. Status 1 is success.
 */
object PlanApi {
    @JvmStatic
    fun restorePlan(oid: String?, callback: HttpHelper.ResponseCallback<Any>) =
        callBack({ ServiceLocator.instance.payRepository.api.restorePlan(oid) }, callback)
}
