/*
 * Reads a static JSON list of important questions from the H5 host. create() binds the client, and
 * the reply parses straight into a List of Problem with no ResponseResult wrapper.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.main.Problem
import com.brimezo.channel.net.ErrorResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.GET

interface ServiceApi {
    companion object {
        fun create(): ServiceApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, "https://h5.autoservice.example").create(
                ServiceApi::class.java
            )
        }
    }

    @GET("/hive/importantQa.json")
    suspend fun getImportantQa(): NetworkResponse<List<Problem>, ErrorResult>
}
