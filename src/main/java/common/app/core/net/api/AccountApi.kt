package common.app.core.net.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.App
import com.brimezo.channel.data.model.body.RewardBody
import com.brimezo.channel.data.model.prize.Integral
import com.brimezo.channel.data.model.prize.IntegralType
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import config.AppConfig
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Callback-style points list requests of the older prize screens. Status 1 is success. The rows and
 * types are read into the older Integral / IntegralType models, so the requests are declared here
 * on PayApi's paths and base.
 */
object AccountApi {

    internal interface Service {
        @POST("/api/v1/integral/list")
        @FormUrlEncoded
        suspend fun getIntegralList(@FieldMap body: RewardBody): NetworkResponse<ResponseResult<List<Integral>>, ErrorResult>

        @POST("/api/v1/integral/type")
        suspend fun getIntegralTypes(): NetworkResponse<ResponseResult<List<IntegralType>>, ErrorResult>
    }

    private val service by lazy {
        RetrofitFactory.buildKtRetrofit(App.instance, AppConfig.PAY_BASE).create(Service::class.java)
    }

    /** page counts from 1; type 0 is every type. */
    @JvmStatic
    fun getIntegralList(type: Int, page: Int, callback: HttpHelper.ResponseCallback<List<Integral>>) =
        callBack({ service.getIntegralList(RewardBody(page, type)) }, callback)

    @JvmStatic
    fun getIntegralTypes(callback: HttpHelper.ResponseCallback<List<IntegralType>>) =
        callBack({ service.getIntegralTypes() }, callback)
}
