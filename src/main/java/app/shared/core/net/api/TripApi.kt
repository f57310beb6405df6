package app.shared.core.net.api

import app.shared.core.util.ApiCallbacks
import app.shared.core.util.HttpHelper
import app.shared.core.util.callBack
import com.brimezo.channel.ui.page.ubm.bean.EventUserInfoModel
import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity
import com.brimezo.channel.ui.page.ubm.bean.TripUbmMediaEntity
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryStatisticsRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmTripNotUploadRequest
import com.brimezo.channel.ui.page.ubm.bean.UpdateEntity
import com.brimezo.channel.ui.page.ubm.repository.bean.DeclarationBody
import com.brimezo.channel.ui.page.ubm.repository.bean.EventTypeBody
import com.brimezo.channel.ui.page.ubm.repository.bean.GuideBeginnerBody
import com.brimezo.channel.ui.page.ubm.repository.bean.TripHistoryBody
import com.brimezo.channel.ui.page.ubm.repository.bean.UserBody
import locator.ServiceLocator

/**
 * Callback-style trip requests of the older UBM screens, over UbmRepository. Status 1 is success.
 */
@JvmSuppressWildcards
object TripApi {
    private val repo get() = ServiceLocator.instance.ubmRepository

    /** Trips of one vehicle, newest first; page counts from 1. */
    @JvmStatic
    fun getTripHistory(userId: String, vid: String, page: Int, pageSize: Int, callback: HttpHelper.ResponseCallback<List<TripHistoryEntity>>) =
        callBack({ repo.getTripHistory(TripHistoryBody(userId, vid, page.toString(), pageSize.toString())) }, callback)

    /** Trips recorded on this vehicle whose data the server has not merged yet. */
    @JvmStatic
    fun getUnfinishedTrips(userId: String, vid: String, page: Int, pageSize: Int, callback: ApiCallbacks.SuccessCallback<List<TripUnfinishedEntity>>) =
        callBack({
            repo.getUbmTripNotUpload(UbmTripNotUploadRequest(userId, vid).apply {
                put("pageIndex", page.toString())
                put("pageSize", pageSize.toString())
            })
        }, HttpHelper.ResponseCallback { status, data, msg -> callback.onSuccess(status, data, msg) })

    /** type "1" day, "2" week, "3" month. */
    @JvmStatic
    fun getTripStatistic(userId: String, type: String, callback: HttpHelper.ResponseCallback<TripStatisticEntity>) =
        callBack({ repo.getUbmHistoryTopData(UbmHistoryStatisticsRequest(userId, type.toInt())) }, callback)

    /** from is sent as polling. */
    @JvmStatic
    fun fetchTripResult(userId: String?, tripId: String?, from: String?, callback: HttpHelper.ResponseCallback<TripResultEntity>) =
        callBack({ repo.getTripResultRemote(tripId.orEmpty(), userId.orEmpty(), from.orEmpty()) }, callback)

    /** Stores the start and end place names of a trip. */
    @JvmStatic
    fun updatePoi(userId: String, tripId: String, startPoi: String, endPoi: String, callback: HttpHelper.ResponseCallback<UpdateEntity>) =
        callBack({ repo.updatePoi(userId, tripId, startPoi, endPoi) }, callback)

    /** The plan state of a user (key: the user id). */
    @JvmStatic
    fun getEventUserInfo(key: String?, callback: HttpHelper.ResponseCallback<EventUserInfoModel>) =
        callBack({ repo.getEventUserInfo(UserBody(key.orEmpty())) }, callback)

    /** Reward tiers and mileage of the weekly task (event type "0"). */
    @JvmStatic
    fun getTotalReward(userId: String, callback: HttpHelper.ResponseCallback<TripTotalRewardEntity>) =
        callBack({ repo.getEventCoordinateConfig(EventTypeBody(userId, "0")) }, callback)

    /** This week's trip figures. */
    @JvmStatic
    fun getHomeData(userId: String, callback: HttpHelper.ResponseCallback<TripHomeEntity>) =
        callBack({ repo.getWeekTripData(UserBody(userId)) }, callback)

    @JvmStatic
    fun getReachRules(userId: String, callback: HttpHelper.ResponseCallback<ReachRulesModel>) =
        callBack({ repo.getReachRules(EventTypeBody(userId, "0")) }, callback)

    /** Marks the information declaration as shown. */
    @JvmStatic
    fun declarationShowed(userId: String, callback: HttpHelper.ResponseCallback<Boolean>) =
        callBack({ repo.declarationShowed(DeclarationBody(userId, "1")) }, callback)

    /** Marks the beginner guide as shown. */
    @JvmStatic
    fun guideBeginner(userId: String, callback: HttpHelper.ResponseCallback<Boolean>) =
        callBack({ repo.guideBeginner(GuideBeginnerBody(userId, "1", "tripHome")) }, callback)

    /** The lines of the information declaration. */
    @JvmStatic
    fun getDeclaration(callback: HttpHelper.ResponseCallback<Array<String>>) =
        callBack({ repo.getDeclaration() }, callback)

    @JvmStatic
    fun getUbmMedia(pageName: String, channel: String, callback: HttpHelper.ResponseCallback<TripUbmMediaEntity>) =
        callBack({ repo.getUbmMedia(pageName, channel) }, callback)
}
