/*
 * Room access for the trip_home table (TripHomeDaoImpl; TripDatabase.historyDao): REPLACE inserts
 * overwrite any row with a clashing key, one load reads the row, and deleteAll clears the table.
 */
package app.trip.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity

@Dao
interface TripHomeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TripHomeEntity)

    @Query("SELECT * from trip_home")
    suspend fun getFirst(): TripHomeEntity?

    @Query("DELETE from trip_home")
    suspend fun deleteAll()
}
