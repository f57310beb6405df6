/*
 * Bridges the TripModel Http callback to a continuation; onSuccess resumes it with Reply(code,
 * msg, data), where data may be null.
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.data.model.TripModel
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerGetTripIDClosure2x1(private val continuation: Continuation<Reply<TripModel>>) :
    Http.Callback<TripModel> {
    override fun onSuccess(code: Int, data: TripModel?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
