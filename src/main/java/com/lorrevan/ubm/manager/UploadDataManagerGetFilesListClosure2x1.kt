/*
 * Turns an Http.Callback for FileModel into a coroutine resume: onSuccess wraps code, msg and the
 * nullable data in a Reply.
 */
package com.lorrevan.ubm.manager

import com.lorrevan.ubm.data.model.FileModel
import com.lorrevan.ubm.data.model.Reply
import com.lorrevan.ubm.util.Http
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadDataManagerGetFilesListClosure2x1(private val continuation: Continuation<Reply<FileModel>>) :
    Http.Callback<FileModel> {
    override fun onSuccess(code: Int, data: FileModel?, msg: String) {
        continuation.resume(Reply(code, msg, data))
    }
}
