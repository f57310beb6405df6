/*
 * Room access for trip_statistic rows filtered by an integer type (TripStatisticDaoImpl;
 * TripDatabase.homeDao); inserting a row whose key already exists replaces the old row, and the
 * load matches on that type.
 */
package app.trip.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity

@Dao
interface TripHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statistic: TripStatisticEntity)

    @Query("SELECT * from trip_statistic where type = :type")
    suspend fun getByType(type: Int): TripStatisticEntity?
}
