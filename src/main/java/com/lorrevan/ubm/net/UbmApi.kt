/*
 * Declares the Retrofit endpoints for auto-detect configuration, trip ids, trip merging,
 * unfinished trip and trip file lists, the oss policy, the multipart oss upload and the upload
 * notice. Each is a suspend function. Each returns a NetworkResponse holding either a
 * ResponseResult with the expected payload or an ErrorResult. getInstance builds the
 * implementation from RetrofitFactory against a fixed base URL.
 */
package com.lorrevan.ubm.net

import android.content.Context
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import com.lorrevan.ubm.data.model.FileModel
import com.lorrevan.ubm.data.model.OssPolicy
import com.lorrevan.ubm.data.model.TripInfo
import com.lorrevan.ubm.data.model.UBMConfigWrapper
import com.lorrevan.ubm.data.model.UnMergedTrip
import com.lorrevan.ubm.data.upload.body.ErrorResult
import com.lorrevan.ubm.data.upload.body.FinishedFilesBody
import com.lorrevan.ubm.data.upload.body.OssNotifyBody
import com.lorrevan.ubm.data.upload.body.OssRequestBody
import com.lorrevan.ubm.data.upload.body.ResponseResult
import com.lorrevan.ubm.data.upload.body.TripMergeBody
import com.lorrevan.ubm.data.upload.body.UbmConfigurableBody
import com.lorrevan.ubm.data.upload.body.UnMergedTripsBody
import com.lorrevan.ubm.data.upload.body.UserBody
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface UbmApi {

    /**
     * The configuration is sent as query parameters, unlike the form-encoded POSTs below.
     */
    @GET("/config/autoDetect")
    suspend fun ubmConfig(
        @QueryMap body: UbmConfigurableBody
    ): NetworkResponse<ResponseResult<UBMConfigWrapper>, ErrorResult>

    @FormUrlEncoded
    @POST(GET_TRIP_ID)
    suspend fun getTripId(
        @FieldMap body: UserBody
    ): NetworkResponse<ResponseResult<TripInfo>, ErrorResult>


    @FormUrlEncoded
    @POST(TRIP_MERGE)
    suspend fun tripMerge(
        @FieldMap body: TripMergeBody
    ): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @FormUrlEncoded
    @POST(UPLOAD_NOTIFY)
    suspend fun uploadNotify(
        @FieldMap body: OssNotifyBody
    ): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @FormUrlEncoded
    @POST(FINISHED_FILES)
    suspend fun finishedFiles(
        @FieldMap body: FinishedFilesBody
    ): NetworkResponse<ResponseResult<FileModel>, ErrorResult>


    @Multipart
    @POST
    suspend fun ossUpload(
        @Url url: String,
        @Part key: MultipartBody.Part,
        @Part policy: MultipartBody.Part,
        @Part accessKeyId: MultipartBody.Part,
        @Part successActionStatus: MultipartBody.Part,
        @Part signature: MultipartBody.Part,
        @Part md5: MultipartBody.Part,
        @Part callback: MultipartBody.Part,
        @Part file: MultipartBody.Part,
    ): NetworkResponse<ResponseResult<Any>, ErrorResult>


    @FormUrlEncoded
    @POST(GET_OSS_POLICY)
    suspend fun getOssPolicy(
        @FieldMap body: OssRequestBody
    ): NetworkResponse<ResponseResult<OssPolicy>, ErrorResult>


    @FormUrlEncoded
    @POST(UNMERGED_TRIPS)
    suspend fun unMergedTrips(
        @FieldMap body: UnMergedTripsBody
    ): NetworkResponse<ResponseResult<List<UnMergedTrip>>, ErrorResult>


    /**
     * Each path starts with a slash, so Retrofit resolves it from the host of the base URL and
     * drops any path the base URL has.
     */
    companion object {
        private const val GET_TRIP_ID = "/trip/getTripId"
        private const val GET_OSS_POLICY = "/oss/ossPolicy"
        private const val TRIP_MERGE = "/trip/tripMerge"
        private const val UPLOAD_NOTIFY = "/trip/uploadNotify"
        private const val UNMERGED_TRIPS = "/trip/getUnFinishTripList"
        private const val FINISHED_FILES = "/trip/getTripFileList"


        // Each call runs buildKtRetrofit and create again, and nothing here caches the result.
        fun getInstance(applicationContext: Context): UbmApi {
            return RetrofitFactory.buildKtRetrofit(applicationContext, "https://api.example")
                .create(UbmApi::class.java)
        }

    }


}
