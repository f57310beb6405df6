/*
 * Maps trip result records to and from the trip_result table of a Room database, with one write
 * path and two read paths that all run against the RoomDatabase passed to the constructor. The
 * constructor builds an insertion adapter once. Insert runs that adapter inside a transaction on a
 * coroutine, and its bind step flattens the entity, its two point objects and its abnormal-trip
 * text into 45 positional parameters, turning lists and event data into JSON strings. Both reads
 * run the same trip_id query: one returns the first matching row or null, and the other returns a
 * Flow that queries again whenever trip_result changes. Both readers rebuild entities column by
 * column and recreate each nested object only when at least one of its columns is non-null.
 */
package com.brimezo.channel.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.trip.EventStatisticsConverters;
import app.trip.EventsConverters;

import com.brimezo.channel.ui.page.ubm.bean.DrivingTagConverters;
import com.brimezo.channel.ui.page.ubm.bean.InvalidTripDescEntity;
import com.brimezo.channel.ui.page.ubm.bean.PointLocation;
import com.brimezo.channel.ui.page.ubm.bean.TripDriverTagConverters;
import com.brimezo.channel.ui.page.ubm.bean.TripResultEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Keeps only the database and the insertion adapter as fields. Each query method acquires its own
 * statement, so calls do not share bound parameters.
 */
public final class TripResultDaoImpl implements TripResultDao {
  /**
   * The database every method runs on. It also owns the transactions, the table invalidation the
   * Flow listens to, and the statements acquired below.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused for every insert. It prepares its INSERT statement
   * from createQuery and fills it through bind.
   */
  private final EntityInsertionAdapter<TripResultEntity> __insertionAdapterOfTripResultEntity;

