/*
 * Declares the Retrofit calls against the host in AppConfig.PAY_BASE. They cover login and account
 * binding, rewards and points, withdrawals and Alipay signing, vehicles and plans, cooperation
 * records, banners and config switches. Callers get the interface from create() and await each
 * suspend call, receiving a NetworkResponse of a ResponseResult or an ErrorResult. Paths fall
 * mainly into channel endpoints and versioned api endpoints, and each resolves from the host root
 * because it starts with a slash. Most inputs go as form fields or @FieldMap objects; only
 * getMediaPit sends a body object.
 */
package app.api

import com.brimezo.channel.App
import com.brimezo.channel.data.model.body.AuthCodeBody
import com.brimezo.channel.data.model.body.BindAccountBody
import com.brimezo.channel.data.model.body.CertificateBody
import com.brimezo.channel.data.model.body.LoginBody
import com.brimezo.channel.data.model.body.PhoneBody
import com.brimezo.channel.data.model.body.UserInfoBody
import com.brimezo.channel.data.model.MediaPit
import com.brimezo.channel.data.model.mine.Exam
import com.brimezo.channel.data.model.mine.ShareInfo
import com.brimezo.channel.data.model.mine.User
import com.brimezo.channel.ui.page.ubm.repository.bean.MediaBody
import com.brimezo.channel.data.model.body.MyApportionmentBody
import com.brimezo.channel.data.model.body.RewardBody
import com.brimezo.channel.data.model.body.VidBody
import com.brimezo.channel.data.model.common.MainPit
import com.brimezo.channel.data.model.common.PhoneBook
import com.brimezo.channel.data.model.common.RemoteConfig
import com.brimezo.channel.data.model.cooperation.ApportionmentRecord
import com.brimezo.channel.data.model.cooperation.PublicInfo
import com.brimezo.channel.data.model.login.LoginResult
import com.brimezo.channel.data.model.main.MainTabs
import com.brimezo.channel.data.model.main.UnreadNum
import com.brimezo.channel.data.model.mine.UserBankInfo
import com.brimezo.channel.data.model.pay.AlipaySign
import com.brimezo.channel.data.model.plan.PlanBanner
import com.brimezo.channel.data.model.plan.SimpleVehicle
import com.brimezo.channel.data.model.plan.Vehicle
import com.brimezo.channel.data.model.plan.VehicleDetail
import com.brimezo.channel.data.model.prize.AliStatus
import com.brimezo.channel.data.model.prize.IntegralAccount
import com.brimezo.channel.data.model.prize.OrderId
import com.brimezo.channel.data.model.prize.Reward
import com.brimezo.channel.data.model.prize.RewardAccount
import com.brimezo.channel.data.model.prize.RewardType
import com.brimezo.channel.data.model.prize.SignAccount
import com.brimezo.channel.data.model.prize.SignUrl
import com.brimezo.channel.ui.page.ubm.bean.AppConfigSwitch
import com.brimezo.channel.ui.page.ubm.bean.OpenBankAccountPopUpEntity
import com.brimezo.channel.ui.page.ubm.bean.OpenBankAccountPopUpRequest
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import config.AppConfig
import com.brimezo.channel.data.model.cooperation.ElectVouImage
import app.invoice.InvoiceRequestBody as ElectVouImageRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayApi {
    companion object {
        /**
         * The base URL comes from AppConfig.PAY_BASE rather than a literal, so changing that
         * constant moves every call below.
         */
        fun create(): PayApi {
            return RetrofitFactory.buildKtRetrofit(App.instance, AppConfig.PAY_BASE).create(
                PayApi::class.java
            )
        }
    }

    @POST("/api/v2/Banner/showOpenRegisterBanner")
    suspend fun getOpenRegisterBanner(): NetworkResponse<ResponseResult<PlanBanner>, ErrorResult>

    @POST("/appConfig/switch")
    suspend fun getAppConfigSwitch(): NetworkResponse<ResponseResult<AppConfigSwitch>, ErrorResult>

    // The older tab pager's config request: its path appears nowhere in the code and is named
    // after the method.
    @POST("/api/v1/appConfig/fetchRemoteConfig")
    suspend fun fetchRemoteConfig(): NetworkResponse<ResponseResult<RemoteConfig>, ErrorResult>

    @POST("/channel/auth/bind")
    @FormUrlEncoded
    suspend fun bindAccount(@FieldMap body: BindAccountBody): NetworkResponse<ResponseResult<Any>, ErrorResult>

    /**
     * A null token is left out of the form body by Retrofit rather than sent empty.
     */
    @POST("/channel/auth/mobileQuickLogin")
    @FormUrlEncoded
    suspend fun loginByQuickToken(@Field("token") token: String?): NetworkResponse<ResponseResult<LoginResult>, ErrorResult>

    @POST("/api/v1/Vehicle/getVehicleData")
    suspend fun getVehicleData(): NetworkResponse<ResponseResult<List<Vehicle>>, ErrorResult>

    @POST("/channel/auth/sendcode")
    @FormUrlEncoded
    suspend fun sendAuthCode(@FieldMap body: AuthCodeBody): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST("/api/v1/Cooperation/getElectVouResImg")
    @FormUrlEncoded
    suspend fun getElectVouImage(@FieldMap request: ElectVouImageRequest): NetworkResponse<ResponseResult<ElectVouImage>, ErrorResult>

    @POST("/api/v1/reward/type")
    suspend fun getRewardTypes(): NetworkResponse<ResponseResult<List<RewardType>>, ErrorResult>

    /**
     * Sends no fields and answers with a plain String payload inside the ResponseResult.
     */
    @POST("/channel/withdraw/pay")
    suspend fun withdrawPay(): NetworkResponse<ResponseResult<String>, ErrorResult>

    /**
     * VidBody goes as a form map, and the result is a VehicleDetail.
     */
    @POST("/api/v2/Vehicle/getVehicleInfo")
    @FormUrlEncoded
    suspend fun getVehicleInfo(@FieldMap body: VidBody): NetworkResponse<ResponseResult<VehicleDetail>, ErrorResult>

    /**
     * LoginBody's entries become the form fields, and a null entry fails the call before it is
     * sent.
     */
    @POST("/channel/auth/login")
    @FormUrlEncoded
    suspend fun login(@FieldMap body: LoginBody): NetworkResponse<ResponseResult<LoginResult>, ErrorResult>

    /**
     * Returns the same RewardType model as getRewardTypes, but from the integral path instead of
     * the reward path.
     */
    @POST("/api/v1/integral/type")
    suspend fun getIntegralTypes(): NetworkResponse<ResponseResult<List<RewardType>>, ErrorResult>

    /**
     * Takes a plain Map<String, String>. Kotlin's non-null types keep out the null keys and values
     * that Retrofit would reject.
     */
    @POST("/api/v1/user/getalistatus")
    @FormUrlEncoded
    suspend fun getAliStatus(@FieldMap params: Map<String, String>): NetworkResponse<ResponseResult<AliStatus>, ErrorResult>

    /**
     * getRewardList and getIntegralList share RewardBody and the Reward list result, and differ
     * only in path.
     */
    @POST("/api/v1/reward/list")
    @FormUrlEncoded
    suspend fun getRewardList(@FieldMap body: RewardBody): NetworkResponse<ResponseResult<List<Reward>>, ErrorResult>

    @POST("/api/v2/Vehicle/getVehicleList")
    suspend fun getVehicleList(): NetworkResponse<ResponseResult<List<SimpleVehicle>>, ErrorResult>

    @POST("/api/v1/user/getUserBankInfo")
    suspend fun getUserBankInfo(): NetworkResponse<ResponseResult<UserBankInfo>, ErrorResult>

    /**
     * type is always sent; thirdToken is dropped from the form when null.
     */
    @POST("/api/v1/activityWithdraw/pay")
    @FormUrlEncoded
    suspend fun payActivityWithdraw(
        @Field("type") type: String,
        @Field("thirdToken") thirdToken: String?
    ): NetworkResponse<ResponseResult<OrderId>, ErrorResult>

    /**
     * Takes the same type field as payActivityWithdraw but answers with an AlipaySign instead of
     * an OrderId.
     */
    @POST("/api/v1/activityWithdraw/getSign")
    @FormUrlEncoded
    suspend fun getAlipaySign(@Field("type") type: String): NetworkResponse<ResponseResult<AlipaySign>, ErrorResult>

    /**
     * getSignAccount and getSignUrl both send empty POST bodies and differ only in path and result
     * model.
     */
    @POST("/channel/sign/account")
    suspend fun getSignAccount(): NetworkResponse<ResponseResult<SignAccount>, ErrorResult>

    @POST("/channel/sign/sign")
    suspend fun getSignUrl(): NetworkResponse<ResponseResult<SignUrl>, ErrorResult>

    @POST("/api/v1/phoneBook/checkStatus")
    suspend fun checkPhoneBookStatus(): NetworkResponse<ResponseResult<PhoneBook>, ErrorResult>

    @POST("/api/v1/user/getUnreadNum")
    suspend fun getUnreadNum(): NetworkResponse<ResponseResult<UnreadNum>, ErrorResult>

    /**
     * CertificateBody goes as a form map, and the answer is a LoginResult, the same model that
     * login and loginByQuickToken return.
     */
    @POST("/channel/auth/wechat")
    @FormUrlEncoded
    suspend fun wechatCertificate(@FieldMap body: CertificateBody): NetworkResponse<ResponseResult<LoginResult>, ErrorResult>

    @POST("/api/v1/Cooperation/getPublicInfo")
    suspend fun getPublicInfo(): NetworkResponse<ResponseResult<PublicInfo>, ErrorResult>

    // The older main tab's requests: their paths appear nowhere in the code and are named after
    // the methods.
    @POST("/api/v1/home/getMainPit")
    suspend fun getMainPit(): NetworkResponse<ResponseResult<MainPit>, ErrorResult>

    /** The questions and answers as a JSON array of {q, a, c}. */
    @POST("/api/v1/home/getQaList")
    suspend fun getQaList(): NetworkResponse<ResponseResult<Any>, ErrorResult>

    /**
     * oid is nullable; when it is null, the form carries no oid field at all.
     */
    @POST("/api/v1/plan/restorePlan")
    @FormUrlEncoded
    suspend fun restorePlan(@Field("oid") oid: String?): NetworkResponse<ResponseResult<Any>, ErrorResult>

    /**
     * Unlike checkPhoneBookStatus, this call carries a non-null token field and answers with a
     * String.
     */
    @POST("/api/v1/phoneBook/report")
    @FormUrlEncoded
    suspend fun reportPhoneBook(@Field("token") token: String): NetworkResponse<ResponseResult<String>, ErrorResult>

    /**
     * OpenBankAccountPopUpRequest is sent as a form map under the rtc prefix, outside the channel
     * and api groups.
     */
    @POST("/rtc/user/isPopup")
    @FormUrlEncoded
    suspend fun checkOpenBankAccountPopUp(@FieldMap request: OpenBankAccountPopUpRequest): NetworkResponse<ResponseResult<OpenBankAccountPopUpEntity>, ErrorResult>

    @POST("/api/v1/reward/account")
    suspend fun getRewardAccount(): NetworkResponse<ResponseResult<RewardAccount>, ErrorResult>

    @POST("/api/v1/Cooperation/getShareList")
    @FormUrlEncoded
    suspend fun getShareList(@FieldMap body: MyApportionmentBody): NetworkResponse<ResponseResult<List<ApportionmentRecord>>, ErrorResult>

    @POST("/api/v1/integral/list")
    @FormUrlEncoded
    suspend fun getIntegralList(@FieldMap body: RewardBody): NetworkResponse<ResponseResult<List<Reward>>, ErrorResult>

    /**
     * vid is required; the reply is left untyped as Any.
     */
    @POST("/api/v1/Cooperation/getMutualPlanElectVou")
    @FormUrlEncoded
    suspend fun getMutualPlanElectVou(@Field("vid") vid: String): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST("/api/v1/integral/account")
    suspend fun getIntegralAccount(): NetworkResponse<ResponseResult<IntegralAccount>, ErrorResult>

    /**
     * The request carries no parameters even though the path ends in ByKey; the POST body is
     * empty.
     */
    @POST("/api/v2/bar/GetBarListByKey")
    suspend fun getBarList(): NetworkResponse<ResponseResult<MainTabs>, ErrorResult>

    @POST("/api/v1/user/sendCode")
    @FormUrlEncoded
    suspend fun sendCode(@FieldMap body: PhoneBody): NetworkResponse<ResponseResult<Any>, ErrorResult>

    /**
     * getUserInfo and updateUserInfo send the same UserInfoBody form map and both answer with a
     * User, so only the path tells them apart.
     */
    @POST("/api/v1/user/getUserInfo")
    @FormUrlEncoded
    suspend fun getUserInfo(@FieldMap body: UserInfoBody): NetworkResponse<ResponseResult<User>, ErrorResult>

    @POST("/api/v1/user/updateUserInfo")
    @FormUrlEncoded
    suspend fun updateUserInfo(@FieldMap body: UserInfoBody): NetworkResponse<ResponseResult<User>, ErrorResult>

    @POST("/api/v1/exam/getExams")
    suspend fun getExams(): NetworkResponse<ResponseResult<List<Exam>>, ErrorResult>

    @POST("/api/v1/share/getShareInfo")
    suspend fun getShareInfo(): NetworkResponse<ResponseResult<ShareInfo>, ErrorResult>

    @POST("/api/v1/media/getMediaPit")
    suspend fun getMediaPit(@Body body: MediaBody): NetworkResponse<ResponseResult<MediaPit>, ErrorResult>
}
