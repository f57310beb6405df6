package app.shared.core.data

import android.content.Context
import com.brimezo.channel.App
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.ui.page.ubm.TripSummaryActivity
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.lorrevan.ubm.service.UbmManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Local side of the older trip summary screen: keeps the last history page and the statistics in
 * the trip database (the tables TripHistorySumActivity caches into) and asks the UBM SDK for the
 * running and the not yet uploaded local trip ids. Work runs one job after another, so a clear
 * followed by a save keeps its order; callbacks come on the main thread until release().
 */
class TripHistoryLoader {
    private val scope = MainScope()
    @OptIn(ExperimentalCoroutinesApi::class)
    private val io = Dispatchers.IO.limitedParallelism(1)

    // statisticDao holds the history rows, homeDao the statistics (see TripHistoryRepository).
    private val database get() = TripDatabase.getDatabase(App.instance)

    fun loadCachedHistory(listener: TripSummaryActivity.TripDataListener) {
        scope.launch {
            val list: List<TripHistoryEntity> = withContext(io) { database.statisticDao().getAll() }
            listener.onHistory(list)
        }
    }

    fun loadCachedStatistic(type: Int, listener: TripSummaryActivity.TripDataListener) {
        scope.launch {
            val entity: TripStatisticEntity? = withContext(io) { database.homeDao().getByType(type) }
            listener.onStatistic(type, entity)
        }
    }

    fun saveStatistic(entity: TripStatisticEntity) {
        scope.launch(io) { database.homeDao().insert(entity) }
    }

    fun clearHistoryCache() {
        scope.launch(io) { database.statisticDao().deleteAll() }
    }

    fun saveHistory(list: List<TripHistoryEntity>) {
        scope.launch(io) { database.statisticDao().insertAll(list) }
    }

    fun queryRunningTripId(context: Context, callback: TripSummaryActivity.SingleTripIdCallback) {
        scope.launch {
            callback.onTripId(withContext(io) { UbmManager.getCurrentTripId(context) })
        }
    }

    fun queryUnfinishedTripIds(context: Context, callback: TripSummaryActivity.TripIdListCallback) {
        scope.launch {
            callback.onTripIds(withContext(io) { UbmManager.getUnUploadTripList(context) })
        }
    }

    fun release() {
        scope.cancel()
    }
}
