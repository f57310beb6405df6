/*
 * Resumes a continuation typed Reply<Any?>; onSuccess passes code, msg and any payload, including
 * null, through unchanged.
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerUploadOssFileClosure2x1(private val continuation: Continuation<Reply<Any?>>) :
    Http.Callback<Any?> {
    override fun onSuccess(code: Int, data: Any?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
