package club.lorrevan.component_torrilio.api

import android.content.Context
import club.lorrevan.component_torrilio.entity.TorrilioWgt
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import config.AppConfig
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The mini programs' package service, on the pay / account backend.
 */
interface TorrilioApi {
    companion object {
        fun create(context: Context): TorrilioApi {
            return RetrofitFactory.buildKtRetrofit(context, AppConfig.PAY_BASE).create(TorrilioApi::class.java)
        }
    }

    /**
     * Whether a newer package of the mini program exists for this app version than [wgtVersion],
     * the one the phone has ("0.0.0" for none).
     */
    @POST("/api/v1/torrilio/checkVersion")
    @FormUrlEncoded
    suspend fun checkVersion(
        @Field("appId") appId: String,
        @Field("appVersion") appVersion: String,
        @Field("wgtVersion") wgtVersion: String
    ): NetworkResponse<ResponseResult<TorrilioWgt>, ErrorResult>
}
