/*
 * Room access for the trip_history_list table (TripHistoryDaoImpl; TripDatabase.statisticDao).
 * Batches are inserted with REPLACE, so rows with a clashing key are overwritten. Both reads return
 * rows with the highest id first, either all rows or only those whose localTypeAndStartTime
 * exactly equals the argument, and deleteAll empties the table.
 */
package app.trip.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity

@Dao
interface TripStatisticDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<TripHistoryEntity>)

    @Query("SELECT * from trip_history_list order by id desc")
    suspend fun getAll(): List<TripHistoryEntity>

    @Query("SELECT * from trip_history_list where localTypeAndStartTime = :localTypeAndStartTime order by id desc")
    suspend fun queryByLocalTypeAndStartTime(localTypeAndStartTime: String): List<TripHistoryEntity>

    @Query("DELETE from trip_history_list")
    suspend fun deleteAll()
}
