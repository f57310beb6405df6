/*
 * Fetches the APK update descriptor from the host in AppConfig.HOST, passing ApkUpdateQuery as
 * query parameters.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.body.ApkUpdateQuery
import com.brimezo.channel.data.model.common.ApkData
import com.brimezo.channel.net.ErrorResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import config.AppConfig
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CommonApi {
    companion object {
        fun create(): CommonApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, AppConfig.HOST).create(
                CommonApi::class.java
            )
        }
    }

    /**
     * The reply is parsed straight into ApkData with no ResponseResult wrapper. Retrofit needs
     * ApkUpdateQuery to be a Map with no null entries.
     */
    @GET("/apk/output.json")
    suspend fun getApkOutput(@QueryMap apkUpdateQuery: ApkUpdateQuery): NetworkResponse<ApkData, ErrorResult>
}
