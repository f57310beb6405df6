/*
 * Room access for the trip_history_list table. Batches are inserted with REPLACE, so rows with a
 * clashing key are overwritten. Both reads return rows with the highest id first, either all rows
 * or only those whose localTypeAndStartTime exactly equals the argument, and deleteAll empties the
 * table.
 */
package app.trip.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity

@Dao
interface TripHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(histories: List<TripHistoryEntity>)

    @Query("SELECT * from trip_history_list order by id desc")
    suspend fun loadAllHistory(): List<TripHistoryEntity>

    @Query("SELECT * from trip_history_list where localTypeAndStartTime = :localType order by id desc")
    suspend fun loadHistoryByLocalType(localType: String): List<TripHistoryEntity>

    @Query("DELETE from trip_history_list")
    suspend fun deleteAll()

}
