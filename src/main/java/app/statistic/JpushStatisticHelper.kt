/*
 * Reports two push notification events to analytics: whether notifications are enabled, and when
 * one is opened. Each method resolves the current user ID and builds an inner map of
 * event-specific fields. It serializes that map into a per-event map with button ID, action and
 * timestamp, then serializes the result again under the user-level key of the outer map. The outer
 * map is sent as a modular-click event. Both methods wrap all work in try, so an exception from
 * the user lookup, JSON conversion or tracking is printed and logged instead of reaching the
 * caller.
 */
package app.statistic

import android.content.Context
import app.util.AnalyticsHelper
import app.util.AppUserUtils
import app.util.JsonUtils
import com.brimezo.common.utils.log.Logf
import kotlinx.coroutines.runBlocking

object JpushStatisticHelper {
        /**
         * 上报极光推送是否允许
         */
        fun reportNotificationEnable(context: Context, isEnable: Boolean) {
                try {
                        // runBlocking holds the calling thread until currentUser returns. A null
                        // or empty uid is reported as "-1".
                        val userUID = runBlocking {
                                val userId = AppUserUtils.currentUser().uid
                                if (userId.isNullOrEmpty()) "-1" else userId
                        }

                        val cusVar = mutableMapOf<String, String>()
                        // The flag is sent as a string, for example false gives status "0".
                        cusVar.put("status", if (isEnable) "1" else "0")

                        val customizeVar = mutableMapOf<String, String>()
                        customizeVar.put("buttonid", "notification_status")
                        customizeVar.put("userid", userUID)
                        // The enabled-state report is tagged as an exposure, not a click.
                        customizeVar.put("action", "exposure")
                        customizeVar.put("timestamp", System.currentTimeMillis().toString())
                        customizeVar.put("customize_var", JsonUtils.toJson(cusVar))

                        val um = mutableMapOf<String, String>()
                        um.put("Um_Key_UserLevel", JsonUtils.toJson(customizeVar))
                        um.put("Um_Key_ButtonName", "notification_status")
                        um.put("Um_Key_SourcePage", "notification_status")
                        um.put("Um_Key_UserID", userUID)
                        um.put("Um_Key_SourceLocation", "location")

                        AnalyticsHelper.trackEventWithParams(
                                context,
                                "Um_Event_ModularClick",
                                HashMap(um))
                } catch (e: Exception) {
                        e.printStackTrace()
                        // This message does not include the exception text, unlike the handler in
                        // reportOpenNotification.
                        Logf.d2cf("JpushStatisticHelper", "JpushStatisticHelper add Jpush Failed")
                }

        }

        /**
         * 记录极光推送点击事件
         */
        fun reportOpenNotification(context: Context, msgId: String?, campaignId: String?) {
                try {
                        val userUID = runBlocking {
                                val userId = AppUserUtils.currentUser().uid
                                if (userId.isNullOrEmpty()) "-1" else userId
                        }

                        val cusVar = mutableMapOf<String, String>()
                        // Null message or campaign IDs become empty strings, so every inner key is
                        // always present.
                        cusVar.put("msg_id", msgId ?: "")
                        // The user ID also goes into the inner map here, so it appears at all
                        // three levels of the payload.
                        cusVar.put("user_id", userUID)
                        cusVar.put("campaign_id", campaignId ?: "")

                        val customizeVar = mutableMapOf<String, String>()
                        customizeVar.put("buttonid", "open_notification")
                        customizeVar.put("userid", userUID)
                        customizeVar.put("action", "click")
                        customizeVar.put("timestamp", System.currentTimeMillis().toString())
                        customizeVar.put("customize_var", JsonUtils.toJson(cusVar))

                        val um = mutableMapOf<String, String>()
                        um.put("Um_Key_UserLevel", JsonUtils.toJson(customizeVar))
                        um.put("Um_Key_ButtonName", "open_notification")
                        um.put("Um_Key_SourcePage", "open_notification")
                        um.put("Um_Key_UserID", userUID)
                        um.put("Um_Key_SourceLocation", "location")

                        AnalyticsHelper.trackEventWithParams(
                                context,
                            "Um_Event_ModularClick",
                                HashMap(um))
                } catch (e: Exception) {
                        e.printStackTrace()
                        // The exception message is inserted with a string template, so a null
                        // message appears as the text "null".
                        Logf.d2cf(
                                "JpushStatisticHelper",
                                "JpushStatisticHelper reportOpenNotification Failed, ${e.message}"
                        )
                }

        }
}
