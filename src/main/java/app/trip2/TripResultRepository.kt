/*
 * Supplies a trip's result from a local DAO, either once by trip id or as a Flow, and fetches
 * results, event descriptions and trip markers from UBM. saveTripResult writes into the same DAO
 * that both local reads query. A remote result therefore has to be saved before those reads can
 * return it.
 */
package app.trip2

import com.brimezo.channel.database.TripResultDao
import com.brimezo.channel.ui.page.ubm.bean.EventDesc
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.UbmTripMarkerRequest
import com.brimezo.channel.ui.page.ubm.repository.UbmRepository
import com.brimezo.channel.net.ErrorResult
import com.brimezo.channel.net.ResponseResult
import com.brimezo.common.net.calladapter.NetworkResponse
import kotlinx.coroutines.flow.Flow

class TripResultRepository(
    private val ubmRepo: UbmRepository,
    private val tripResultDao: TripResultDao
) {
    /**
     * The declared type lets the flow, the emitted list and each entry be null, so callers must
     * handle all three cases.
     */
    fun observeTripResult(id: String): Flow<List<TripResultEntity?>?>? {
        return tripResultDao.observeResults(id)
    }

    /**
     * Hits the same endpoint as TripActiveRepository.getSafeDesc, with the code passed as the key.
     */
    suspend fun getEventDesc(code: String): NetworkResponse<ResponseResult<EventDesc>, ErrorResult> {
        return ubmRepo.getSafeDesc(code)
    }

    /**
     * Returns null when no result is stored for the trip id.
     */
    suspend fun getTripResultByTripId(tripId: String): TripResultEntity? {
        return tripResultDao.getResultByTripId(tripId)
    }

    suspend fun getTripResultRemote(
        vin: String, tripId: String, eventId: String
    ): NetworkResponse<ResponseResult<TripResultEntity>, ErrorResult> {
        // The three strings are passed in position order, so they must match the order of
        // ubmRepo's parameters.
        return ubmRepo.getTripResultRemote(vin, tripId, eventId)
    }

    suspend fun getUbmTripMarker(request: UbmTripMarkerRequest): NetworkResponse<ResponseResult<String>, ErrorResult> {
        // The request goes through whole, and the payload is a single string.
        return ubmRepo.getUbmTripMarker(request)
    }

    suspend fun saveTripResult(tripResultEntity: TripResultEntity) {
        tripResultDao.insert(tripResultEntity)
    }
}
