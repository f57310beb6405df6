/*
 * Holds one OSS upload as a suspend function of a CoroutineScope, so callers can run it and get
 * back the repository's NetworkResponse.
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.Oss
import com.lorrevan.ubm.data.upload.body.ResponseResult
import kotlinx.coroutines.CoroutineScope

class UploadHelperUploadToOssWithRetryInlinedRetrofitApiCallClosure(
        private val helper: UploadHelper,
        private val oss: Oss
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<Any>, out GenericError> {

    /**
     * Each invoke calls ossUpload again with the same Oss captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<Any>, out GenericError> =
            helper.ubmRepo.ossUpload(oss)
}
