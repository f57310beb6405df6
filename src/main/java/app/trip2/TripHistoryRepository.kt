/*
 * Serves the trip history screen from two local DAOs and two UBM endpoints. History rows are read
 * and written through TripStatisticDao, while per-type statistics go through TripHistoryDao. The
 * reads never touch the network. Callers fetch the remote list or top statistics and then persist
 * them with the save methods.
 */
package app.trip2

import app.trip.dao.TripHistoryDao
import app.trip.dao.TripStatisticDao
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryRequest
import com.brimezo.channel.ui.page.ubm.bean.UbmHistoryStatisticsRequest
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse

class TripHistoryRepository(
    private val ubmRepo: UbmRepository,
    private val tripSummaryDao: TripStatisticDao,
    private val tripStatisticDao: TripHistoryDao
) {
    /**
     * The argument is handed to queryByLocalTypeAndStartTime, so that query decides which rows
     * match and in what order.
     */
    suspend fun getHistoryList(tripId: String): List<TripHistoryEntity> {
        return tripSummaryDao.queryByLocalTypeAndStartTime(tripId)
    }

    /**
     * Returns the cached statistic for one type, or null when no row is stored for it.
     */
    suspend fun getStatisticEntity(type: Int): TripStatisticEntity? {
        // Reads through tripStatisticDao, which is a TripHistoryDao, the same DAO that
        // saveTripStatistic writes to.
        return tripStatisticDao.getByType(type)
    }

    suspend fun getUbmHistoryList(request: UbmHistoryRequest): NetworkResponse<ResponseResult<List<TripHistoryEntity>>, ErrorResult> {
        return ubmRepo.getUbmHistoryList(request)
    }

    suspend fun getUbmHistoryTopData(request: UbmHistoryStatisticsRequest): NetworkResponse<ResponseResult<TripStatisticEntity>, ErrorResult> {
        return ubmRepo.getUbmHistoryTopData(request)
    }

    /**
     * A stored entity becomes readable again through getStatisticEntity with its type.
     */
    suspend fun saveTripStatistic(entity: TripStatisticEntity) {
        tripStatisticDao.insert(entity)
    }

    /**
     * Uses the same DAO as getHistoryList and TripActiveRepository.saveTripHistory, so all three
     * share one history table.
     */
    suspend fun saveTripHistory(list: List<TripHistoryEntity>){
        tripSummaryDao.insertAll(list)
    }
}
