/*
 * Packages a trip-merge request for one trip as a suspending function value that takes a
 * CoroutineScope.
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.ResponseResult
import kotlinx.coroutines.CoroutineScope

class UploadHelperCheckMergeInlinedRetrofitApiCallClosure2(
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val tripId: String,
    private val autoTag: AutoTag
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<Any>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<Any>, GenericError> {
        // autoStart and autoEnd are read only when invoke runs, so the points sent are whatever
        // autoTag holds at that moment rather than at construction.
        val startPoint = autoTag.autoStart
        val endPoint = autoTag.autoEnd
        return uploadHelper.ubmRepo.tripMerge(uid, tripId, startPoint, endPoint)
    }
}
