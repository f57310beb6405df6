/*
 * Coroutine body that uploads the stored files of one local trip on the IO dispatcher, then
 * reports to an optional OnHandleUnFinishTrip listener. Codes 1, 101005, 101007 and 101009 count
 * as finished and forward result.data, while any other code reports failure.
 */
package com.lorrevan.ubm.service

import com.brimezo.common.utils.logsls.Logs
import com.lorrevan.ubm.data.upload.UploadHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UbmManagerHandleUnFinishTripClosure(
    private val onHandleUnFinishTrip: OnHandleUnFinishTrip?,
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val vid: String,
    private val tripID: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The listener runs only after withContext returns, back on the calling coroutine's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            Logs.d("TRIP_ID_TAG", "handleUnFinishTrip")
            uploadHelper.uploadPBFilesByLocalTrip(uid, vid, tripID)  // 上传数据
        }
        // result codes treated as a finished upload
        if (result.code == 1
            || result.code == 101007
            || result.code == 101009
            || result.code == 101005
        ) {
            onHandleUnFinishTrip?.onFinish(result.data)
        } else {
            onHandleUnFinishTrip?.onFail("上传行程失败")
        }
    }
}
