package com.lorrevan.ubm;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lorrevan.ubm.dao.TripMapDao;
import com.lorrevan.ubm.dao.TripMapDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of UbmDatabase (version 3, the trip_map_table of TripMap).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UbmDatabase_Impl extends UbmDatabase {
  private volatile TripMapDao _tripMapDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_map_table` (`local_trip_id` TEXT NOT NULL, `uid` TEXT NOT NULL, `vid` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `auto_end` INTEGER NOT NULL, `auto_start` INTEGER NOT NULL, PRIMARY KEY(`local_trip_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f3c2a1e0d9b8a7c6e5f4d3c2b1a0f9e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `trip_map_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTripMapTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTripMapTable.put("local_trip_id", new TableInfo.Column("local_trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripMapTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripMapTable.put("vid", new TableInfo.Column("vid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripMapTable.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripMapTable.put("auto_end", new TableInfo.Column("auto_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripMapTable.put("auto_start", new TableInfo.Column("auto_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripMapTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripMapTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTripMapTable = new TableInfo("trip_map_table", _columnsTripMapTable, _foreignKeysTripMapTable, _indicesTripMapTable);
        final TableInfo _existingTripMapTable = TableInfo.read(_db, "trip_map_table");
        if (! _infoTripMapTable.equals(_existingTripMapTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_map_table(com.lorrevan.ubm.data.model.TripMap).\n"
                  + " Expected:\n" + _infoTripMapTable + "\n"
                  + " Found:\n" + _existingTripMapTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "4f3c2a1e0d9b8a7c6e5f4d3c2b1a0f9e", "9e0f1a2b3c4d5e6f7a8b9c0d1e2f3a4b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_map_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `trip_map_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TripMapDao.class, TripMapDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public TripMapDao tripMapDao() {
    if (_tripMapDao != null) {
      return _tripMapDao;
    } else {
      synchronized(this) {
        if(_tripMapDao == null) {
          _tripMapDao = new TripMapDao_Impl(this);
        }
        return _tripMapDao;
      }
    }
  }
}
