package com.app.channel.data.api

import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import app.util.JsonUtils
import com.brimezo.channel.data.model.body.RewardBody
import com.brimezo.channel.data.model.pay.AlipaySign
import com.brimezo.channel.data.model.prize.Reward
import com.brimezo.channel.data.model.prize.RewardAccount
import com.brimezo.channel.data.model.prize.RewardType
import com.brimezo.channel.data.model.prize.SignAccount
import locator.ServiceLocator

/**
 * Callback-style reward and withdraw requests of the older prize screens, over PayRepository.
 * Status 1 is success.
 */
object PrizeApi {
    private val repo get() = ServiceLocator.instance.payRepository

    @JvmStatic
    fun getRewardAccount(callback: HttpHelper.ResponseCallback<RewardAccount>) =
        callBack({ repo.fetchRewardAccount() }, callback)

    /** page counts from 1; type 0 is every type. */
    @JvmStatic
    fun getRewardList(type: Int, page: Int, callback: HttpHelper.ResponseCallback<List<Reward>>) =
        callBack({ repo.fetchRewards(RewardBody(page, type)) }, callback)

    @JvmStatic
    fun getRewardTypes(callback: HttpHelper.ResponseCallback<List<RewardType>>) =
        callBack({ repo.fetchRewardCategories() }, callback)

    @JvmStatic
    fun getSignInfo(callback: HttpHelper.ResponseCallback<SignAccount>) =
        callBack({ repo.fetchSignAccount() }, callback)

    /** The data is the signing answer as JSON (open_type, sign_url). */
    @JvmStatic
    fun getSignUrl(callback: HttpHelper.ResponseCallback<String>) =
        callBack({ repo.fetchSignUrl() }, { it?.let(JsonUtils::toJson) }, callback)

    @JvmStatic
    fun getAliSign(callback: HttpHelper.ResponseCallback<AlipaySign>) =
        callBack({ repo.fetchAlipaySign() }, callback)

    /** The data is the order id of the withdrawal. */
    @JvmStatic
    fun activityWithdraw(type: String, authCode: String?, callback: HttpHelper.ResponseCallback<String>) =
        callBack({ repo.api.payActivityWithdraw(type, authCode) }, { it?.orderId }, callback)

    /** The data is the server's JSON string (card_no_tail ...). */
    @JvmStatic
    fun inviteWithdraw(callback: HttpHelper.ResponseCallback<String>) =
        callBack({ repo.fetchAccountToken() }, callback)
}
