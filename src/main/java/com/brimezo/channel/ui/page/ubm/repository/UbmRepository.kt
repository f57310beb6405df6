/*
 * Wraps UbmApi in suspend methods that each make one api call and return its result unchanged, so
 * callers need a coroutine scope. Most methods pass their body through as given, while updatePoi,
 * getTripResultRemote and getSafeDesc build the request from plain arguments. The class keeps no
 * state besides the api it receives, so the order of calls does not matter.
 */
package com.brimezo.channel.ui.page.ubm.repository

import com.brimezo.channel.data.model.body.EventPopupInfoBody
import com.brimezo.channel.data.model.body.JoinPlanBody
import com.brimezo.channel.data.model.body.WeeklyDetailsBody
import com.brimezo.channel.data.model.body.WeeklyListBody
import com.brimezo.channel.data.model.body.WithdrawByEventIdBody
import com.brimezo.channel.data.model.body.WithdrawByEventSnBody
import com.brimezo.channel.ui.page.ubm.bean.TripResultRequest
import com.brimezo.channel.ui.page.ubm.bean.TripSafeFactorRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryStatisticsRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmPopUpRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmTripMarkerRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmTripNotUploadRequest
import com.brimezo.channel.ui.page.ubm.bean.UmbHistoryDefaultRequest
import com.brimezo.channel.ui.page.ubm.repository.bean.ActiveInfoBody
import com.brimezo.channel.ui.page.ubm.repository.bean.DeclarationBody
import com.brimezo.channel.ui.page.ubm.repository.bean.EventTypeBody
import com.brimezo.channel.ui.page.ubm.repository.bean.GuideBeginnerBody
import com.brimezo.channel.ui.page.ubm.repository.bean.TripHistoryBody
import com.brimezo.channel.ui.page.ubm.repository.bean.UserBody

/**
 * The api comes in through the constructor, and the repository never creates or replaces it.
 */
class UbmRepository(private val api: UbmApi) {
    suspend fun getWeekTripData(body: UserBody) = api.getWeekTripData(body)

    suspend fun getActiveInfo(body: ActiveInfoBody) = api.getActiveInfo(body)

    suspend fun getEventUserInfo(body: UserBody) = api.getEventUserInfo(body)

    /**
     * Builds the request as a plain map whose keys are sent as written. The ids use camelCase
     * while start_poi and end_poi use snake_case, so renaming a key changes what the api receives.
     */
    suspend fun updatePoi(userId: String, tripId: String, startPoi: String, endPoi: String) =
        api.updatePoi(mapOf("userId" to userId, "tripId" to tripId, "start_poi" to startPoi, "end_poi" to endPoi))

    suspend fun getDeclaration() = api.getDeclaration()

    suspend fun getUbmMedia(pageName: String, channel: String) = api.getUbmMedia(pageName, channel)

    /**
     * TripResultRequest takes userId, tripId, polling in that order; from is sent as polling.
     */
    suspend fun getTripResultRemote(tripId: String, userId: String, from: String) = api.getTripResultRemote(TripResultRequest(userId, tripId, from))

    /**
     * The repository and api names differ here, as they do for the history methods below: this
     * calls getUbmUnUploadList.
     */
    suspend fun getUbmTripNotUpload(request: UbmTripNotUploadRequest) = api.getUbmUnUploadList(request)

    suspend fun getUbmHistoryList(request: UbmHistoryRequest) = api.getUbmTripHistoryByType(request)

    suspend fun declarationShowed(body: DeclarationBody) = api.declarationShowed(body)

    suspend fun getTripHistory(body: TripHistoryBody)  = api.getTripHistory(body)

    suspend fun guideBeginner(body: GuideBeginnerBody) = api.guideBeginner(body)

    /**
     * Default statistics go to getUbmTripStaticDefault, while getUbmHistoryTopData goes to
     * getUbmTripStaticTop.
     */
    suspend fun getUbmHistoryDefault(request: UmbHistoryDefaultRequest) = api.getUbmTripStaticDefault(request)

    suspend fun getWeeklyList(body: WeeklyListBody) = api.getWeeklyList(body)

    suspend fun getWeeklyDetails(body: WeeklyDetailsBody) = api.getWeeklyDetails(body)

    suspend fun getTripHistorySummary(userId: String) = api.getTripHistorySummary(userId)

    suspend fun getDrivingSlogans() = api.getDrivingSlogans()

    suspend fun getThemeCarouselText() = api.getThemeCarouselText()

    suspend fun joinPlan(body: JoinPlanBody) = api.joinPlan(body)

    suspend fun getUbmHistoryTopData(request: UbmHistoryStatisticsRequest) = api.getUbmTripStaticTop(request)

    suspend fun getEventPopupInfo(body: EventPopupInfoBody) = api.getEventPopupInfo(body)

    suspend fun getUbmPopUpRemote(request: UbmPopUpRequest) = api.getUbmPopUpRemote(request)

    /**
     * The coordinate config, money texts and reach rules calls all take the same EventTypeBody, so
     * one body value can be reused for all three.
     */
    suspend fun getEventCoordinateConfig(body: EventTypeBody) = api.getEventCoordinateConfig(body)

    suspend fun getEventMoneyTexts(body: EventTypeBody) = api.getEventMoneyTexts(body)

    suspend fun getUbmTripMarker(request: UbmTripMarkerRequest) = api.getUbmTripMarker(request)

    /**
     * Only the tripId is needed; it is wrapped in a TripSafeFactorRequest before getSafeDescRemote
     * is called.
     */
    suspend fun getSafeDesc(tripId: String) = api.getSafeDescRemote(TripSafeFactorRequest(tripId))

    suspend fun getReachRules(body: EventTypeBody) = api.getReachRules(body)

    /**
     * There are two withdraw paths, one keyed by an event id body and one by an event Sn body, and
     * each goes to its own api method.
     */
    suspend fun withdrawByEventId(body: WithdrawByEventIdBody) = api.withdrawByEventId(body)

    suspend fun withdrawByEventSn(body: WithdrawByEventSnBody) = api.withdrawByEventSn(body)
}
