package com.brimezo.channel.vm.umb

import com.brimezo.channel.data.model.body.PitsMediaBodyType
import com.brimezo.channel.ui.page.ubm.repository.bean.EventTypeBody
import com.brimezo.channel.ui.page.ubm.repository.bean.GuideBeginnerBody
import com.brimezo.channel.ui.page.ubm.repository.bean.TripHistoryBody
import com.brimezo.channel.ui.page.ubm.repository.bean.UserBody

/*
 * The trip home's requests, each for the current user (and the current plan's event type where
 * the endpoint takes one); TripActiveViewModel runs them on Dispatchers.IO.
 */

/** The notice texts of the mileage plan's nodes. */
suspend fun eventMontyTextsRequest(vm: TripActiveViewModel) =
    vm.getRepository().getEventMoneyTexts(EventTypeBody(vm.getRepository().getUid(), vm.getActiveType()))

/** The reward tiers of the current plan. */
suspend fun reachRulesRequest(vm: TripActiveViewModel) =
    vm.getRepository().getReachRules(EventTypeBody(vm.getRepository().getUid(), vm.getActiveType()))

/** The page with the safe-driving rules. */
suspend fun safeDescRequest(vm: TripActiveViewModel) =
    vm.getRepository().getSafeDesc(vm.getRepository().getUid())

/** The first page of the user's trips with the current vehicle, newest first. */
suspend fun tripHistoryRequest(vm: TripActiveViewModel) =
    vm.getRepository().getTripHistory(TripHistoryBody(vm.getRepository().getUid(), vm.getRepository().getVid(), "1", "10"))

/** The media of the trip page's slot. */
suspend fun ubmMediaPitRequest(vm: TripActiveViewModel) =
    vm.getRepository().getPitMedia(PitsMediaBodyType.UbmPageType.request.toBody())

/** This week's trip figures. */
suspend fun weekTripDataRequest(vm: TripActiveViewModel) =
    vm.getRepository().getWeekTripData(UserBody(vm.getRepository().getUid()))

/** Tells the server that the beginner's guide has been shown, from the given page. */
suspend fun guideBeginnerRequest(vm: TripActiveViewModel, from: String) =
    vm.getRepository().guideBeginner(GuideBeginnerBody(vm.getRepository().getUid(), "1", from))

/** The rewards of the current plan: tasks, mileage and head picture. */
suspend fun eventCoordinateConfigRequest(vm: TripActiveViewModel) =
    vm.getRepository().getEventCoordinateConfig(EventTypeBody(vm.getRepository().getUid(), vm.getActiveType()))
