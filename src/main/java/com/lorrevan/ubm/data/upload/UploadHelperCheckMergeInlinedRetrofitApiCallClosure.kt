/*
 * Packages the finished-files lookup for one trip as a suspending function value that takes a
 * CoroutineScope, so a caller holding it can run the request later.
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.model.FileModel
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.ResponseResult
import kotlinx.coroutines.CoroutineScope

class UploadHelperCheckMergeInlinedRetrofitApiCallClosure(
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val tripId: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<FileModel>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<FileModel>, GenericError> {
        // Returns the repository's NetworkResponse unchanged, without checking it for success or
        // error.
        return uploadHelper.ubmRepo.finishedFiles(uid, tripId)
    }
}
