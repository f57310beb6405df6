package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.sign.SignIn
import com.brimezo.channel.ui.page.mainpage.models.GoldenEgg
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.POST

/**
 * Each call returns ResponseResult payloads on success; failures come back as ErrorResult inside
 * NetworkResponse instead of being thrown.
 */
interface ActiveApi {
    companion object {
        /**
         * Builds a new Retrofit client on every call, so callers should keep the instance rather
         * than call create() per request.
         */
        fun create(): ActiveApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, "https://act.autoservice.example").create(
                ActiveApi::class.java
            )
        }
    }

    @POST("/Reward/doSign")
    suspend fun doSign(): NetworkResponse<ResponseResult<SignIn>, ErrorResult>

    @POST("/Question/golden_eggs")
    suspend fun getGoldenEggs(): NetworkResponse<ResponseResult<GoldenEgg>, ErrorResult>
}
