/*
 * Sends one analytics event for an abnormal case on the details page, labelled by the given
 * action. The user ID is read synchronously, then serialized together with fixed button and page
 * names into a JSON string under the user-level key.
 */
package app.statistic

import android.content.Context
import app.util.AnalyticsHelper
import app.util.AppUserUtils
import app.util.JsonUtils
import kotlinx.coroutines.runBlocking

class DetailsStatisticHelper {
    fun reportAbNormal(context: Context, action: String) {
        //上传自定义事件
        val userUID = runBlocking {
            AppUserUtils.currentUser().uid
        }

        val customizeVar = LinkedHashMap<String, String>()
        customizeVar.put("buttonid", "yichang")
        customizeVar.put("userid", userUID)
        customizeVar.put("action", action)
        customizeVar.put("timestamp", System.currentTimeMillis().toString())
        // customize_var is always sent as an empty string here.
        customizeVar.put("customize_var", "")

        val um = LinkedHashMap<String, String>()
        um.put("Um_Key_UserLevel", JsonUtils.toJson(customizeVar))
        um.put("Um_Key_ButtonName", "ubm_details")
        um.put("Um_Key_SourcePage", "ubm_details")
        um.put("Um_Key_UserID", userUID)
        um.put("Um_Key_SourceLocation", "location")

        AnalyticsHelper.trackEventWithParams(
            context,
            "Um_Event_ModularClick",
            HashMap(um)
        )

    }
}
