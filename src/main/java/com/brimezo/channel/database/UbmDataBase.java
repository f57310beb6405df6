/*
 * Provides one shared Room database over four trip tables, with an abstract DAO accessor per table
 * that Room implements. getInstance builds it on first use under a lock and then checks whether
 * the database file is already on disk. An observable dbExists flag is raised by that check or
 * when Room creates the tables.
 */
package com.brimezo.channel.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;
import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;

import java.io.File;

import app.trip.dao.TripHistoryDao;
import app.trip.dao.TripHomeDao;
import com.brimezo.channel.database.TripResultDao;
import app.trip.dao.TripStatisticDao;
import com.blankj.utilcode.util.Utils;

@Database(entities = {TripResultEntity.class, TripHistoryEntity.class, TripHomeEntity.class, TripStatisticEntity.class}, exportSchema = false, version = 8)
public abstract class UbmDataBase extends RoomDatabase {

    public static volatile UbmDataBase instance;
    public final ObservableBoolean dbExists = new ObservableBoolean(false);

    public abstract TripResultDao tripResultDao();

    public abstract TripHistoryDao tripHistoryDao();

    public abstract TripHomeDao tripHomeDao();

    public abstract TripStatisticDao tripStatisticDao();

    public static UbmDataBase getInstance() {
        // Double-checked locking on the volatile field ensures at most one build even with
        // concurrent first callers.
        if (instance == null) {
            synchronized (UbmDataBase.class) {
                if (instance == null) {
                    instance = buildDatabase(Utils.getApp());
                    instance.checkDbFile(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public static void markDbExists(UbmDataBase database) {
        database.setDbExists();
    }

    // Returns a new, uncached database object; only getInstance stores one, so direct calls create
    // a second object over the same file.
    public static UbmDataBase buildDatabase(final Context context) {
        return Room.databaseBuilder(context, UbmDataBase.class, "ubm_trip.db")
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        //执行创建数据表了，标记数据库存在
                        markDbExists(getInstance());
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {
                        super.onOpen(db);
                    }
                }).fallbackToDestructiveMigration().build();

    }

    public final void checkDbFile(Context context) {
        // This name must match the one given to databaseBuilder, or the check inspects the wrong
        // file.
        File dbFile = context.getDatabasePath("ubm_trip.db");
        if (dbFile.exists()) {
            //数据库本地已经存在，标记数据库存在
            setDbExists();
        }
    }

    public final void setDbExists() {
        dbExists.set(true);
    }
}
