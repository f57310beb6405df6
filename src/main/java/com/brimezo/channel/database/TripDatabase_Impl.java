/*
 * Implements a Room database over four trip tables: trip results, a trip history list, home
 * summaries and statistics. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops
 * and validates those tables, then lets the factory from the configuration build the SQLite
 * helper. When the database opens, the delegate stores it and starts invalidation tracking for the
 * same four tables that createInvalidationTracker registers. Each DAO accessor builds its
 * implementation lazily, once per database instance, under a lock on this object. clearAllTables
 * empties every table in one transaction, then checkpoints and vacuums the file.
 */
package com.brimezo.channel.database;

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

import app.trip.dao.TripHistoryDao;
import app.trip.dao.TripHomeDao;
import app.trip.dao.TripStatisticDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDatabase_Impl extends TripDatabase {
  // Cached DAO, set once under the lock in resultDao. It is volatile so the unlocked first read in
  // the accessor sees a fully built instance published by another thread, not a half-constructed
  // one.
  public volatile TripResultDao tripResultDao;

  // Cached instance returned by homeDao. It follows the same volatile publication rule as
  // tripResultDao.
  public volatile TripHistoryDao tripHistoryDao;

  // Cached instance returned by historyDao. It follows the same volatile publication rule as
  // tripResultDao.
  public volatile TripHomeDao tripHomeDao;

  // Cached instance returned by statisticDao. It follows the same volatile publication rule as
  // tripResultDao.
  public volatile TripStatisticDao tripStatisticDao;

  // Does no setup. The open helper and invalidation tracker come later from createOpenHelper and
  // createInvalidationTracker, and the DAOs come from their accessors on first use.
  public TripDatabase_Impl() {
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 9. A file stored at a lower version is
    // upgraded through the builder's migrations before onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column declared NOT NULL here must be marked notNull true in _columnsTripResult,
        // and every nullable one false. A single type or nullability difference makes validation
        // fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `trip_id` TEXT, `vid` INTEGER NOT NULL, `score` INTEGER NOT NULL, `level` INTEGER NOT NULL, `is_normal` INTEGER NOT NULL, `event_count` INTEGER NOT NULL, `mileage_in_kilometre` REAL NOT NULL, `duration_in_minutes` REAL NOT NULL, `max_speed_in_kilometers_per_hour` REAL NOT NULL, `avg_speed_in_kilometers_per_hour` REAL NOT NULL, `start_time` TEXT, `route_oss_key` TEXT, `is_need_poi` INTEGER NOT NULL, `driving_tags` TEXT, `tags` TEXT, `start_poi` TEXT, `end_poi` TEXT, `brake_num` INTEGER NOT NULL, `throttle_num` INTEGER NOT NULL, `corner_num` INTEGER NOT NULL, `events` TEXT, `event_statistics` TEXT, `duration` TEXT, `duration_in_seconds` INTEGER NOT NULL, `coordinates` TEXT, `not_driver_url` TEXT, `mark_button` INTEGER NOT NULL, `not_driver_mark` INTEGER NOT NULL, `energy` INTEGER NOT NULL, `jump_url` TEXT, `auto_record_should_show` INTEGER NOT NULL, `img` TEXT, `itemType` INTEGER NOT NULL, `start_lat` TEXT, `start_lng` TEXT, `start_timestamp` TEXT, `end_lat` TEXT, `end_lng` TEXT, `end_timestamp` TEXT, `invalid_title` TEXT, `invalid_desc` TEXT, `invalid_button` TEXT, `invalid_itemType` INTEGER)");
        // Unique on the pair (trip_id, userId), so a second row with the same pair conflicts, and
        // the DAO's insert strategy decides the outcome. SQLite treats NULLs as distinct in unique
        // indexes, so rows with a null trip_id or userId never collide with each other.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_result_trip_id_userId` ON `trip_result` (`trip_id`, `userId`)");
        // Unlike the other three tables, id here has no AUTOINCREMENT. Some same-named columns
        // also differ by table: vid is TEXT here but INTEGER in trip_result, and
        // duration_in_minutes is INTEGER here but REAL there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_history_list` (`id` INTEGER NOT NULL, `uid` TEXT, `vid` TEXT, `trip_id` TEXT, `is_normal` INTEGER NOT NULL, `score` INTEGER NOT NULL, `event_count` INTEGER NOT NULL, `mileage_in_meters` REAL NOT NULL, `status` INTEGER NOT NULL, `start_time` TEXT, `start_poi` TEXT, `end_poi` TEXT, `is_need_poi` INTEGER NOT NULL, `mileage_in_kilometre` REAL NOT NULL, `ctime` TEXT, `duration_in_minutes` INTEGER NOT NULL, `duration` TEXT, `not_driver` INTEGER NOT NULL, `localTypeAndStartTime` TEXT, `energy` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `number` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `history_start_lat` TEXT, `history_start_lng` TEXT, `history_start_timestamp` TEXT, `history_end_lat` TEXT, `history_end_lng` TEXT, `history_end_timestamp` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index on id. Validation expects it to exist under exactly this name with this
        // single column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trip_history_list_id` ON `trip_history_list` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_home` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `userId` TEXT, `score` INTEGER NOT NULL, `event_count` INTEGER NOT NULL, `mileage_in_kilometers` TEXT, `no_trip` INTEGER NOT NULL)");
        // At most one trip_home row per (userId, type) pair, with the same NULL-as-distinct rule
        // as the trip_result index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_home_userId_type` ON `trip_home` (`userId`, `type`)");
        // In this table type is nullable TEXT, whereas trip_home stores type as a NOT NULL
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trip_statistic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `type` TEXT, `total_mileage_in_kilometers` TEXT, `list` TEXT, `default_type` INTEGER NOT NULL, `default_x` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `number` INTEGER NOT NULL, `itemType` INTEGER NOT NULL)");
        // Because type and uid are nullable, several rows sharing a uid with a null type can
        // coexist despite this unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_statistic_uid_type` ON `trip_statistic` (`uid`, `type`)");
        // room_master_table holds the identity hash that RoomOpenHelper reads on each later open.
        // A stored hash differing from the constructor argument makes the open fail instead of
        // silently using a mismatched schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ff787d21a14080b914007bc9fb4370a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `trip_result`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_history_list`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_home`");
        _db.execSQL("DROP TABLE IF EXISTS `trip_statistic`");
        // mCallbacks stays null when no callbacks were registered on the builder, which is why
        // each forwarding loop checks it first.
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
        // Keep this assignment first. The tracker setup on the next line and the user callbacks
        // after it both work against the handle stored here in the base class.
        mDatabase = _db;
        // Prepares change tracking on this connection for the four tables named in
        // createInvalidationTracker. Observers get no notifications until this has run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search content-sync triggers so migrations can alter tables
        // freely. None of the four tables here is declared as a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 45 equals the number of columns put below. Each Column takes name, SQL type,
        // notNull, primary-key position and default. Here id is key position 1, every other column
        // is 0, and no column has a default.
        final HashMap<String, TableInfo.Column> _columnsTripResult = new HashMap<String, TableInfo.Column>(45);
        _columnsTripResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("trip_id", new TableInfo.Column("trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("vid", new TableInfo.Column("vid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("is_normal", new TableInfo.Column("is_normal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("event_count", new TableInfo.Column("event_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("mileage_in_kilometre", new TableInfo.Column("mileage_in_kilometre", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("duration_in_minutes", new TableInfo.Column("duration_in_minutes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("max_speed_in_kilometers_per_hour", new TableInfo.Column("max_speed_in_kilometers_per_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("avg_speed_in_kilometers_per_hour", new TableInfo.Column("avg_speed_in_kilometers_per_hour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("route_oss_key", new TableInfo.Column("route_oss_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("is_need_poi", new TableInfo.Column("is_need_poi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("driving_tags", new TableInfo.Column("driving_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("start_poi", new TableInfo.Column("start_poi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("end_poi", new TableInfo.Column("end_poi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("brake_num", new TableInfo.Column("brake_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("throttle_num", new TableInfo.Column("throttle_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("corner_num", new TableInfo.Column("corner_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("event_statistics", new TableInfo.Column("event_statistics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("duration_in_seconds", new TableInfo.Column("duration_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("not_driver_url", new TableInfo.Column("not_driver_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("mark_button", new TableInfo.Column("mark_button", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("not_driver_mark", new TableInfo.Column("not_driver_mark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("energy", new TableInfo.Column("energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("jump_url", new TableInfo.Column("jump_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("auto_record_should_show", new TableInfo.Column("auto_record_should_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("start_lat", new TableInfo.Column("start_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("start_lng", new TableInfo.Column("start_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("start_timestamp", new TableInfo.Column("start_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("end_lat", new TableInfo.Column("end_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("end_lng", new TableInfo.Column("end_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("end_timestamp", new TableInfo.Column("end_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("invalid_title", new TableInfo.Column("invalid_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("invalid_desc", new TableInfo.Column("invalid_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripResult.put("invalid_button", new TableInfo.Column("invalid_button", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // invalid_itemType is the one INTEGER column in this table with notNull false, matching
        // its declaration without NOT NULL in createAllTables.
        _columnsTripResult.put("invalid_itemType", new TableInfo.Column("invalid_itemType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the table on disk must have no foreign keys either, or the equality
        // check fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripResult = new HashSet<TableInfo.Index>(1);
        // Expects a unique index on trip_id then userId, both ascending. Reversing the column
        // order in createAllTables would make this comparison fail.
        _indicesTripResult.add(new TableInfo.Index("index_trip_result_trip_id_userId", true, Arrays.asList("trip_id","userId"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTripResult = new TableInfo("trip_result", _columnsTripResult, _foreignKeysTripResult, _indicesTripResult);
        // Reads the structure actually present in the opened file, including columns, foreign keys
        // and indices, so it can be compared with the expected description built above.
        final TableInfo _existingTripResult = TableInfo.read(_db, "trip_result");
        // On a mismatch the message carries the entity class plus full dumps of the expected and
        // found structures. RoomOpenHelper turns a false result into an exception, so the database
        // does not open.
        if (! _infoTripResult.equals(_existingTripResult)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_result(com.brimezo.channel.ui.page.ubm.bean.TripResultEntity).\n"
                  + " Expected:\n" + _infoTripResult + "\n"
                  + " Found:\n" + _existingTripResult);
        }
        // Capacity 29 matches the columns put below. As in trip_result, id alone has key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsTripHistoryList = new HashMap<String, TableInfo.Column>(29);
        _columnsTripHistoryList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("vid", new TableInfo.Column("vid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("trip_id", new TableInfo.Column("trip_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("is_normal", new TableInfo.Column("is_normal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("event_count", new TableInfo.Column("event_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table stores mileage both in meters and in kilometres, as two independent non-null
        // REAL columns.
        _columnsTripHistoryList.put("mileage_in_meters", new TableInfo.Column("mileage_in_meters", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("start_poi", new TableInfo.Column("start_poi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("end_poi", new TableInfo.Column("end_poi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("is_need_poi", new TableInfo.Column("is_need_poi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("mileage_in_kilometre", new TableInfo.Column("mileage_in_kilometre", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("ctime", new TableInfo.Column("ctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as INTEGER to match this table's DDL. The REAL column of the same name in
        // trip_result is validated separately and does not conflict with it.
        _columnsTripHistoryList.put("duration_in_minutes", new TableInfo.Column("duration_in_minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("not_driver", new TableInfo.Column("not_driver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("localTypeAndStartTime", new TableInfo.Column("localTypeAndStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("energy", new TableInfo.Column("energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("history_start_lat", new TableInfo.Column("history_start_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("history_start_lng", new TableInfo.Column("history_start_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("history_start_timestamp", new TableInfo.Column("history_start_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("history_end_lat", new TableInfo.Column("history_end_lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("history_end_lng", new TableInfo.Column("history_end_lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHistoryList.put("history_end_timestamp", new TableInfo.Column("history_end_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripHistoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripHistoryList = new HashSet<TableInfo.Index>(1);
        // The false flag records this index as non-unique, matching the plain CREATE INDEX in
        // createAllTables.
        _indicesTripHistoryList.add(new TableInfo.Index("index_trip_history_list_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTripHistoryList = new TableInfo("trip_history_list", _columnsTripHistoryList, _foreignKeysTripHistoryList, _indicesTripHistoryList);
        final TableInfo _existingTripHistoryList = TableInfo.read(_db, "trip_history_list");
        if (! _infoTripHistoryList.equals(_existingTripHistoryList)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_history_list(com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity).\n"
                  + " Expected:\n" + _infoTripHistoryList + "\n"
                  + " Found:\n" + _existingTripHistoryList);
        }
        // Seven columns, with id the single primary-key column.
        final HashMap<String, TableInfo.Column> _columnsTripHome = new HashMap<String, TableInfo.Column>(7);
        _columnsTripHome.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHome.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHome.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHome.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHome.put("event_count", new TableInfo.Column("event_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Kilometres are kept as nullable TEXT here, not as a number, so any arithmetic has to
        // parse the value first.
        _columnsTripHome.put("mileage_in_kilometers", new TableInfo.Column("mileage_in_kilometers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripHome.put("no_trip", new TableInfo.Column("no_trip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripHome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripHome = new HashSet<TableInfo.Index>(1);
        _indicesTripHome.add(new TableInfo.Index("index_trip_home_userId_type", true, Arrays.asList("userId","type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTripHome = new TableInfo("trip_home", _columnsTripHome, _foreignKeysTripHome, _indicesTripHome);
        final TableInfo _existingTripHome = TableInfo.read(_db, "trip_home");
        if (! _infoTripHome.equals(_existingTripHome)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_home(com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity).\n"
                  + " Expected:\n" + _infoTripHome + "\n"
                  + " Found:\n" + _existingTripHome);
        }
        // Eleven columns. type is nullable TEXT, matching its DDL, in contrast to trip_home.
        final HashMap<String, TableInfo.Column> _columnsTripStatistic = new HashMap<String, TableInfo.Column>(11);
        _columnsTripStatistic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("total_mileage_in_kilometers", new TableInfo.Column("total_mileage_in_kilometers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("default_type", new TableInfo.Column("default_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("default_x", new TableInfo.Column("default_x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripStatistic.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripStatistic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTripStatistic = new HashSet<TableInfo.Index>(1);
        // Expects a unique ascending index on uid then type, matching the statement in
        // createAllTables.
        _indicesTripStatistic.add(new TableInfo.Index("index_trip_statistic_uid_type", true, Arrays.asList("uid","type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoTripStatistic = new TableInfo("trip_statistic", _columnsTripStatistic, _foreignKeysTripStatistic, _indicesTripStatistic);
        final TableInfo _existingTripStatistic = TableInfo.read(_db, "trip_statistic");
        if (! _infoTripStatistic.equals(_existingTripStatistic)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_statistic(com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity).\n"
                  + " Expected:\n" + _infoTripStatistic + "\n"
                  + " Found:\n" + _existingTripStatistic);
        }
        // Reached only when all four tables matched their expectations. The message is null
        // because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6ff787d21a14080b914007bc9fb4370a", "a75a7277246ee3c79a05e976cc48578a");
    // The name comes from the configuration. A null name gives an in-memory database that is lost
    // when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the actual helper. The callback above takes over creation,
    // upgrade and validation when the database is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty and only the four
    // plain tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here notify observers of changes. A new table left out of this list would
    // leave observable queries on it stale.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trip_result","trip_history_list","trip_home","trip_statistic");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs all four deletes in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence. If the last trip_result id was
      // 57, the first insert after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `trip_result`");
      _db.execSQL("DELETE FROM `trip_history_list`");
      _db.execSQL("DELETE FROM `trip_home`");
      _db.execSQL("DELETE FROM `trip_statistic`");
      super.setTransactionSuccessful();
    } finally {
      // Always runs, so an exception during the deletes rolls them back rather than leaving the
      // transaction open.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletions into the main file before VACUUM. The
      // returned cursor is closed straight away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped this call in an outer
      // transaction, it is still active after endTransaction and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // these against the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TripResultDao.class, TripResultDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TripHomeDao.class, TripHomeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TripHistoryDao.class, TripStatisticDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TripStatisticDao.class, TripHistoryDaoImpl.getRequiredTypes());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is returned empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist. Upgrading from an older version depends on migrations added
    // to the builder or on destructive fallback.
    return Arrays.asList();
  }

  @Override
  public TripResultDao resultDao() {
    // Fast path: after the first call this unlocked read of the volatile field returns the cached
    // DAO without taking the lock.
    if (tripResultDao != null) {
      return tripResultDao;
    } else {
      // Double-checked locking: if threads A and B both see null, A enters first and creates the
      // DAO. B then enters, finds it non-null and returns A's instance, so exactly one is ever
      // built.
      synchronized(this) {
        if(tripResultDao == null) {
          tripResultDao = new TripResultDaoImpl(this);
        }
        return tripResultDao;
      }
    }
  }

  @Override
  public TripHistoryDao homeDao() {
    // Same double-checked pattern as resultDao, caching its instance in tripHistoryDao.
    if (tripHistoryDao != null) {
      return tripHistoryDao;
    } else {
      synchronized(this) {
        if(tripHistoryDao == null) {
          tripHistoryDao = new TripStatisticDaoImpl(this);
        }
        return tripHistoryDao;
      }
    }
  }

  @Override
  public TripHomeDao historyDao() {
    // Same double-checked pattern, caching its instance in tripHomeDao. The lock is this object,
    // shared by all four accessors.
    if (tripHomeDao != null) {
      return tripHomeDao;
    } else {
      synchronized(this) {
        if(tripHomeDao == null) {
          tripHomeDao = new TripHomeDaoImpl(this);
        }
        return tripHomeDao;
      }
    }
  }

  @Override
  public TripStatisticDao statisticDao() {
    // Same double-checked pattern, caching its instance in tripStatisticDao. Once set, the field
    // is never cleared for the life of this database object.
    if (tripStatisticDao != null) {
      return tripStatisticDao;
    } else {
      synchronized(this) {
        if(tripStatisticDao == null) {
          tripStatisticDao = new TripHistoryDaoImpl(this);
        }
        return tripStatisticDao;
      }
    }
  }
}
