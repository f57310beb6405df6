/*
 * Packages the upload notification for one file as a suspending function value that logs the file
 * and trigger, then sends the md5 and the file name to the repository.
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.ResponseResult
import com.lorrevan.ubm.util.UbmLogUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope

class UploadHelperClosure2(
    private val fileUpload: File,
    private val trigger: String,
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val tripId: String,
    private val md5: String,
    private val dir: String
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<Any>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<Any>, GenericError> {
        UbmLogUtils.persistLog("UPLOAD_BUG_TAG", "the file is notifying is ${fileUpload.name} and the trigger is $trigger")
        // dir is joined with no separator, so it must end in one when a path is meant; for example
        // "logs/" + "a.txt" gives "logs/a.txt".
        val fileName = dir + fileUpload.name
        return uploadHelper.ubmRepo.uploadNotify(uid, tripId, md5, fileName)
    }
}
