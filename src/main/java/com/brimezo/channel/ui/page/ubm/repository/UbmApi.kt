/*
 * Declares a Retrofit service for the trip, history-statistics, event-home, weekly-report and
 * reward-withdrawal endpoints, and builds its implementation in the companion. Every method is a
 * suspending POST whose result is a NetworkResponse carrying either a ResponseResult with the
 * typed payload or an ErrorResult, so callers await it inside a coroutine and branch on the
 * outcome. Methods with parameters are form-url-encoded and send their arguments as form fields,
 * while the three parameterless methods send no body. Five paths are each shared by two methods
 * that differ in request type and sometimes in payload type.
 */
package com.brimezo.channel.ui.page.ubm.repository

import com.brimezo.channel.App
import com.brimezo.channel.data.model.body.EventPopupInfoBody
import com.brimezo.channel.data.model.body.JoinPlanBody
import com.brimezo.channel.data.model.body.WeeklyDetailsBody
import com.brimezo.channel.data.model.body.WeeklyListBody
import com.brimezo.channel.data.model.body.WithdrawByEventIdBody
import com.brimezo.channel.data.model.body.WithdrawByEventSnBody
import com.brimezo.channel.data.model.weekly.WeeklyDetail
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.bean.EventDesc
import com.brimezo.channel.ui.page.ubm.bean.EventPopupInfo
import com.brimezo.channel.ui.page.ubm.bean.EventUserInfoModel
import com.brimezo.channel.ui.page.ubm.bean.HomePopUpEntity
import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHistorySummary
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultRequest
import com.brimezo.channel.ui.page.ubm.bean.TripSafeFactorRequest
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity
import com.brimezo.channel.ui.page.ubm.bean.TripUbmMediaEntity
import com.brimezo.channel.ui.page.ubm.bean.TripUnfinishedEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryStatisticsRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmPopUpRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmTripMarkerRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmTripNotUploadRequest
import com.brimezo.channel.ui.page.ubm.bean.UmbHistoryDefaultRequest
import com.brimezo.channel.ui.page.ubm.bean.UpdateEntity
import com.brimezo.channel.ui.page.ubm.bean.Weekly
import com.brimezo.channel.ui.page.ubm.repository.bean.ActiveInfoBody
import com.brimezo.channel.ui.page.ubm.repository.bean.DeclarationBody
import com.brimezo.channel.ui.page.ubm.repository.bean.EventTypeBody
import com.brimezo.channel.ui.page.ubm.repository.bean.GuideBeginnerBody
import com.brimezo.channel.ui.page.ubm.repository.bean.TripHistoryBody
import com.brimezo.channel.ui.page.ubm.repository.bean.UserBody
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.RetrofitFactory
import com.brimezo.common.net.calladapter.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UbmApi {

    companion object {

        const val UBM_SAFE_FACTOR_API = "/trip/getEventDesc"

        const val UBM_THEME_CAROUSEL_TEXT_API = "/event/home/getThemeCarouselText"
        const val UBM_TRIP_HISTORY_API = "/trip/getTripList"
        /**
         * This is the only path without a leading slash, so Retrofit resolves it against the base
         * URL's path rather than from the host root.
         */
        const val UBM_TRIP_HISTORY_SUMMARY = "history/getStatistics"
        const val UBM_TRIP_HIS_TOP = "/history/tripStatistics"

        const val UBM_TRIP_MARKER = "/trip/mark"
        const val UBM_TRIP_RESULT_API = "/trip/getTripDetail"
        const val UBM_TRIP_NOT_UPLOAD_TRIP = "/trip/getUnFinishTripList"
        const val EVENT_POPUP_INFO_API = "/event/home/getEventPopUpInfo"

        const val UBM_DRIVING_SLOGANS_API = "/focus/getSlogans"
        const val UBM_EVENT_USER_INFO_API = "/event/home/getEventUserInfo"
        const val UBM_EVENT_COORDINATE_CONFIG_API = "/event/home/getEventCoordinateConfig"
        const val UBM_EVENT_MONEY_TEXTS_API = "/event/home/getEventMoneyText"
        const val UBM_REACH_RULES_API = "/event/home/getReachRules"
        const val UBM_DECLARATION_SHOWED_API = "/event/home/declarationShowed"
        const val UBM_GUIDE_BEGINNER_API = "/event/home/guideBeginner"
        const val UBM_JOIN_PLAN_API = "/event/home/joinPlan"
        const val UBM_WEEK_TRIP_DATA_API = "/history/getWeekTripData"
        const val UBM_WEEKLY_LIST_API = "/event/week/weekList"
        const val UBM_WEEKLY_DETAILS_API = "/event/week/weekDetail"
        const val UBM_WITHDRAW_EVENT_REWARD_API = "/event/home/withdrawEventReward"
        const val UBM_TRIP_UPDATE_POI_API = "/trip/updatePoi"
        const val UBM_DECLARATION_API = "/event/home/getDeclaration"
        const val UBM_MEDIA_API = "/event/home/getUbmMedia"

        /**
         * Each call builds a new Retrofit instance from the application instance and a fixed base
         * URL, then asks it for a proxy that implements this interface, so a caller that wants one
         * shared client must cache the result, as DefaultServiceLocator does with a lazy delegate.
         */
        fun getInstance() = RetrofitFactory.buildKtRetrofit(
            App.instance, "https://api.example"
        ).create(UbmApi::class.java)
    }

    @POST(UBM_SAFE_FACTOR_API)
    @FormUrlEncoded
    suspend fun getSafeDescRemote(@FieldMap request: TripSafeFactorRequest):
            NetworkResponse<ResponseResult<EventDesc>, ErrorResult>


    @POST(UBM_THEME_CAROUSEL_TEXT_API)
    suspend fun getThemeCarouselText():
            NetworkResponse<ResponseResult<Array<String>>, ErrorResult>

    /**
     * This method and getUbmTripHistoryByType post to the same trip-list path and parse the same
     * list type; they differ only in which request type supplies the form fields.
     */
    @POST(UBM_TRIP_HISTORY_API)
    @FormUrlEncoded
    suspend fun getTripHistory(@FieldMap body: TripHistoryBody):
            NetworkResponse<ResponseResult<List<TripHistoryEntity>>, ErrorResult>

    @POST(UBM_TRIP_HISTORY_API)
    @FormUrlEncoded
    suspend fun getUbmTripHistoryByType(@FieldMap request: UbmHistoryRequest):
            NetworkResponse<ResponseResult<List<TripHistoryEntity>>, ErrorResult>


    /**
     * Shares the statistics path with getUbmTripStaticDefault: the two send different request
     * types but both parse a TripStatisticEntity.
     */
    @POST(UBM_TRIP_HIS_TOP)
    @FormUrlEncoded
    suspend fun getUbmTripStaticTop(@FieldMap request: UbmHistoryStatisticsRequest):
            NetworkResponse<ResponseResult<TripStatisticEntity>, ErrorResult>

    @POST(UBM_TRIP_HIS_TOP)
    @FormUrlEncoded
    suspend fun getUbmTripStaticDefault(@FieldMap request: UmbHistoryDefaultRequest):
            NetworkResponse<ResponseResult<TripStatisticEntity>, ErrorResult>


    /**
     * Posts a mark request for a trip, and the payload comes back as a plain String rather than a
     * model.
     */
    @POST(UBM_TRIP_MARKER)
    @FormUrlEncoded
    suspend fun getUbmTripMarker(@FieldMap request: UbmTripMarkerRequest):
            NetworkResponse<ResponseResult<String>, ErrorResult>

    @POST(UBM_TRIP_RESULT_API)
    @FormUrlEncoded
    suspend fun getTripResultRemote(@FieldMap request: TripResultRequest):
            NetworkResponse<ResponseResult<TripResultEntity>, ErrorResult>


    /**
     * Shares the event pop-up path with getEventPopupInfo, but sends UbmPopUpRequest and parses
     * HomePopUpEntity instead of EventPopupInfoBody and EventPopupInfo.
     */
    @POST(EVENT_POPUP_INFO_API)
    @FormUrlEncoded
    suspend fun getUbmPopUpRemote(@FieldMap request: UbmPopUpRequest): NetworkResponse<ResponseResult<HomePopUpEntity>, ErrorResult>


    @POST(UBM_TRIP_NOT_UPLOAD_TRIP)
    @FormUrlEncoded
    suspend fun getUbmUnUploadList(@FieldMap request: UbmTripNotUploadRequest): NetworkResponse<ResponseResult<List<TripUnfinishedEntity>>, ErrorResult>

    @POST(UBM_DRIVING_SLOGANS_API)
    suspend fun getDrivingSlogans(): NetworkResponse<ResponseResult<List<String>>, ErrorResult>

    /**
     * Uses the same user-info path as getEventUserInfo: this variant sends ActiveInfoBody and
     * parses ActiveInfo, while the other sends UserBody and parses EventUserInfoModel.
     */
    @POST(UBM_EVENT_USER_INFO_API)
    @FormUrlEncoded
    suspend fun getActiveInfo(@FieldMap body: ActiveInfoBody): NetworkResponse<ResponseResult<ActiveInfo>, ErrorResult>

    @POST(UBM_EVENT_USER_INFO_API)
    @FormUrlEncoded
    suspend fun getEventUserInfo(@FieldMap body: UserBody): NetworkResponse<ResponseResult<EventUserInfoModel>, ErrorResult>

    /**
     * Takes a plain Map<String, String>, so each entry becomes one form field named by its key,
     * and no type here fixes which keys are sent.
     */
    @POST(UBM_TRIP_UPDATE_POI_API)
    @FormUrlEncoded
    suspend fun updatePoi(@FieldMap body: Map<String, String>): NetworkResponse<ResponseResult<UpdateEntity>, ErrorResult>

    @POST(UBM_DECLARATION_API)
    suspend fun getDeclaration(): NetworkResponse<ResponseResult<Array<String>>, ErrorResult>

    /**
     * Unlike the map-based methods, this one fixes the field names pageName and channel, and each
     * argument is sent under its name.
     */
    @POST(UBM_MEDIA_API)
    @FormUrlEncoded
    suspend fun getUbmMedia(@Field("pageName") pageName: String, @Field("channel") channel: String): NetworkResponse<ResponseResult<TripUbmMediaEntity>, ErrorResult>

    @POST(UBM_EVENT_COORDINATE_CONFIG_API)
    @FormUrlEncoded
    suspend fun getEventCoordinateConfig(@FieldMap body: EventTypeBody): NetworkResponse<ResponseResult<TripTotalRewardEntity>, ErrorResult>


    /**
     * Coordinate config, money texts and reach rules all take an EventTypeBody, so the same
     * request object can serve all three calls.
     */
    @POST(UBM_EVENT_MONEY_TEXTS_API)
    @FormUrlEncoded
    suspend fun getEventMoneyTexts(
        @FieldMap body: EventTypeBody
    ): NetworkResponse<ResponseResult<List<String>>, ErrorResult>

    @POST(UBM_REACH_RULES_API)
    @FormUrlEncoded
    suspend fun getReachRules(@FieldMap body: EventTypeBody): NetworkResponse<ResponseResult<ReachRulesModel>, ErrorResult>

    @POST(EVENT_POPUP_INFO_API)
    @FormUrlEncoded
    suspend fun getEventPopupInfo(@FieldMap body: EventPopupInfoBody): NetworkResponse<ResponseResult<EventPopupInfo>, ErrorResult>

    @POST(UBM_DECLARATION_SHOWED_API)
    @FormUrlEncoded
    suspend fun declarationShowed(@FieldMap body: DeclarationBody): NetworkResponse<ResponseResult<Boolean>, ErrorResult>

    /**
     * Sends a single userId field instead of a request object.
     */
    @POST(UBM_TRIP_HISTORY_SUMMARY)
    @FormUrlEncoded
    suspend fun getTripHistorySummary(@Field("userId") userId: String): NetworkResponse<ResponseResult<TripHistorySummary>, ErrorResult>

    @POST(UBM_GUIDE_BEGINNER_API)
    @FormUrlEncoded
    suspend fun guideBeginner(@FieldMap body: GuideBeginnerBody): NetworkResponse<ResponseResult<Boolean>, ErrorResult>

    /**
     * The payload is typed Any, so callers can rely only on the success-or-error outcome and not
     * on any fields of the data.
     */
    @POST(UBM_JOIN_PLAN_API)
    @FormUrlEncoded
    suspend fun joinPlan(@FieldMap body: JoinPlanBody): NetworkResponse<ResponseResult<Any>, ErrorResult>

    @POST(UBM_WEEK_TRIP_DATA_API)
    @FormUrlEncoded
    suspend fun getWeekTripData(@FieldMap body: UserBody): NetworkResponse<ResponseResult<TripHomeEntity>, ErrorResult>

    @POST(UBM_WEEKLY_LIST_API)
    @FormUrlEncoded
    suspend fun getWeeklyList(@FieldMap body: WeeklyListBody): NetworkResponse<ResponseResult<List<Weekly>>, ErrorResult>

    @POST(UBM_WEEKLY_DETAILS_API)
    @FormUrlEncoded
    suspend fun getWeeklyDetails(@FieldMap body: WeeklyDetailsBody): NetworkResponse<ResponseResult<WeeklyDetail>, ErrorResult>

    /**
     * This method and withdrawByEventSn post to the same withdrawal path and parse the same list
     * of strings; only the body type differs.
     */
    @POST(UBM_WITHDRAW_EVENT_REWARD_API)
    @FormUrlEncoded
    suspend fun withdrawByEventId(@FieldMap body: WithdrawByEventIdBody): NetworkResponse<ResponseResult<List<String>>, ErrorResult>

    @POST(UBM_WITHDRAW_EVENT_REWARD_API)
    @FormUrlEncoded
    suspend fun withdrawByEventSn(@FieldMap body: WithdrawByEventSnBody): NetworkResponse<ResponseResult<List<String>>, ErrorResult>

}
