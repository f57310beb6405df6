/*
 * Room database holding the trip result, history, home and statistic tables, reached through
 * abstract DAO accessors and one lazily built singleton per process.
 */
package com.brimezo.channel.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity
import app.trip.dao.TripHistoryDao
import app.trip.dao.TripHomeDao
import app.trip.dao.TripStatisticDao

@Database(
    entities = [
        TripResultEntity::class,TripHistoryEntity::class,TripHomeEntity::class, TripStatisticEntity::class
    ], version = 9, exportSchema = false
)

abstract class TripDatabase : RoomDatabase() {
    abstract fun resultDao(): TripResultDao
    abstract fun historyDao(): TripHomeDao
    abstract fun homeDao(): TripHistoryDao
    abstract fun statisticDao(): TripStatisticDao



    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: TripDatabase? = null


        fun getDatabase(context: Context): TripDatabase {

            // The unlocked check skips locking once the database exists; the second check inside
            // the lock stops two racing callers from each building one.
            return instance ?: synchronized(this) {
                // Application context keeps no activity alive; destructive fallback drops and
                // recreates the tables when the version changes with no migration.
                instance ?: Room.databaseBuilder(context.applicationContext, TripDatabase::class.java, "ubm_trip.db")
                    .fallbackToDestructiveMigration()
                    .build().also {
                        instance = it
                    }
            }
        }
    }
}
