/*
 * Reports feed card click and exposure events to analytics. Both entry points unpack a Media item
 * and call reportPit. reportPit builds three maps: media identifiers, a per-event map that holds
 * them as JSON, and an outer parameter map that holds that map as JSON, sent as one modular-click
 * event. The payload matches PitStatisticHelper's except for the fixed feed_card page ID and the
 * extra feedid key.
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

object FeedStatisticHelper {

    /**
     * TAG takes its value from PitStatisticHelper's class name, not this object's.
     */
    val TAG = PitStatisticHelper::class.simpleName

    fun reportFeedClick(context: Context, media: Media, page: SourcePage?) {
        reportPit(context, media.positionFlag, media.dataFlag, EventType.CLICK.value, page?.getName(), media.pitId, media.mediaId)
    }

    fun reportFeedExposure(context: Context, media: Media, page: SourcePage?) {
        reportPit(context, media.positionFlag, media.dataFlag, EventType.EXPOSURE.value, page?.getName(), media.pitId, media.mediaId)
    }

    fun reportPit(context: Context, positionFlag: String?, dataFlag: String?, action: String, pageName: String?, pitId: String?, mediaId: String?) {
        // A null or empty uid becomes "-1", so the user ID fields are never empty.
        val userUID = runBlocking {
            val userId = AppUserUtils.currentUser().uid
            if (userId.isNullOrEmpty()) "-1" else userId
        }

        val cusVar = mutableMapOf<String, String>()
        cusVar.put("data_point", dataFlag ?: "")
        cusVar.put("pit_id", pitId ?: "")
        cusVar.put("media_id", mediaId ?: "")
        // feedid repeats the media ID, so both keys carry the same value, or an empty string when
        // mediaId is null.
        cusVar.put("feedid", mediaId ?: "")

        val customizeVar = mutableMapOf<String, String>()
        customizeVar.put("buttonid", positionFlag ?: "")
        customizeVar.put("pageid", "feed_card")
        customizeVar.put("userid", userUID)
        customizeVar.put("action", action)
        customizeVar.put("timestamp", System.currentTimeMillis().toString())
        customizeVar.put("customize_var", JsonUtils.toJson(cusVar))

        val um = mutableMapOf<String, String>()
        um.put("Um_Key_UserLevel", JsonUtils.toJson(customizeVar))
        um.put("Um_Key_ButtonName", positionFlag ?: "")
        // pageName can be null here because callers pass page?.getName() directly; it is sent as
        // an empty string then.
        um.put("Um_Key_SourcePage", pageName ?: "")
        um.put("Um_Key_UserID", userUID)
        um.put("Um_Key_SourceLocation", "location")

        AnalyticsHelper.trackEventWithParams(context, "Um_Event_ModularClick", HashMap(um))
    }

}
