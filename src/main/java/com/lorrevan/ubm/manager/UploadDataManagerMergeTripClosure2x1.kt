/*
 * Completes a suspended String request; onSuccess resumes the continuation with a Reply of code,
 * msg and the nullable data.
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerMergeTripClosure2x1(private val continuation: Continuation<Reply<String>>) :
    Http.Callback<String> {
    override fun onSuccess(code: Int, data: String?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
