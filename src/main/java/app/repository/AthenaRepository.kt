/*
 * Exposes AthenaApi calls as suspend functions. Most forward their arguments as they are, while
 * some build a request body or add fixed arguments first. Nothing is cached, and results are
 * returned untransformed.
 */
package app.repository

import app.api.AthenaApi
import com.brimezo.channel.data.model.body.DeviceBody
import com.brimezo.channel.data.model.body.FeedPitBody
import com.brimezo.channel.data.model.body.MediaIdBody
import com.brimezo.channel.data.model.body.MediaPraiseBody
import com.brimezo.channel.data.model.body.PitsMediaBody
import com.brimezo.channel.data.model.body.VehicleDetectionReportBody
import com.brimezo.channel.data.model.jsonRequestType
import com.brimezo.channel.ui.page.mainpage.models.RecommendQuery

class AthenaRepository(val api: AthenaApi) {
    suspend fun fetchTaskResult() = api.cancelAccount()
    suspend fun fetchMainTaskSection(type: String) = api.getUnclaimedBenefits(type)
    /**
     * Sends pitId together with the fixed arguments "home" and "1", which callers cannot change.
     */
    suspend fun fetchFeedCategories(pitId: String) = api.getPitCatList(pitId,"home","1")
    suspend fun fetchFeedFlow(body: FeedPitBody) = api.getMediaListByPit(body)
    /**
     * Passes the imported jsonRequestType value as the only argument.
     */
    suspend fun fetchUser() = api.getUserProfile(jsonRequestType)
    suspend fun fetchSafeDrivingDays() = api.getSafeDrivingDays()
    /**
     * Wraps id in a VehicleDetectionReportBody before sending it.
     */
    suspend fun fetchVehicleDetectionReport(id: Long) = api.reportVehicleItemStatus(VehicleDetectionReportBody(id))
    suspend fun fetchText() = api.getClientKey()
    suspend fun fetchMedia(mediaId: String, type: String)= api.getMediaInfo(mediaId,type)
    suspend fun uploadPitsMedia(body: PitsMediaBody) = api.getMediaByPit(body)
    /**
     * Packs mediaId and then userId into a MediaPraiseBody, in that order.
     */
    suspend fun praiseMedia(mediaId: String, userId: String) = api.praiseMedia(MediaPraiseBody(mediaId,userId) )
    suspend fun fetchFloatCardReward() = api.getRewardPopup()
    suspend fun sendMediaId(body: MediaIdBody) = api.closeMedia(body)
    suspend fun submitRecord(wechat: String) = api.changeWechat(wechat)
    /**
     * Sends a DeviceBody made by its default constructor, so no caller data is included.
     */
    suspend fun reportDevice() = api.uploadDevice(DeviceBody())
    suspend fun getRecommendations(query: RecommendQuery) = api.getRecommendations(query)
    suspend fun getVehiclesWithInsurance() = api.getVehiclesWithInsurance()
}
