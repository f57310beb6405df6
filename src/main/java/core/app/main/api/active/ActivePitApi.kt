package core.app.main.api.active

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import app.util.JsonUtils
import com.brimezo.channel.data.model.common.ActivePit
import locator.ServiceLocator

/**
 * Callback-style media pit and user action requests of the older activity screens, over the
 * activity service of ActivityRepository. Status 1 is success.
 */
object ActivePitApi {
    private val repo get() = ServiceLocator.instance.activityRepository

    @JvmStatic
    fun getActivePit(callback: HttpHelper.ResponseCallback<ActivePit>) =
        callBack({ repo.api.getActivePit() }, callback)

    /** Reports a user action named by key, with its parameter; the data is the answer as JSON. */
    @JvmStatic
    fun request(key: String?, param: String?, callback: HttpHelper.ResponseCallback<String>) =
        callBack({ repo.api.request(key, param) }, { it?.let(JsonUtils::toJson) }, callback)
}
