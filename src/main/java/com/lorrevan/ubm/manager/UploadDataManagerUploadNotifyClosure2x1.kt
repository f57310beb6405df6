/*
 * Bridges a callback that delivers a list of strings to a coroutine; onSuccess resumes it with
 * Reply(code, msg, data).
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerUploadNotifyClosure2x1(private val continuation: Continuation<Reply<List<String>>>) :
    Http.Callback<List<String>> {
    override fun onSuccess(code: Int, data: List<String>?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
