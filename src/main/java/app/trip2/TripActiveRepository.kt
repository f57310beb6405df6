/*
 * Gives the trip activity screens one entry point over the UBM and Athena repositories, the
 * current user, and two local DAOs. Each remote call returns the delegate's NetworkResponse
 * unchanged, holding either a ResponseResult or an ErrorResult. No remote result is cached
 * automatically. Callers pair getWeekTripData or getTripHistory with saveTripHome or
 * saveTripHistory themselves, and the clear methods wipe each cache.
 */
package app.trip2

import app.trip.dao.TripHomeDao
import app.trip.dao.TripStatisticDao
import app.repository.AthenaRepository
import app.repository.PayRepository
import app.util.AppUserUtils
import com.brimezo.channel.data.model.MediaPit
import com.brimezo.channel.data.model.body.PitsMediaBody
import com.brimezo.channel.data.model.body.WithdrawByEventIdBody
import com.brimezo.channel.data.model.body.WithdrawByEventSnBody
import com.brimezo.channel.ui.page.ubm.bean.ActiveInfo
import com.brimezo.channel.ui.page.ubm.bean.EventDesc
import com.brimezo.channel.ui.page.ubm.bean.ReachRulesModel
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity
import com.brimezo.channel.ui.page.ubm.bean.TripTotalRewardEntity
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.ui.page.ubm.repository.bean.ActiveInfoBody
import com.brimezo.channel.ui.page.ubm.repository.bean.EventTypeBody
import com.brimezo.channel.ui.page.ubm.repository.bean.GuideBeginnerBody
import com.brimezo.channel.ui.page.ubm.repository.bean.TripHistoryBody
import com.brimezo.channel.ui.page.ubm.repository.bean.UserBody
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

/**
 * The class keeps no state beyond the injected sources, and every method goes straight to one of
 * them.
 */
class TripActiveRepository(
    private val ubmRepo: UbmRepository,
    payRepo: PayRepository,
    private val athenaRepo: AthenaRepository,
    private val tripSummaryDao: TripStatisticDao,
    private val tripHomeDao: TripHomeDao
) {
    /**
     * Deletes every cached home row, so getTripHome returns null until saveTripHome runs again.
     */
    suspend fun clearTripHome() {
        tripHomeDao.deleteAll()
    }

    /**
     * Empties the table that saveTripHistory fills and getCachedTripHistory reads.
     */
    suspend fun clearTripSummary() {
        tripSummaryDao.deleteAll()
    }

    suspend fun getActiveInfo(body: ActiveInfoBody): NetworkResponse<ResponseResult<ActiveInfo>, ErrorResult> {
        return ubmRepo.getActiveInfo(body)
    }

    suspend fun getEventCoordinateConfig(body: EventTypeBody): NetworkResponse<ResponseResult<TripTotalRewardEntity>, ErrorResult> {
        return ubmRepo.getEventCoordinateConfig(body)
    }

    suspend fun getEventMoneyTexts(body: EventTypeBody): NetworkResponse<ResponseResult<List<String>>, ErrorResult> {
        return ubmRepo.getEventMoneyTexts(body)
    }

    suspend fun getPitMedia(body: PitsMediaBody): NetworkResponse<ResponseResult<MediaPit>, ErrorResult> {
        // This is the only remote call here that goes to athenaRepo (its uploadPitsMedia) rather
        // than to ubmRepo.
        return athenaRepo.uploadPitsMedia(body)
    }

    suspend fun getReachRules(body: EventTypeBody): NetworkResponse<ResponseResult<ReachRulesModel>, ErrorResult> {
        return ubmRepo.getReachRules(body)
    }

    /**
     * Uses the same UBM endpoint as TripResultRepository.getEventDesc, with the key passed through
     * as given.
     */
    suspend fun getSafeDesc(safeKey: String): NetworkResponse<ResponseResult<EventDesc>, ErrorResult> {
        return ubmRepo.getSafeDesc(safeKey)
    }

    suspend fun getTripHistory(body: TripHistoryBody): NetworkResponse<ResponseResult<List<TripHistoryEntity>>, ErrorResult> {
        return ubmRepo.getTripHistory(body)
    }

    /**
     * Nothing in this method suspends, and the uid comes straight from AppUserUtils.currentUser().
     */
    suspend fun getUid(): String {
        return AppUserUtils.currentUser().uid
    }

    suspend fun getVid(): String {
        return AppUserUtils.getVid()
    }

    /**
     * The payload type is the same TripHomeEntity that saveTripHome takes, so a successful result
     * can be cached without conversion.
     */
    suspend fun getWeekTripData(body: UserBody): NetworkResponse<ResponseResult<TripHomeEntity>, ErrorResult> {
        return ubmRepo.getWeekTripData(body)
    }

    suspend fun guideBeginner(body: GuideBeginnerBody): NetworkResponse<ResponseResult<Boolean>, ErrorResult> {
        return ubmRepo.guideBeginner(body)
    }

    /**
     * getTripHome reads back through getFirst, so if the table holds several rows, the DAO's query
     * decides which one is returned.
     */
    suspend fun saveTripHome(home: TripHomeEntity) {
        tripHomeDao.insert(home)
    }

    /**
     * Writes through the same TripStatisticDao that TripHistoryRepository uses for history rows,
     * so rows saved here are visible there.
     */
    suspend fun saveTripHistory(list: List<TripHistoryEntity>) {
        tripSummaryDao.insertAll(list)
    }

    suspend fun getCachedTripHistory(): List<TripHistoryEntity> {
        return tripSummaryDao.getAll()
    }

    /**
     * Returns null when the table is empty, for example after clearTripHome.
     */
    suspend fun getTripHome(): TripHomeEntity? {
        return tripHomeDao.getFirst()
    }

    /**
     * This is one of two withdrawal calls, keyed by event id; both return a list of strings.
     */
    suspend fun withdrawByEventId(body: WithdrawByEventIdBody): NetworkResponse<ResponseResult<List<String>>, ErrorResult> {
        return ubmRepo.withdrawByEventId(body)
    }

    /**
     * This is the second withdrawal variant, keyed by the event sn body instead of the id.
     */
    suspend fun withdrawByEventSn(body: WithdrawByEventSnBody): NetworkResponse<ResponseResult<List<String>>, ErrorResult> {
        return ubmRepo.withdrawByEventSn(body)
    }
}
