/*
 * Reports click and show events for a media slot to analytics. reportClick and reportShow take the
 * position flag, data flag, pit ID and media ID from a Media item and pass them, with an EventType
 * value, to the private reportPit. reportPit stores the media identifiers as JSON inside a
 * per-event map, stores that map as JSON in the outer parameter map, and sends it as one
 * modular-click event.
 */
package app.statistic

import android.content.Context
import app.util.AnalyticsHelper
import app.util.AppUserUtils
import app.util.JsonUtils
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.ui.page.ubm.statistic.EventType
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage
import kotlinx.coroutines.runBlocking

object PitStatisticHelper {

    val TAG = PitStatisticHelper::class.simpleName

    fun reportClick(context: Context, media: Media, page: SourcePage?) {
        // A null page already becomes an empty name here, before reportPit's own null handling.
        reportPit(context, media.positionFlag, media.dataFlag, EventType.CLICK.value, page?.getName() ?: "", media.pitId, media.mediaId)
    }

    fun reportShow(context: Context, media: Media, page: SourcePage?) {
        reportPit(context, media.positionFlag, media.dataFlag, EventType.SHOW.value, page?.getName() ?: "", media.pitId, media.mediaId)
    }

    private fun reportPit(context: Context, positionFlag: String?, dataFlag: String?, action: String, pageName: String?, pitId: String?, mediaId: String?) {
        val userUID = runBlocking {
            val userId = AppUserUtils.currentUser().uid
            // A null or empty uid falls back to "-1".
            if (userId.isNullOrEmpty()) "-1" else userId
        }

        val cusVar = mutableMapOf<String, String>()
        cusVar.put("data_point", dataFlag ?: "")
        cusVar.put("pit_id", pitId ?: "")
        cusVar.put("media_id", mediaId ?: "")

        val customizeVar = mutableMapOf<String, String>()
        customizeVar.put("buttonid", positionFlag ?: "")
        customizeVar.put("userid", userUID)
        customizeVar.put("action", action)
        customizeVar.put("timestamp", System.currentTimeMillis().toString())
        customizeVar.put("customize_var", JsonUtils.toJson(cusVar))

        val um = mutableMapOf<String, String>()
        um.put("Um_Key_UserLevel", JsonUtils.toJson(customizeVar))
        // positionFlag fills both the inner buttonid and the outer button name, so both are empty
        // when it is null.
        um.put("Um_Key_ButtonName", positionFlag ?: "")
        um.put("Um_Key_SourcePage", pageName ?: "")
        um.put("Um_Key_UserID", userUID)
        um.put("Um_Key_SourceLocation", "location")

        AnalyticsHelper.trackEventWithParams(context, "Um_Event_ModularClick", HashMap(um))
    }

}
