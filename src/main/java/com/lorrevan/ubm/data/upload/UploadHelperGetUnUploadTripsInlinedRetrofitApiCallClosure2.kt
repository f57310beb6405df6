/*
 * Packages a request for the unmerged trips of a uid and vid as a suspending function value that
 * takes a CoroutineScope.
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.model.UnMergedTrip
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.ResponseResult
import kotlinx.coroutines.CoroutineScope

class UploadHelperGetUnUploadTripsInlinedRetrofitApiCallClosure2(
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val vid: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<List<UnMergedTrip>>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<List<UnMergedTrip>>, GenericError> {
        // Asks for page 1 with a page size of 100; no further pages are fetched here.
        val page = 1
        val pageSize = 100
        return uploadHelper.ubmRepo.unMergedTrips(uid, vid, page, pageSize)
    }
}
