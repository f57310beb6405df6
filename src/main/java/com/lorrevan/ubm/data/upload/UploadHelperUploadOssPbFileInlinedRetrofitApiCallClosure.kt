/*
 * Packages an OssPolicy request for one trip as a suspending function value; invoking it
 * serializes md5Map to JSON and sends it along with the fixed type "pbUpload".
 */
package com.lorrevan.ubm.data.upload

import com.brimezo.common.net.calladapter.NetworkResponse
import com.google.gson.Gson
import com.lorrevan.ubm.data.model.OssPolicy
import com.lorrevan.ubm.data.upload.body.GenericError
import com.lorrevan.ubm.data.upload.body.ResponseResult
import kotlinx.coroutines.CoroutineScope

class UploadHelperUploadOssPbFileInlinedRetrofitApiCallClosure(
    private val uploadHelper: UploadHelper,
    private val uid: String,
    private val tripId: String,
    private val md5Map: HashMap<String, String>
) : suspend (CoroutineScope) -> NetworkResponse<ResponseResult<OssPolicy>, GenericError> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResponse<ResponseResult<OssPolicy>, GenericError> {
        // The md5 map is sent to the server as a JSON string
        val md5Json = Gson().toJson(md5Map)
        // The literal "pbUpload" is sent as the second argument on every call, and an empty md5Map
        // still sends the JSON text {}.
        return uploadHelper.ubmRepo.getOssPolicy(uid, "pbUpload", tripId, md5Json)
    }
}
