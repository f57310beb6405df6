/*
 * Puts the network API and the local Room trip table behind one class. Network calls wrap their
 * plain arguments in request body objects and hand back what UbmApi returns. Trip map calls go
 * straight to the DAO. For uploads, buildOssParts turns an Oss into multipart form parts, and
 * ossUpload posts them. The class keeps no state besides its two constructor values.
 */
package com.lorrevan.ubm.data

import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.UbmDatabase
import com.lorrevan.ubm.data.model.TripMap
import com.lorrevan.ubm.data.upload.body.ErrorResult
import com.lorrevan.ubm.data.upload.body.FinishedFilesBody
import com.lorrevan.ubm.data.upload.body.Oss
import com.lorrevan.ubm.data.upload.body.OssNotifyBody
import com.lorrevan.ubm.data.upload.body.OssParts
import com.lorrevan.ubm.data.upload.body.OssRequestBody
import com.lorrevan.ubm.data.upload.body.ResponseResult
import com.lorrevan.ubm.data.upload.body.TripMergeBody
import com.lorrevan.ubm.data.upload.body.UnMergedTripsBody
import com.lorrevan.ubm.data.upload.body.UserBody
import com.lorrevan.ubm.net.UbmApi

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UbmRepository(private val ubmApi:UbmApi,private val database: UbmDatabase){

    suspend fun finishedFiles(
        uid: String,
        tripId: String
    ) = ubmApi.finishedFiles(FinishedFilesBody(uid, tripId))

    /**
     * The body takes tripId before type, which is not the order of this method's parameters.
     */
    suspend fun getOssPolicy(
        uid: String,
        type: String,
        tripId: String,
        customData: String
    ) = ubmApi.getOssPolicy(OssRequestBody(uid, tripId, type, customData))

    suspend fun getTripId(
        uid: String,
        vid: String
    ) = ubmApi.getTripId(UserBody(uid, vid))

    /**
     * The DAO is fetched from the database on every call, and the repository never caches it.
     */
    suspend fun getTripMapByLocalTripId(localTripId: String) = database.tripMapDao().getTripMapByLocalTripID(localTripId)

    /**
     * Matches on uid and tripId together, and returns an empty list when no row has both.
     */
    suspend fun getTripMapByTripId(uid: String,vid: String,tripId: String) = database.tripMapDao().getTripMapByTripID(uid,tripId)

    suspend fun insertTripMap(tripMap: TripMap) = database.tripMapDao().insert(tripMap)

    /**
     * Builds every form part first, then posts them all to oss.host.
     */
    suspend fun ossUpload(
        oss: Oss
    ): NetworkResponse<ResponseResult<Any>, ErrorResult> {
        val ossParts = buildOssParts(oss)
        return ubmApi.ossUpload(
            oss.host,
            ossParts.keyPart,
            ossParts.policyPart,
            ossParts.accessPart,
            ossParts.statusPart,
            ossParts.signaturePart,
            ossParts.md5Part,
            ossParts.callbackPart,
            ossParts.filePart
        )
    }

    suspend fun updateTripMap(tripMap: TripMap) = database.tripMapDao().update(tripMap)

    suspend fun uploadNotify(
        uid: String,
        tripId: String,
        md5: String,
        ossKey: String
    ) = ubmApi.uploadNotify(OssNotifyBody(uid, tripId, md5, ossKey))

    /**
     * The auto flags go out as strings because the request body holds them as text.
     */
    suspend fun tripMerge(
        uid: String,
        tripId: String,
        autoStart: Int,
        autoEnd: Int
    ) = ubmApi.tripMerge(
        TripMergeBody(
            uid,
            tripId,
            autoStart.toString(),
            autoEnd.toString()
        )
    )

    /**
     * Page index and size go out as decimal text, so page 2 of size 20 is sent as "2" and "20".
     */
    suspend fun unMergedTrips(
        uid: String,
        vid: String,
        pageIndex: Int,
        pageSize: Int
    ) = ubmApi.unMergedTrips(
        UnMergedTripsBody(
            uid,
            vid,
            pageIndex.toString(),
            pageSize.toString()
        )
    )

    private fun buildPart(key: String, value: String): MultipartBody.Part {
        // With no filename and no media type, each part is a plain text form field that holds
        // value.
        return MultipartBody.Part.createFormData(key, null, RequestBody.create(null, value))
    }

    private fun buildOssParts(oss: Oss): OssParts {
        return OssParts(
            filePart(oss.file),
            buildPart(KEY_NAME, "${oss.dir}\${filename}"),
            buildPart(POLICY_NAME, oss.policy),
            buildPart(ACCESS_NAME, oss.accessId),
            buildPart(STATUS_NAME, SUCCESS_STATUS),
            buildPart(SIGNATURE_NAME, oss.signature),
            buildPart(MD5_NAME, oss.md5),
            buildPart(CALLBACK_NAME, oss.callback)
        )
    }

    /**
     * Sends the file in the form field named file, using the file's own name and the
     * form-urlencoded type from FORM_STR.
     */
    private fun filePart(file: File): MultipartBody.Part {
        return MultipartBody.Part.createFormData(
            FILE_NAME,
            file.name,
            RequestBody.create(
                MediaType.parse(FORM_STR),
                file
            )
        )
    }

    /**
     * These are the form field names of the storage post; x:md5 carries the file digest as a
     * custom field.
     */
    companion object {
        private const val KEY_NAME = "key"
        private const val POLICY_NAME = "policy"
        private const val ACCESS_NAME = "OSSAccessKeyId"
        private const val STATUS_NAME = "success_action_status"
        private const val SIGNATURE_NAME = "signature"
        private const val MD5_NAME = "x:md5"
        private const val CALLBACK_NAME = "callback"
        private const val FILE_NAME = "file"
        private const val FORM_STR = "application/x-www-form-urlencoded; charset=UTF-8"
        private const val SUCCESS_STATUS = "200"
    }
}
