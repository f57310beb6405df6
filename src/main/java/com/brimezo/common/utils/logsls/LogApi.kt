package com.brimezo.common.utils.logsls

import com.blankj.utilcode.util.Utils
import com.brimezo.common.net.RetrofitFactory
import config.AppConfig
import retrofit2.http.POST

/**
 * The backend call that hands out SLS credentials.
 */
interface LogApiService {
    @POST("/log/sls/token")
    suspend fun requestToken(): SLSToken
}

object LogApi {
    val logApiService: LogApiService by lazy {
        RetrofitFactory.buildKtRetrofit(Utils.getApp(), AppConfig.PAY_BASE).create(LogApiService::class.java)
    }
}
