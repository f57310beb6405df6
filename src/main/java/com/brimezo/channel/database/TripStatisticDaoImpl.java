/*
 * Implements TripHistoryDao for the trip_statistic table on a RoomDatabase. The constructor
 * prepares an insert adapter. getByType reads the first row whose type column matches, and insert
 * writes one entity in a transaction. Both suspend methods hand a Callable to
 * CoroutinesRoom.execute and return Object, which is either the result or a suspension marker.
 * Columns are mapped by name: the list column goes through ListConverter, two booleans are stored
 * as 1 or 0, and itemType goes through its getter and setter.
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

import com.brimezo.channel.ui.page.ubm.bean.TripStatisticEntity;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import app.trip.ListConverter;
import app.trip.dao.TripHistoryDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripStatisticDaoImpl implements TripHistoryDao {
  // All reads and writes in this class run through this database.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TripStatisticEntity> insertionAdapter;

  public TripStatisticDaoImpl(RoomDatabase database) {
    this.database = database;
    // Reused for each insert. bind maps one entity onto the eleven placeholders in column order.
    this.insertionAdapter = new EntityInsertionAdapter<TripStatisticEntity>(database) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, and other ids are written as given. OR REPLACE
        // then overwrites a row that conflicts on a key, so inserting an existing id replaces that
        // row.
        return "INSERT OR REPLACE INTO `trip_statistic` (`id`,`uid`,`type`,`total_mileage_in_kilometers`,`list`,`default_type`,`default_x`,`isDefault`,`isVisible`,`number`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripStatisticEntity value) {
        stmt.bindLong(1, value.id);
        // Each String field is checked first and bound as NULL when absent, so bindString never
        // receives null.
        if (value.uid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uid);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.total_mileage_in_kilometers == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.total_mileage_in_kilometers);
        }
        final String _tmp;
        // ListConverter.fromList turns the list into one string before binding. If the converter
        // returns null, the column is bound as NULL.
        _tmp = ListConverter.fromList(value.list);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.default_type);
        stmt.bindLong(7, value.default_x);
        final int _tmp_1;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp_1 = value.isDefault ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isVisible ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.number);
        // itemType is read through getItemType rather than a public field.
        stmt.bindLong(11, value.getItemType());
      }
    };
    new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from trip_statistic";
        return _query;
      }
    };
  }

  // Returns an immutable empty list; ListConverter is called directly in this class rather than
  // declared here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getByType(int type, Continuation<? super TripStatisticEntity> continuation) {
    // Only the first matching row is mapped, so when several rows share a type the rest are
    // ignored.
    final String _sql = "SELECT * from trip_statistic where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int argument is bound as a long at placeholder 1. This is the query's only argument,
    // matching the count given to acquire.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Allows the read to stop when the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TripStatisticEntity>() {
      @Override
      public TripStatisticEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each index is looked up by name. A missing column makes getColumnIndexOrThrow throw
          // before any field is set.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTotalMileageInKilometers = CursorUtil.getColumnIndexOrThrow(_cursor, "total_mileage_in_kilometers");
          final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
          final int _cursorIndexOfDefaultType = CursorUtil.getColumnIndexOrThrow(_cursor, "default_type");
          final int _cursorIndexOfDefaultX = CursorUtil.getColumnIndexOrThrow(_cursor, "default_x");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          final TripStatisticEntity _result;
          // No matching row gives a null result rather than an exception.
          if(_cursor.moveToFirst()) {
            _result = new TripStatisticEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _result.uid = null;
            } else {
              _result.uid = _cursor.getString(_cursorIndexOfUid);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTotalMileageInKilometers)) {
              _result.total_mileage_in_kilometers = null;
            } else {
              _result.total_mileage_in_kilometers = _cursor.getString(_cursorIndexOfTotalMileageInKilometers);
            }
            final String _tmp;
            // A NULL list column reaches ListConverter.toList as null; whatever that method
            // returns for null becomes the field value.
            if (_cursor.isNull(_cursorIndexOfList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfList);
            }
            _result.list = ListConverter.toList(_tmp);
            _result.default_type = _cursor.getInt(_cursorIndexOfDefaultType);
            _result.default_x = _cursor.getInt(_cursorIndexOfDefaultX);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any nonzero stored value reads back as true: 1 or 2 both give true, and only 0 gives
            // false.
            _result.isDefault = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
            _result.isVisible = _tmp_2 != 0;
            _result.number = _cursor.getInt(_cursorIndexOfNumber);
            // itemType is restored through setItemType, mirroring how bind read it with
            // getItemType.
            _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final TripStatisticEntity statistic, Continuation<? super Unit> continuation) {
    // The explicit transaction below makes the single insert commit or roll back as a unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(statistic);
          // Skipped when insert throws. endTransaction then rolls the write back and the exception
          // reaches the caller.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
