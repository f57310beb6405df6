/*
 * Sends the logout request to its own host as a GET with no parameters. The reply is an untyped
 * ResponseResult or an ErrorResult.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.GET

interface UcApi {
    companion object {
        fun create(): UcApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, "https://uc.autoservice.example").create(
                UcApi::class.java
            )
        }
    }

    @GET("/auth/logout")
    suspend fun logout(): NetworkResponse<ResponseResult<Any>, ErrorResult>
}
