/*
 * Fetches the prize point rule page as text through the raw Retrofit builder, so the result is a
 * plain String, not a ResponseResult.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.net.ErrorResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import config.AppConfig
import retrofit2.http.GET

interface RawApi {
    companion object {
        fun create(): RawApi {
            return RetrofitFactory.buildRawRetrofit(App.instance, AppConfig.HOST).create(
                RawApi::class.java
            )
        }
    }

    /**
     * Without a leading slash, Retrofit resolves this path under the base URL's own path, not the
     * host root.
     */
    @GET("channel/prize_point_rule.html")
    suspend fun getPrizePointRule(): NetworkResponse<String, ErrorResult>
}
