/*
 * Sends one modular-click analytics event per call. The statistic's fields are nested as a JSON
 * string inside the common parameters.
 */
package app.util

import android.content.Context
import kotlinx.coroutines.runBlocking

object ReportStatistics {

    fun report(context: Context, statistic: Statistic) {
        // runBlocking holds the calling thread until the current user is read. An empty uid is
        // reported as "-1".
        val userId = runBlocking { AppUserUtils.currentUser().uid.ifEmpty { "-1" } }

        val customParam = mutableMapOf<String, String>().apply {
            put("buttonid", statistic.buttonId)
            put("pageid", statistic.pageId)
            put("userid", userId)
            put("action", statistic.action.value)
            put("timestamp", System.currentTimeMillis().toString())
            put("customize_var", JsonUtils.toJson(statistic.customParams))
        }

        val commonParam = mutableMapOf<String, String>().apply {
            // The whole custom map goes in as one JSON string. Since customize_var is already
            // serialized, customize_var ends up JSON-encoded twice.
            put("Um_Key_UserLevel", JsonUtils.toJson(customParam))
            put("Um_Key_ButtonName", statistic.buttonName)
            put("Um_Key_SourcePage", statistic.sourcePage.getName())
            put("Um_Key_UserID", userId)
            put("Um_Key_SourceLocation", "location")
        }

        AnalyticsHelper.trackEventWithParams(
            context,
            "Um_Event_ModularClick",
            HashMap(commonParam)
        )
    }
}
