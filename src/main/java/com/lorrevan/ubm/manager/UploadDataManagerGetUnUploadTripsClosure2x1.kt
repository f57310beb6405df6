/*
 * Resumes a continuation waiting on a list of UnUploadTrip: onSuccess wraps code, msg and the
 * possibly null list in a Reply.
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.data.model.UnUploadTrip
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerGetUnUploadTripsClosure2x1(private val continuation: Continuation<Reply<List<UnUploadTrip>>>) :
    Http.Callback<List<UnUploadTrip>> {
    override fun onSuccess(code: Int, data: List<UnUploadTrip>?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
