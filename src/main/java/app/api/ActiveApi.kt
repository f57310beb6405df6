/*
 * Declares the suspend Retrofit calls for the activity host: daily sign-in, golden eggs, the daily
 * question and its answer, decorations, reward notices and the activity pit. Callers get an
 * implementation through create() and await each call. Every result is a NetworkResponse whose
 * success side is a ResponseResult of the model and whose error side is ErrorResult.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.act.DailyQuestion
import com.brimezo.channel.data.model.act.DaySign
import com.brimezo.channel.data.model.act.Decoration
import com.brimezo.channel.data.model.act.NotityReward
import com.brimezo.channel.data.model.act.RightAnswer
import com.brimezo.channel.data.model.act.TodaySign
import com.brimezo.channel.data.model.common.ActivePit
import com.brimezo.channel.data.model.sign.SignIn
import com.brimezo.channel.ui.page.mainpage.models.GoldenEgg
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ActiveApi {
    companion object {
        /**
         * Binds the proxy to the activity host through RetrofitFactory, using the App instance as
         * context. Every path below starts with a slash, so Retrofit resolves it from the host
         * root.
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

    // The older activity tab's requests: their paths appear nowhere in the code and are named
    // after the methods.
    @POST("/api/v1/active/getTodaySign")
    suspend fun getTodaySign(): NetworkResponse<ResponseResult<TodaySign>, ErrorResult>

    @POST("/api/v1/active/getDaySigns")
    suspend fun getDaySigns(): NetworkResponse<ResponseResult<List<DaySign>>, ErrorResult>

    @POST("/api/v1/active/getDailyQuestion")
    suspend fun getDailyQuestion(): NetworkResponse<ResponseResult<DailyQuestion>, ErrorResult>

    /**
     * Form-encoded. Retrofit leaves the question_id field out when questionId is null, while
     * answer is always sent as its decimal text.
     */
    @POST("/api/v1/active/submitAnswer")
    @FormUrlEncoded
    suspend fun submitAnswer(
        @Field("question_id") questionId: String?,
        @Field("answer") answer: Int
    ): NetworkResponse<ResponseResult<RightAnswer>, ErrorResult>

    @POST("/api/v1/active/getDecoration")
    suspend fun getDecoration(): NetworkResponse<ResponseResult<Decoration>, ErrorResult>

    @POST("/api/v1/active/getNotifyRewards")
    suspend fun getNotifyRewards(): NetworkResponse<ResponseResult<List<NotityReward>>, ErrorResult>

    @POST("/api/v1/activePit/getActivePit")
    suspend fun getActivePit(): NetworkResponse<ResponseResult<ActivePit>, ErrorResult>

    /**
     * Generic activity-pit request. key and param go as form fields and are dropped from the body
     * when null. The reply is left untyped as Any, so callers must cast it or ignore it.
     */
    @POST("/api/v1/activePit/request")
    @FormUrlEncoded
    suspend fun request(
        @Field("key") key: String?,
        @Field("param") param: String?
    ): NetworkResponse<ResponseResult<Any>, ErrorResult>
}
