package com.brimezo.channel.rtc.repository

import com.brimezo.channel.App
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.channel.rtc.bean.QCloudKeyEntity
import com.brimezo.channel.rtc.bean.ReqRealTestEntity
import com.brimezo.channel.rtc.bean.ReqRoomStatus
import com.brimezo.channel.rtc.bean.RespNullEntity
import com.brimezo.channel.rtc.bean.RespRealTestResultEntity
import com.brimezo.channel.rtc.bean.RespRoomEnterEntity
import com.brimezo.channel.rtc.bean.UserSignEntity
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import config.AppConfig
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Video verification calls on PAY_BASE: the user's TRTC signature, a place in the call room, the
 * room state, the temporary COS upload key and the real-person check of an uploaded recording.
 */
interface RtcApi {
    companion object {
        private val api: RtcApi by lazy {
            RetrofitFactory.buildKtRetrofit(App.instance, AppConfig.PAY_BASE).create(RtcApi::class.java)
        }

        fun getInstance(): RtcApi = api
    }

    @POST("/rtc/user/getUserSign")
    suspend fun getUserSign(): NetworkResponse<ResponseResult<UserSignEntity>, ErrorResult>

    @POST("/rtc/room/applyEnter")
    suspend fun getRtcApplyEnter(): NetworkResponse<ResponseResult<RespRoomEnterEntity>, ErrorResult>

    @POST("/rtc/room/reportStatus")
    suspend fun reportRoomStatus(@QueryMap status: ReqRoomStatus): NetworkResponse<ResponseResult<RespNullEntity>, ErrorResult>

    @POST("/rtc/cos/getTempSecretKey")
    suspend fun getTempSecretKey(): NetworkResponse<ResponseResult<QCloudKeyEntity>, ErrorResult>

    @POST("/rtc/room/realManTest")
    suspend fun getRtcRealManTest(@QueryMap body: ReqRealTestEntity): NetworkResponse<ResponseResult<RespRealTestResultEntity>, ErrorResult>
}
