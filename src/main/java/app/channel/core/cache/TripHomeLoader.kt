package app.channel.core.cache

import com.brimezo.channel.App
import com.brimezo.channel.database.TripDatabase
import com.brimezo.channel.ui.page.ubm.TripHomeActivity
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Local side of the older trip home: keeps the last home figures in the trip database's trip_home
 * table and reads the cached history rows, for use while offline. Work runs one job after another,
 * so a reset followed by a save keeps its order; callbacks come on the main thread until release().
 */
class TripHomeLoader {
    private val scope = MainScope()
    @OptIn(ExperimentalCoroutinesApi::class)
    private val io = Dispatchers.IO.limitedParallelism(1)

    // historyDao holds the trip_home rows, statisticDao the history rows (see TripDatabase).
    private val database get() = TripDatabase.getDatabase(App.instance)

    fun loadHome(callback: TripHomeActivity.HomeDataCallback) {
        scope.launch {
            val entity: TripHomeEntity? = withContext(io) { database.historyDao().getFirst() }
            callback.onHomeData(entity)
        }
    }

    fun loadHistory(callback: TripHomeActivity.HomeDataCallback) {
        scope.launch {
            val list: List<TripHistoryEntity> = withContext(io) { database.statisticDao().getAll() }
            callback.onHistoryData(list)
        }
    }

    fun reset() {
        scope.launch(io) { database.historyDao().deleteAll() }
    }

    fun save(entity: TripHomeEntity) {
        scope.launch(io) { database.historyDao().insert(entity) }
    }

    fun release() {
        scope.cancel()
    }
}
