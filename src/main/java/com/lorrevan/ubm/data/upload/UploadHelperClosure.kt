/*
 * Packages the trip-id lookup for a uid and vid as a suspending function value that takes a
 * CoroutineScope; invoking it returns the repository's TripInfo response as is, without checking
 * it for success or error.
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.model.TripInfo
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.ResponseResult
import kotlinx.coroutines.CoroutineScope

class UploadHelperClosure(
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val vid: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<TripInfo>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<TripInfo>, GenericError> {
        return uploadHelper.ubmRepo.getTripId(uid, vid)
    }
}
