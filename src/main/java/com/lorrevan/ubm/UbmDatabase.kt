package com.lorrevan.ubm

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lorrevan.ubm.dao.TripMapDao
import com.lorrevan.ubm.data.model.TripMap

/**
 * Bumping the version needs a matching Migration added below; Room will not open an older database
 * without one.
 */
@Database(entities =[(TripMap::class)], version = 3, exportSchema = false)
abstract class UbmDatabase: RoomDatabase() {
    abstract fun tripMapDao(): TripMapDao

    companion object {
        /**
         * Volatile so a thread that skips the synchronized block still sees a fully built
         * instance.
         */
        @Volatile
        private var INSTANCE:UbmDatabase? = null
        private val MIGRATION_1_2: Migration = object :Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 0 is required, because existing rows need a value when the
                // column is added.
                database.execSQL("ALTER TABLE trip_map_table " +"ADD COLUMN auto_end INTEGER NOT NULL DEFAULT 0")
            }
        }
        private val MIGRATION_2_3: Migration = object :Migration(2,3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE trip_map_table " +"ADD COLUMN auto_start INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The application context is used so the singleton does not hold on to an Activity. Two
         * threads can both pass the null check, and the second then reuses the instance built inside the lock.
         */
        fun getDatabase(context: Context): UbmDatabase {
            return INSTANCE?:synchronized(this){
                // Both migrations are listed so a version-1 database upgrades through 2 to 3 in
                // order.
                val instance= INSTANCE ?: Room.databaseBuilder(context.applicationContext,UbmDatabase::class.java,"ubm_database").addMigrations(MIGRATION_1_2, MIGRATION_2_3).build()
                INSTANCE= instance
                instance
            }
        }
    }
}
