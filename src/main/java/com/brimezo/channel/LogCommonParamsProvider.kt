/*
 * Builds the common fields attached to each log entry: user id, push id, vid and the calling
 * thread's name. A fresh map is built on every call, and runBlocking holds the calling thread
 * during both suspend lookups.
 */
package com.brimezo.channel

import app.util.AppUserUtils
import com.brimezo.common.utils.logsls.VarCommonParamsProvider
import kotlinx.coroutines.runBlocking
import push.notification.PushManager
import java.util.HashMap

class LogCommonParamsProvider : VarCommonParamsProvider {
    override fun provide(): Map<String, String> {
        val params = HashMap<String, String>()
        params["_uid"] = runBlocking { AppUserUtils.currentUser().uid }
        params["_jpushId"] = PushManager.getJPushId()
        params["_vid"] = runBlocking { AppUserUtils.getVid() }
        params["_thread"] = Thread.currentThread().name
        return params
    }
}
