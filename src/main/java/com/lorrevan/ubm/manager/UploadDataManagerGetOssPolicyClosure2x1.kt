/*
 * Resumes a suspended OssPolicy request: onSuccess builds a Reply from code, msg and the possibly
 * null data.
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.OssPolicy
import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerGetOssPolicyClosure2x1(private val continuation: Continuation<Reply<OssPolicy>>) :
    Http.Callback<OssPolicy> {
    override fun onSuccess(code: Int, data: OssPolicy?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
