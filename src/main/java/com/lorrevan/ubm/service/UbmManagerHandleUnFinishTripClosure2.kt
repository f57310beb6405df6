/*
 * Uploads a trip's files through uploadPbFilesByTrip on the IO dispatcher and reports to an
 * optional listener. On success the listener gets the input tripID instead of upload data.
 */
package com.lorrevan.ubm.service

import com.lorrevan.ubm.data.upload.UploadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UbmManagerHandleUnFinishTripClosure2(
    private val onHandleUnFinishTrip: OnHandleUnFinishTrip?,
    private val tripID: String,
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val vid: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = withContext(Dispatchers.IO) {
            uploadHelper.uploadPbFilesByTrip(uid, vid, tripID)  // 上传数据
        }

        // result codes treated as a finished upload
        if (code == 1
            || code == 101005
            || code == 101007
            || code == 101009
        ) {
            // With a null listener, both outcomes are silently dropped.
            onHandleUnFinishTrip?.onFinish(tripID)
        } else {
            onHandleUnFinishTrip?.onFail("上传行程失败")
        }
    }
}
