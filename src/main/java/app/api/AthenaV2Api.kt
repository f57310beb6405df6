/*
 * Declares the single vehicle-selection call on the second Athena host. create() binds the client,
 * the UserGarageBody is sent as the request body, and the reply is a ResponseResult of UserVehicle
 * entries or an ErrorResult.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.body.UserGarageBody
import com.brimezo.channel.data.model.shop.UserVehicle
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AthenaV2Api {
    companion object {
        fun create(): AthenaV2Api {
            return RetrofitFactory.buildKtRetrofit(App.instance, "https://athenav2.autoservice.example").create(
                AthenaV2Api::class.java
            )
        }
    }

    @POST("/aep-demeter/api/user/vehicle/query-select")
    suspend fun selectUserVehicles(@Body body: UserGarageBody): NetworkResponse<ResponseResult<List<UserVehicle>>, ErrorResult>
}