  /**
   * Everything built here depends only on the passed database; no query runs during construction.
   */
  public TripResultDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text with the binding logic. The column list in
    // createQuery and the index given to each bind call must stay in the same order, so adding a
    // column means changing both.
    this.__insertionAdapterOfTripResultEntity = new EntityInsertionAdapter<TripResultEntity>(__db) {
      @Override
      public String createQuery() {
        // Column 1 goes through nullif(?, 0), so a bound id of 0 becomes NULL and the table's key
        // rule supplies the id, while an id such as 7 is stored as given. With OR REPLACE, a row
        // that clashes with an existing one on a unique or primary key replaces it instead of
        // failing. The 45 placeholders match the 45 listed columns.
        return "INSERT OR REPLACE INTO `trip_result` (`id`,`userId`,`trip_id`,`vid`,`score`,`level`,`is_normal`,`event_count`,`mileage_in_kilometre`,`duration_in_minutes`,`max_speed_in_kilometers_per_hour`,`avg_speed_in_kilometers_per_hour`,`start_time`,`route_oss_key`,`is_need_poi`,`driving_tags`,`tags`,`start_poi`,`end_poi`,`brake_num`,`throttle_num`,`corner_num`,`events`,`event_statistics`,`duration`,`duration_in_seconds`,`coordinates`,`not_driver_url`,`mark_button`,`not_driver_mark`,`energy`,`jump_url`,`auto_record_should_show`,`img`,`itemType`,`start_lat`,`start_lng`,`start_timestamp`,`end_lat`,`end_lng`,`end_timestamp`,`invalid_title`,`invalid_desc`,`invalid_button`,`invalid_itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripResultEntity value) {
        // Primitive fields are bound directly with no null branch. An id of 0 bound here is what
        // the nullif in the SQL turns into NULL.
        stmt.bindLong(1, value.id);
        // Each nullable String follows the same pattern: a null field binds SQL NULL and any other
        // value is stored as text.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        // Both readers filter on trip_id. A row inserted with a null trip_id can never be matched
        // by them, because the query compares with =.
        if (value.trip_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.trip_id);
        }
        // Whole-number fields are widened to long for bindLong, and the readers narrow them back
        // with getInt.
        stmt.bindLong(4, value.vid);
        stmt.bindLong(5, value.score);
        stmt.bindLong(6, value.level);
        stmt.bindLong(7, value.is_normal);
        stmt.bindLong(8, value.event_count);
        // The four measurements bind as REAL values, and the readers restore them with getDouble.
        stmt.bindDouble(9, value.mileage_in_kilometre);
        stmt.bindDouble(10, value.duration_in_minutes);
        stmt.bindDouble(11, value.max_speed_in_kilometers_per_hour);
        stmt.bindDouble(12, value.avg_speed_in_kilometers_per_hour);
        if (value.start_time == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.start_time);
        }
        if (value.route_oss_key == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.route_oss_key);
        }
        stmt.bindLong(15, value.is_need_poi);
        // A list is stored as one JSON text column. The converter's output is bound as text, and a
        // null result binds NULL, which the readers hand back to JsonToList.
        final String _tmp = DrivingTagConverters.ListToJson(value.driving_tags);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // Tags use a different converter from driving_tags, so each column's JSON format is set by
        // its own converter pair, and each reader must use the matching JsonToList.
        final String _tmp_1 = TripDriverTagConverters.ListToJson(value.tags);
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.start_poi == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.start_poi);
        }
        if (value.end_poi == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.end_poi);
        }
        stmt.bindLong(20, value.brake_num);
        stmt.bindLong(21, value.throttle_num);
        stmt.bindLong(22, value.corner_num);
        // Events and event statistics are also turned into JSON through static converters. Those
        // converters decide what a null input becomes, and a null result is stored as NULL.
        final String _tmp_2 = EventsConverters.toJson(value.events);
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_2);
        }
        final String _tmp_3 = EventStatisticsConverters.toJson(value.event_statistics);
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        // duration is stored as text, separate from the numeric duration_in_minutes and
        // duration_in_seconds columns; nothing here keeps the three consistent.
        if (value.duration == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.duration);
        }
        // duration_in_seconds is bound as a long and read back with getLong, unlike the int
        // columns around it.
        stmt.bindLong(26, value.duration_in_seconds);
        if (value.coordinates == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.coordinates);
        }
        if (value.not_driver_url == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.not_driver_url);
        }
        stmt.bindLong(29, value.mark_button);
        stmt.bindLong(30, value.not_driver_mark);
        stmt.bindLong(31, value.energy);
        if (value.jump_url == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.jump_url);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers treat any
        // non-zero value as true.
        final int _tmp_4 = value.auto_record_should_show ? 1 : 0;
        stmt.bindLong(33, _tmp_4);
        if (value.img == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.img);
        }
        // itemType is read through the getter rather than a field and is restored through
        // setItemType on read.
        stmt.bindLong(35, value.getItemType());
        // The start point is flattened into start_lat, start_lng and start_timestamp, columns 36
        // to 38. Reading the field once into a local makes the null check and the three binds see
        // the same object.
        final PointLocation _tmpStart_point = value.start_point;
        if (_tmpStart_point != null) {
          if (_tmpStart_point.lat == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpStart_point.lat);
          }
          if (_tmpStart_point.lng == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpStart_point.lng);
          }
          if (_tmpStart_point.timestamp == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpStart_point.timestamp);
          }
        } else {
          // A missing start point writes NULL to all three columns. On read, a row with three
          // NULLs yields a null start_point, so a point whose lat, lng and timestamp are all null
          // also comes back as null rather than as an empty object.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The end point uses the same layout in columns 39 to 41 and the same null rules as the
        // start point.
        final PointLocation _tmpEnd_point = value.end_point;
        if (_tmpEnd_point != null) {
          if (_tmpEnd_point.lat == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpEnd_point.lat);
          }
          if (_tmpEnd_point.lng == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpEnd_point.lng);
          }
          if (_tmpEnd_point.timestamp == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpEnd_point.timestamp);
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The abnormal-trip text maps to four columns, 42 to 45. Unlike the points, it includes an
        // item type, which is bound from getItemType as an integer.
        final InvalidTripDescEntity _tmpAbnormal_trip_text = value.abnormal_trip_text;
        if (_tmpAbnormal_trip_text != null) {
          if (_tmpAbnormal_trip_text.title == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpAbnormal_trip_text.title);
          }
          if (_tmpAbnormal_trip_text.desc == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAbnormal_trip_text.desc);
          }
          if (_tmpAbnormal_trip_text.button == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpAbnormal_trip_text.button);
          }
          // This always binds a number when the object exists, so invalid_itemType is non-null for
          // any stored object. The readers therefore rebuild the object even when title, desc and
          // button are all null.
          stmt.bindLong(45, _tmpAbnormal_trip_text.getItemType());
        } else {
          // A null object writes NULL to all four columns, which the readers turn back into a null
          // abnormal_trip_text.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
      }
    };
    // The delete statements are created but never kept or used.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from trip_result where trip_id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from trip_result";
        return _query;
      }
    };
  }

  /**
   * Suspends the caller until the row is written. CoroutinesRoom.execute runs the callable with
   * the transaction flag set and resumes the continuation with Unit or with the thrown exception.
   */
  @Override
  public Object insert(final TripResultEntity trip,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. endTransaction commits only if
        // setTransactionSuccessful ran, so an exception from bind or from the insert leaves the
        // table unchanged and reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripResultEntity.insert(trip);
          // This call must come after the insert and before endTransaction; without it, every
          // insert would roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs no query itself. It hands the call and this instance to the interface's default body, so
   * the result depends on what that body does with the DAO.
   */
  @Override
  public Flow<List<TripResultEntity>> observeResults(final String tripId) {
    return TripResultDao.DefaultImpls.observeResults(this, tripId);
  }

  /**
   * Returns a Flow of every row whose trip_id equals tripId, emitted again each time the table
   * changes.
   */
  @Override
  public Flow<List<TripResultEntity>> observeResultsByTripId(final String tripId) {
    final String _sql = "SELECT * from trip_result where trip_id = ?";
    // Acquired with one argument slot and bound once, when the Flow is built; every later query
    // reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tripId binds NULL, and trip_id = NULL is never true in SQL, so the query then matches
    // no rows. That gives an empty list here and null in getResultByTripId.
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    // The false flag means the query is not wrapped in a transaction. The table array names
    // trip_result as the table to watch, so each change to it, such as a call to insert, makes the
    // Flow run the callable again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"trip_result"}, new Callable<List<TripResultEntity>>() {
      @Override
      public List<TripResultEntity> call() throws Exception {
        // A new cursor is opened on every run and is closed in finally even when mapping throws.
        // The statement stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name instead of being assumed from the SELECT *
          // order. getColumnIndexOrThrow throws if a column is missing, so a table lacking any of
          // these 45 columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_normal");
          final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
          final int _cursorIndexOfMileageInKilometre = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_kilometre");
          final int _cursorIndexOfDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_minutes");
          final int _cursorIndexOfMaxSpeedInKilometersPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed_in_kilometers_per_hour");
          final int _cursorIndexOfAvgSpeedInKilometersPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed_in_kilometers_per_hour");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfRouteOssKey = CursorUtil.getColumnIndexOrThrow(_cursor, "route_oss_key");
          final int _cursorIndexOfIsNeedPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_poi");
          final int _cursorIndexOfDrivingTags = CursorUtil.getColumnIndexOrThrow(_cursor, "driving_tags");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfStartPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "start_poi");
          final int _cursorIndexOfEndPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "end_poi");
          final int _cursorIndexOfBrakeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "brake_num");
          final int _cursorIndexOfThrottleNum = CursorUtil.getColumnIndexOrThrow(_cursor, "throttle_num");
          final int _cursorIndexOfCornerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "corner_num");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfEventStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "event_statistics");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_seconds");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfNotDriverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "not_driver_url");
          final int _cursorIndexOfMarkButton = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_button");
          final int _cursorIndexOfNotDriverMark = CursorUtil.getColumnIndexOrThrow(_cursor, "not_driver_mark");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_url");
          final int _cursorIndexOfAutoRecordShouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_record_should_show");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lat");
          final int _cursorIndexOfStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lng");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
          final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
          final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lng");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
          final int _cursorIndexOfInvalidTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_title");
          final int _cursorIndexOfInvalidDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_desc");
          final int _cursorIndexOfInvalidButton = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_button");
          final int _cursorIndexOfInvalidItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_itemType");
          // Presized to the row count. An unmatched tripId gives an empty list, not null.
          final List<TripResultEntity> _result = new ArrayList<TripResultEntity>(_cursor.getCount());
          // Each row is mapped in the same order: the nested objects first, then the entity's own
          // columns, and finally the nested objects are attached.
          while (_cursor.moveToNext()) {
            final PointLocation _tmpStart_point;
            // The start point is rebuilt only if at least one of its three columns is non-null.
            // For example, NULL lat, NULL lng and a set timestamp give an object with only
            // timestamp filled, while three NULLs give null.
            if (! (_cursor.isNull(_cursorIndexOfStartLat) && _cursor.isNull(_cursorIndexOfStartLng) && _cursor.isNull(_cursorIndexOfStartTimestamp))) {
              _tmpStart_point = new PointLocation();
              if (_cursor.isNull(_cursorIndexOfStartLat)) {
                _tmpStart_point.lat = null;
              } else {
                _tmpStart_point.lat = _cursor.getString(_cursorIndexOfStartLat);
              }
              if (_cursor.isNull(_cursorIndexOfStartLng)) {
                _tmpStart_point.lng = null;
              } else {
                _tmpStart_point.lng = _cursor.getString(_cursorIndexOfStartLng);
              }
              if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
                _tmpStart_point.timestamp = null;
              } else {
                _tmpStart_point.timestamp = _cursor.getString(_cursorIndexOfStartTimestamp);
              }
            }  else  {
              _tmpStart_point = null;
            }
            final PointLocation _tmpEnd_point;
            // The end point is checked separately under the same rule, so one row can yield a
            // start point and a null end point.
            if (! (_cursor.isNull(_cursorIndexOfEndLat) && _cursor.isNull(_cursorIndexOfEndLng) && _cursor.isNull(_cursorIndexOfEndTimestamp))) {
              _tmpEnd_point = new PointLocation();
              if (_cursor.isNull(_cursorIndexOfEndLat)) {
                _tmpEnd_point.lat = null;
              } else {
                _tmpEnd_point.lat = _cursor.getString(_cursorIndexOfEndLat);
              }
              if (_cursor.isNull(_cursorIndexOfEndLng)) {
                _tmpEnd_point.lng = null;
              } else {
                _tmpEnd_point.lng = _cursor.getString(_cursorIndexOfEndLng);
              }
              if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
                _tmpEnd_point.timestamp = null;
              } else {
                _tmpEnd_point.timestamp = _cursor.getString(_cursorIndexOfEndTimestamp);
              }
            }  else  {
              _tmpEnd_point = null;
            }
            final InvalidTripDescEntity _tmpAbnormal_trip_text;
            // The abnormal-trip text is rebuilt when any of its four columns is non-null. Because
            // insert binds invalid_itemType whenever the object exists, a stored object always
            // comes back.
            if (! (_cursor.isNull(_cursorIndexOfInvalidTitle) && _cursor.isNull(_cursorIndexOfInvalidDesc) && _cursor.isNull(_cursorIndexOfInvalidButton) && _cursor.isNull(_cursorIndexOfInvalidItemType))) {
              _tmpAbnormal_trip_text = new InvalidTripDescEntity();
              if (_cursor.isNull(_cursorIndexOfInvalidTitle)) {
                _tmpAbnormal_trip_text.title = null;
              } else {
                _tmpAbnormal_trip_text.title = _cursor.getString(_cursorIndexOfInvalidTitle);
              }
              if (_cursor.isNull(_cursorIndexOfInvalidDesc)) {
                _tmpAbnormal_trip_text.desc = null;
              } else {
                _tmpAbnormal_trip_text.desc = _cursor.getString(_cursorIndexOfInvalidDesc);
              }
              if (_cursor.isNull(_cursorIndexOfInvalidButton)) {
                _tmpAbnormal_trip_text.button = null;
              } else {
                _tmpAbnormal_trip_text.button = _cursor.getString(_cursorIndexOfInvalidButton);
              }
              // The item type is read with getInt and no null check; this line is reached only
              // when some column of the group is non-null.
              _tmpAbnormal_trip_text.setItemType(_cursor.getInt(_cursorIndexOfInvalidItemType));
            }  else  {
              _tmpAbnormal_trip_text = null;
            }
            final TripResultEntity _item;
            _item = new TripResultEntity();
            // Primitive fields are read without isNull checks, unlike the String fields around
            // them.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _item.trip_id = null;
            } else {
              _item.trip_id = _cursor.getString(_cursorIndexOfTripId);
            }
            // These whole-number columns are narrowed to int with getInt, matching the bindLong
            // widening in bind.
            _item.vid = _cursor.getInt(_cursorIndexOfVid);
            _item.score = _cursor.getInt(_cursorIndexOfScore);
            _item.level = _cursor.getInt(_cursorIndexOfLevel);
            _item.is_normal = _cursor.getInt(_cursorIndexOfIsNormal);
            _item.event_count = _cursor.getInt(_cursorIndexOfEventCount);
            _item.mileage_in_kilometre = _cursor.getDouble(_cursorIndexOfMileageInKilometre);
            _item.duration_in_minutes = _cursor.getDouble(_cursorIndexOfDurationInMinutes);
            _item.max_speed_in_kilometers_per_hour = _cursor.getDouble(_cursorIndexOfMaxSpeedInKilometersPerHour);
            _item.avg_speed_in_kilometers_per_hour = _cursor.getDouble(_cursorIndexOfAvgSpeedInKilometersPerHour);
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _item.start_time = null;
            } else {
              _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfRouteOssKey)) {
              _item.route_oss_key = null;
            } else {
              _item.route_oss_key = _cursor.getString(_cursorIndexOfRouteOssKey);
            }
            _item.is_need_poi = _cursor.getInt(_cursorIndexOfIsNeedPoi);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDrivingTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDrivingTags);
            }
            // The raw JSON text, or null for a NULL column, goes to the converter, which decides
            // what a null input becomes.
            _item.driving_tags = DrivingTagConverters.JsonToList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _item.tags = TripDriverTagConverters.JsonToList(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStartPoi)) {
              _item.start_poi = null;
            } else {
              _item.start_poi = _cursor.getString(_cursorIndexOfStartPoi);
            }
            if (_cursor.isNull(_cursorIndexOfEndPoi)) {
              _item.end_poi = null;
            } else {
              _item.end_poi = _cursor.getString(_cursorIndexOfEndPoi);
            }
            _item.brake_num = _cursor.getInt(_cursorIndexOfBrakeNum);
            _item.throttle_num = _cursor.getInt(_cursorIndexOfThrottleNum);
            _item.corner_num = _cursor.getInt(_cursorIndexOfCornerNum);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEvents);
            }
            // Events are rebuilt from JSON through the converter paired with
            // EventsConverters.toJson in bind.
            _item.events = EventsConverters.fromJson(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventStatistics)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventStatistics);
            }
            _item.event_statistics = EventStatisticsConverters.fromJson(_tmp_3);
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            // Read with getLong to match the bindLong used on insert.
            _item.duration_in_seconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _item.coordinates = null;
            } else {
              _item.coordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            if (_cursor.isNull(_cursorIndexOfNotDriverUrl)) {
              _item.not_driver_url = null;
            } else {
              _item.not_driver_url = _cursor.getString(_cursorIndexOfNotDriverUrl);
            }
            _item.mark_button = _cursor.getInt(_cursorIndexOfMarkButton);
            _item.not_driver_mark = _cursor.getInt(_cursorIndexOfNotDriverMark);
            _item.energy = _cursor.getInt(_cursorIndexOfEnergy);
            if (_cursor.isNull(_cursorIndexOfJumpUrl)) {
              _item.jump_url = null;
            } else {
              _item.jump_url = _cursor.getString(_cursorIndexOfJumpUrl);
            }
            final boolean _tmpAuto_record_should_show;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoRecordShouldShow);
            // Any non-zero stored value reads as true. The 1 written by insert, or any other
            // non-zero number, gives true, and only 0 gives false.
            _tmpAuto_record_should_show = _tmp_4 != 0;
            _item.auto_record_should_show = _tmpAuto_record_should_show;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _item.img = null;
            } else {
              _item.img = _cursor.getString(_cursorIndexOfImg);
            }
            _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
            // The nested objects built at the start of the row are attached last. A null here
            // means every column of that group was NULL.
            _item.start_point = _tmpStart_point;
            _item.end_point = _tmpEnd_point;
            _item.abnormal_trip_text = _tmpAbnormal_trip_text;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after each run because the Flow reuses it. It is released
      // here instead, when the garbage collector finalizes the callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspends until the single lookup finishes, then resumes with the matching entity, or with null
   * when no row has this trip_id.
   */
  @Override
  public Object getResultByTripId(final String tripId,
      Continuation<? super TripResultEntity> continuation) {
    final String _sql = "SELECT * from trip_result where trip_id = ?";
    // This statement serves one run only, so it is released in the finally block below rather than
    // by finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    // The signal is passed to execute so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TripResultEntity>() {
      @Override
      public TripResultEntity call() throws Exception {
        // The statement was bound before the callable runs and is not bound again inside it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_normal");
          final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
          final int _cursorIndexOfMileageInKilometre = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_kilometre");
          final int _cursorIndexOfDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_minutes");
          final int _cursorIndexOfMaxSpeedInKilometersPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed_in_kilometers_per_hour");
          final int _cursorIndexOfAvgSpeedInKilometersPerHour = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed_in_kilometers_per_hour");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfRouteOssKey = CursorUtil.getColumnIndexOrThrow(_cursor, "route_oss_key");
          final int _cursorIndexOfIsNeedPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_poi");
          final int _cursorIndexOfDrivingTags = CursorUtil.getColumnIndexOrThrow(_cursor, "driving_tags");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfStartPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "start_poi");
          final int _cursorIndexOfEndPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "end_poi");
          final int _cursorIndexOfBrakeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "brake_num");
          final int _cursorIndexOfThrottleNum = CursorUtil.getColumnIndexOrThrow(_cursor, "throttle_num");
          final int _cursorIndexOfCornerNum = CursorUtil.getColumnIndexOrThrow(_cursor, "corner_num");
          final int _cursorIndexOfEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "events");
          final int _cursorIndexOfEventStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "event_statistics");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_seconds");
          final int _cursorIndexOfCoordinates = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates");
          final int _cursorIndexOfNotDriverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "not_driver_url");
          final int _cursorIndexOfMarkButton = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_button");
          final int _cursorIndexOfNotDriverMark = CursorUtil.getColumnIndexOrThrow(_cursor, "not_driver_mark");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_url");
          final int _cursorIndexOfAutoRecordShouldShow = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_record_should_show");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final int _cursorIndexOfStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lat");
          final int _cursorIndexOfStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "start_lng");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "start_timestamp");
          final int _cursorIndexOfEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lat");
          final int _cursorIndexOfEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "end_lng");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "end_timestamp");
          final int _cursorIndexOfInvalidTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_title");
          final int _cursorIndexOfInvalidDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_desc");
          final int _cursorIndexOfInvalidButton = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_button");
          final int _cursorIndexOfInvalidItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid_itemType");
          final TripResultEntity _result;
          // Only the first row is mapped. The query has no ORDER BY, so when several rows share
          // the trip_id, this code does not fix which one is returned, and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final PointLocation _tmpStart_point;
            // Same grouping rule as the Flow reader: the point is null unless at least one of its
            // columns is non-null.
            if (! (_cursor.isNull(_cursorIndexOfStartLat) && _cursor.isNull(_cursorIndexOfStartLng) && _cursor.isNull(_cursorIndexOfStartTimestamp))) {
              _tmpStart_point = new PointLocation();
              if (_cursor.isNull(_cursorIndexOfStartLat)) {
                _tmpStart_point.lat = null;
              } else {
                _tmpStart_point.lat = _cursor.getString(_cursorIndexOfStartLat);
              }
              if (_cursor.isNull(_cursorIndexOfStartLng)) {
                _tmpStart_point.lng = null;
              } else {
                _tmpStart_point.lng = _cursor.getString(_cursorIndexOfStartLng);
              }
              if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
                _tmpStart_point.timestamp = null;
              } else {
                _tmpStart_point.timestamp = _cursor.getString(_cursorIndexOfStartTimestamp);
              }
            }  else  {
              _tmpStart_point = null;
            }
            final PointLocation _tmpEnd_point;
            if (! (_cursor.isNull(_cursorIndexOfEndLat) && _cursor.isNull(_cursorIndexOfEndLng) && _cursor.isNull(_cursorIndexOfEndTimestamp))) {
              _tmpEnd_point = new PointLocation();
              if (_cursor.isNull(_cursorIndexOfEndLat)) {
                _tmpEnd_point.lat = null;
              } else {
                _tmpEnd_point.lat = _cursor.getString(_cursorIndexOfEndLat);
              }
              if (_cursor.isNull(_cursorIndexOfEndLng)) {
                _tmpEnd_point.lng = null;
              } else {
                _tmpEnd_point.lng = _cursor.getString(_cursorIndexOfEndLng);
              }
              if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
                _tmpEnd_point.timestamp = null;
              } else {
                _tmpEnd_point.timestamp = _cursor.getString(_cursorIndexOfEndTimestamp);
              }
            }  else  {
              _tmpEnd_point = null;
            }
            final InvalidTripDescEntity _tmpAbnormal_trip_text;
            if (! (_cursor.isNull(_cursorIndexOfInvalidTitle) && _cursor.isNull(_cursorIndexOfInvalidDesc) && _cursor.isNull(_cursorIndexOfInvalidButton) && _cursor.isNull(_cursorIndexOfInvalidItemType))) {
              _tmpAbnormal_trip_text = new InvalidTripDescEntity();
              if (_cursor.isNull(_cursorIndexOfInvalidTitle)) {
                _tmpAbnormal_trip_text.title = null;
              } else {
                _tmpAbnormal_trip_text.title = _cursor.getString(_cursorIndexOfInvalidTitle);
              }
              if (_cursor.isNull(_cursorIndexOfInvalidDesc)) {
                _tmpAbnormal_trip_text.desc = null;
              } else {
                _tmpAbnormal_trip_text.desc = _cursor.getString(_cursorIndexOfInvalidDesc);
              }
              if (_cursor.isNull(_cursorIndexOfInvalidButton)) {
                _tmpAbnormal_trip_text.button = null;
              } else {
                _tmpAbnormal_trip_text.button = _cursor.getString(_cursorIndexOfInvalidButton);
              }
              _tmpAbnormal_trip_text.setItemType(_cursor.getInt(_cursorIndexOfInvalidItemType));
            }  else  {
              _tmpAbnormal_trip_text = null;
            }
            // The entity is filled exactly as in observeResultsByTripId, so a change to the column
            // mapping must be made in both readers and in bind.
            _result = new TripResultEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.userId = null;
            } else {
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _result.trip_id = null;
            } else {
              _result.trip_id = _cursor.getString(_cursorIndexOfTripId);
            }
            _result.vid = _cursor.getInt(_cursorIndexOfVid);
            _result.score = _cursor.getInt(_cursorIndexOfScore);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.is_normal = _cursor.getInt(_cursorIndexOfIsNormal);
            _result.event_count = _cursor.getInt(_cursorIndexOfEventCount);
            _result.mileage_in_kilometre = _cursor.getDouble(_cursorIndexOfMileageInKilometre);
            _result.duration_in_minutes = _cursor.getDouble(_cursorIndexOfDurationInMinutes);
            _result.max_speed_in_kilometers_per_hour = _cursor.getDouble(_cursorIndexOfMaxSpeedInKilometersPerHour);
            _result.avg_speed_in_kilometers_per_hour = _cursor.getDouble(_cursorIndexOfAvgSpeedInKilometersPerHour);
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _result.start_time = null;
            } else {
              _result.start_time = _cursor.getString(_cursorIndexOfStartTime);
            }
            if (_cursor.isNull(_cursorIndexOfRouteOssKey)) {
              _result.route_oss_key = null;
            } else {
              _result.route_oss_key = _cursor.getString(_cursorIndexOfRouteOssKey);
            }
            _result.is_need_poi = _cursor.getInt(_cursorIndexOfIsNeedPoi);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDrivingTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDrivingTags);
            }
            _result.driving_tags = DrivingTagConverters.JsonToList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.tags = TripDriverTagConverters.JsonToList(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfStartPoi)) {
              _result.start_poi = null;
            } else {
              _result.start_poi = _cursor.getString(_cursorIndexOfStartPoi);
            }
            if (_cursor.isNull(_cursorIndexOfEndPoi)) {
              _result.end_poi = null;
            } else {
              _result.end_poi = _cursor.getString(_cursorIndexOfEndPoi);
            }
            _result.brake_num = _cursor.getInt(_cursorIndexOfBrakeNum);
            _result.throttle_num = _cursor.getInt(_cursorIndexOfThrottleNum);
            _result.corner_num = _cursor.getInt(_cursorIndexOfCornerNum);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEvents)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEvents);
            }
            _result.events = EventsConverters.fromJson(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEventStatistics)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEventStatistics);
            }
            _result.event_statistics = EventStatisticsConverters.fromJson(_tmp_3);
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            _result.duration_in_seconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
            if (_cursor.isNull(_cursorIndexOfCoordinates)) {
              _result.coordinates = null;
            } else {
              _result.coordinates = _cursor.getString(_cursorIndexOfCoordinates);
            }
            if (_cursor.isNull(_cursorIndexOfNotDriverUrl)) {
              _result.not_driver_url = null;
            } else {
              _result.not_driver_url = _cursor.getString(_cursorIndexOfNotDriverUrl);
            }
            _result.mark_button = _cursor.getInt(_cursorIndexOfMarkButton);
            _result.not_driver_mark = _cursor.getInt(_cursorIndexOfNotDriverMark);
            _result.energy = _cursor.getInt(_cursorIndexOfEnergy);
            if (_cursor.isNull(_cursorIndexOfJumpUrl)) {
              _result.jump_url = null;
            } else {
              _result.jump_url = _cursor.getString(_cursorIndexOfJumpUrl);
            }
            final boolean _tmpAuto_record_should_show;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAutoRecordShouldShow);
            _tmpAuto_record_should_show = _tmp_4 != 0;
            _result.auto_record_should_show = _tmpAuto_record_should_show;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _result.img = null;
            } else {
              _result.img = _cursor.getString(_cursorIndexOfImg);
            }
            // itemType is restored through the setter, mirroring getItemType in bind.
            _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
            _result.start_point = _tmpStart_point;
            _result.end_point = _tmpEnd_point;
            _result.abnormal_trip_text = _tmpAbnormal_trip_text;
          } else {
            // With no matching row the result is null, which the caller receives through the
            // continuation.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the statement are both released here on every path, since nothing
          // reuses them after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so this DAO declares no converter classes to be supplied; every
   * converter used above is called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
