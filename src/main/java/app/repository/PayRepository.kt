/*
 * Forwards account, login, vehicle, invoice and reward requests to PayApi as suspend functions and
 * returns whatever each call returns. Most methods pass their argument straight through, while one
 * supplies a fixed value. The repository keeps no state between calls, so calls may be made in any
 * order.
 */
package app.repository

import app.api.PayApi
import app.invoice.InvoiceRequestBody
import com.brimezo.channel.data.model.body.AuthCodeBody
import com.brimezo.channel.data.model.body.BindAccountBody
import com.brimezo.channel.data.model.body.CertificateBody
import com.brimezo.channel.data.model.body.LoginBody
import com.brimezo.channel.data.model.body.PhoneBody
import com.brimezo.channel.data.model.body.UserInfoBody
import com.brimezo.channel.ui.page.ubm.repository.bean.MediaBody
import com.brimezo.channel.data.model.body.MyApportionmentBody
import com.brimezo.channel.data.model.body.RewardBody
import com.brimezo.channel.data.model.body.VidBody
import com.brimezo.channel.ui.page.ubm.bean.OpenBankAccountPopUpRequest

class PayRepository(val api: PayApi) {

    suspend fun fetchMainTabs() = api.getBarList()
    /**
     * The map is passed as it is, and its keys and values are left for the caller to fill.
     */
    suspend fun queryAliStatus(map: Map<String, String>) = api.getAliStatus(map)
    /**
     * Always sends the same fixed string argument, so callers cannot choose a different one.
     */
    suspend fun fetchAlipaySign() = api.getAlipaySign("ali_red_pack")
    suspend fun bindAccount(body: BindAccountBody) = api.bindAccount(body)
    suspend fun fetchAccountToken() = api.withdrawPay()
    suspend fun verifyCertificate(body: CertificateBody) = api.wechatCertificate((body))
    suspend fun sendAuthCode(body: AuthCodeBody) = api.sendAuthCode(body)
    suspend fun fetchTokenById(id: String) = api.reportPhoneBook(id)
    /**
     * login sends a full LoginBody, while loginWithToken sends only a token string to a separate
     * endpoint.
     */
    suspend fun login(body: LoginBody) = api.login(body)
    suspend fun loginWithToken(token: String) = api.loginByQuickToken(token)
    suspend fun fetchVehicleDetail(body: VidBody) = api.getVehicleInfo(body)
    suspend fun submitForm(body: InvoiceRequestBody) = api.getElectVouImage(body)
    /**
     * fetchVehicles and fetchSimpleVehicles take no arguments but call different endpoints,
     * getVehicleList and getVehicleData.
     */
    suspend fun fetchVehicles() = api.getVehicleList()
    suspend fun fetchSimpleVehicles() = api.getVehicleData()
    suspend fun fetchPhoneBook() = api.checkPhoneBookStatus()
    suspend fun fetchPlanBanner() = api.getOpenRegisterBanner()
    suspend fun cancelOrder(orderId: String) = api.getMutualPlanElectVou(orderId)
    suspend fun fetchIntegralAccount() = api.getIntegralAccount()
    suspend fun fetchUserBankInfo() = api.getUserBankInfo()
    /**
     * fetchRewardHistory and fetchRewards both take a RewardBody but call different endpoints,
     * getIntegralList and getRewardList.
     */
    suspend fun fetchRewardHistory(body: RewardBody) = api.getIntegralList(body)
    suspend fun fetchRewardAccount() = api.getRewardAccount()
    /**
     * activityId and amount are forwarded as strings in that order. No parsing or range check
     * happens here, so the amount's format is left to the API.
     */
    suspend fun fetchOrderId(activityId: String, amount: String) =  api.payActivityWithdraw(activityId, amount)
    suspend fun fetchApportionmentRecords(body: MyApportionmentBody) = api.getShareList(body)
    suspend fun fetchOpenBankPopUp(request: OpenBankAccountPopUpRequest) = api.checkOpenBankAccountPopUp(request)
    suspend fun fetchPublicInfo() = api.getPublicInfo()
    /**
     * fetchRewardTypes calls getIntegralTypes, while fetchRewardCategories below calls
     * getRewardTypes.
     */
    suspend fun fetchRewardTypes() = api.getIntegralTypes()
    suspend fun fetchSignUrl() = api.getSignUrl()
    suspend fun fetchRewardCategories() = api.getRewardTypes()
    suspend fun fetchRewards(body: RewardBody) = api.getRewardList(body)
    suspend fun fetchUnreadCount() = api.getUnreadNum()
    suspend fun fetchSignAccount() = api.getSignAccount()
    suspend fun sendCode(body: PhoneBody) = api.sendCode(body)
    suspend fun getUserInfo(body: UserInfoBody) = api.getUserInfo(body)
    suspend fun updateUserInfo(body: UserInfoBody) = api.updateUserInfo(body)
    suspend fun getExams() = api.getExams()
    suspend fun getShareInfo() = api.getShareInfo()
    suspend fun getMediaPit(body: MediaBody) = api.getMediaPit(body)

}
