/*
 * Declares the Retrofit calls made against the Athena host, which spans several services told
 * apart by path prefix: reward popups and media feeds under ladder, login and the user account
 * under ucv2, vehicle detection under gd-factory and safe-driving days under garage-api. Callers
 * get the interface from create() and await each suspend call, which yields a NetworkResponse
 * holding either a ResponseResult of the model or an ErrorResult. Request data travels three ways:
 * single form fields, whole objects sent as form maps with @FieldMap, and objects written as the
 * request body with @Body.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.MediaPit
import com.brimezo.channel.data.model.PraiseMedia
import com.brimezo.channel.data.model.RequestType
import com.brimezo.channel.data.model.ShortCommandData
import com.brimezo.channel.data.model.act.FloatCardReward
import com.brimezo.channel.data.model.body.DeviceBody
import com.brimezo.channel.data.model.body.FeedPitBody
import com.brimezo.channel.data.model.body.MediaIdBody
import com.brimezo.channel.data.model.body.MediaPraiseBody
import com.brimezo.channel.data.model.body.PitsMediaBody
import com.brimezo.channel.data.model.body.VehicleDetectionReportBody
import com.brimezo.channel.data.model.common.Media
import com.brimezo.channel.data.model.detection.VehicleDetectionReport
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.data.model.mine.VehicleWithInsurance
import com.brimezo.channel.ui.page.mainpage.models.FeedMedia
import com.brimezo.channel.ui.page.mainpage.models.RecommendQuery
import com.brimezo.channel.ui.page.mainpage.models.FeedCategory
import com.brimezo.channel.ui.page.mainpage.models.FlowMediaResult
import com.brimezo.channel.ui.page.mainpage.models.MainTaskSection
import com.brimezo.channel.ui.page.mainpage.models.SafeDrivingDays
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AthenaApi {
    companion object {
        /**
         * Builds the client through RetrofitFactory for the Athena host. The leading slash on each
         * path makes it resolve from the host root.
         */
        fun create(): AthenaApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, "https://athena.autoservice.example").create(
                AthenaApi::class.java
            )
        }
    }

    @GET("/ladder/api/task/getRewardPopup")
    suspend fun getRewardPopup(): NetworkResponse<ResponseResult<FloatCardReward>, ErrorResult>

    @POST("/ucv2/api/v1/login/mobileAuth/clientKey")
    suspend fun getClientKey(): NetworkResponse<ResponseResult<String>, ErrorResult>

    /**
     * source is a non-null String sent as a query parameter, so every URL carries it.
     */
    @GET("/ladder/api/task/getUnclaimedBenefits")
    suspend fun getUnclaimedBenefits(@Query("source") source: String): NetworkResponse<ResponseResult<MainTaskSection>, ErrorResult>

    /**
     * pitId is nullable and Retrofit omits a null form field, while mediaId is always sent.
     */
    @POST("/ladder/api/media/getMediaInfo")
    @FormUrlEncoded
    suspend fun getMediaInfo(
        @Field("pitId") pitId: String?,
        @Field("mediaId") mediaId: String
    ): NetworkResponse<ResponseResult<Media>, ErrorResult>

    /**
     * The RequestType object is written as the request body by the converter the factory installs,
     * not split into form fields.
     */
    @POST("/ucv2/api/v1/user/profile")
    suspend fun getUserProfile(@Body requestType: RequestType): NetworkResponse<ResponseResult<User>, ErrorResult>

    @POST("/ladder/api/media/closeMedia")
    @FormUrlEncoded
    suspend fun closeMedia(@FieldMap mediaIdBody: MediaIdBody): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST("/ladder/api/media/getMediaAllByPitkeySortListHasPage")
    @FormUrlEncoded
    suspend fun getMediaListByPit(@FieldMap feedPitBody: FeedPitBody): NetworkResponse<ResponseResult<FlowMediaResult>, ErrorResult>

    /**
     * VehicleDetectionReportBody is sent as the request body, like getUserProfile and
     * uploadDevice, rather than as form fields.
     */
    @POST("/gd-factory/api/h5/detection/vehicle/reportItemStatus")
    suspend fun reportVehicleItemStatus(@Body body: VehicleDetectionReportBody): NetworkResponse<ResponseResult<VehicleDetectionReport>, ErrorResult>

    /**
     * All three fields are non-null, so every request carries pitkey, pageName and channel.
     */
    @POST("/ladder/api/media/PitCatList")
    @FormUrlEncoded
    suspend fun getPitCatList(
        @Field("pitkey") pitkey: String,
        @Field("pageName") pageName: String,
        @Field("channel") channel: String
    ): NetworkResponse<ResponseResult<List<FeedCategory>>, ErrorResult>

    @POST("/ucv2/api/v1/user/device")
    suspend fun uploadDevice(@Body deviceBody: DeviceBody): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST("/ladder/api/media/praise")
    @FormUrlEncoded
    suspend fun praiseMedia(@FieldMap mediaPraiseBody: MediaPraiseBody): NetworkResponse<ResponseResult<PraiseMedia>, ErrorResult>

    /**
     * Sends an empty POST, so nothing in the request parameters names the account.
     */
    @POST("/ucv2/api/v1/user/cancel")
    suspend fun cancelAccount(): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST("/garage-api/capi/v1/mutual/aids/getAidsByUid")
    suspend fun getSafeDrivingDays(): NetworkResponse<ResponseResult<SafeDrivingDays>, ErrorResult>

    @POST("/ladder/api/media/getMediaAllByPitkey")
    @FormUrlEncoded
    suspend fun getMediaByPit(@FieldMap pitsMediaBody: PitsMediaBody): NetworkResponse<ResponseResult<MediaPit>, ErrorResult>

    @POST("/ucv2/api/v1/user/changeWx")
    @FormUrlEncoded
    suspend fun changeWechat(@Field("code") code: String): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST("/ladder/api/pwdcode/getUrlByCode")
    @FormUrlEncoded
    suspend fun getUrlByCode(@Field("code") code: String): NetworkResponse<ResponseResult<ShortCommandData>, ErrorResult>

    @POST("/ladder/api/media/getRecommendList")
    @FormUrlEncoded
    suspend fun getRecommendations(@FieldMap query: RecommendQuery): NetworkResponse<ResponseResult<List<FeedMedia>>, ErrorResult>

    @POST("/ucv2/api/v1/user/vehiclesWithInsurance")
    suspend fun getVehiclesWithInsurance(): NetworkResponse<ResponseResult<List<VehicleWithInsurance>>, ErrorResult>
}
