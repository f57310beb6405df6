/*
 * Room access for trip_statistic rows filtered by an integer type; inserting a row whose key
 * already exists replaces the old row, and the load matches on that type.
 */
package app.trip.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity

@Dao
interface TripStatisticDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTripStatistic(statistic: TripStatisticEntity)

    @Query("SELECT * from trip_statistic where type = :type")
    suspend fun loadTripStatistic(type: Int): TripStatisticEntity
}
