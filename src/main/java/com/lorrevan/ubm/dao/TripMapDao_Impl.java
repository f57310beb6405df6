/*
 * Implements TripMapDao on Room for the table trip_map_table. Every method takes a Continuation
 * and hands a Callable to CoroutinesRoom.execute, which runs the work and resumes the caller with
 * its result. Writes run one statement inside their own transaction, and reads bind their
 * arguments and rebuild TripMap objects row by row from a cursor. The insert and update adapters
 * and the two delete statements are built once in the constructor and reused by later calls, all
 * over the one shared RoomDatabase. In each adapter the bind positions must follow the column
 * order written in its SQL text.
 */
package com.lorrevan.ubm.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorrevan.ubm.data.model.TripMap;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TripMapDao_Impl implements TripMapDao {
  /**
   * Every adapter and statement below is tied to this database, and every transaction begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripMap> __insertionAdapterOfTripMap;

  private final EntityDeletionOrUpdateAdapter<TripMap> __updateAdapterOfTripMap;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrip;

  public TripMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripMap = new EntityInsertionAdapter<TripMap>(__db) {
      @Override
      public String createQuery() {
        // Because of OR IGNORE, a row that breaks a table constraint, such as a duplicate key, is
        // skipped with no error and no replacement, so a second insert with the same key leaves
        // the first row as it was.
        return "INSERT OR IGNORE INTO `trip_map_table` (`local_trip_id`,`uid`,`vid`,`trip_id`,`auto_end`,`auto_start`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripMap value) {
        // Each nullable string is bound as SQL NULL and never passed as null to bindString;
        // positions 1 to 4 follow the column list above.
        if (value.getLocalTripID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalTripID());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getVid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVid());
        }
        if (value.getTripID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripID());
        }
        // Positions 5 and 6 are bound through bindLong with no null branch, unlike the string
        // columns.
        stmt.bindLong(5, value.getAutoEnd());
        stmt.bindLong(6, value.getAutoStart());
      }
    };
    this.__updateAdapterOfTripMap = new EntityDeletionOrUpdateAdapter<TripMap>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by local_trip_id, and OR ABORT ends the statement with an error on a
        // constraint violation. An update that matches no row changes nothing.
        return "UPDATE OR ABORT `trip_map_table` SET `local_trip_id` = ?,`uid` = ?,`vid` = ?,`trip_id` = ?,`auto_end` = ?,`auto_start` = ? WHERE `local_trip_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripMap value) {
        if (value.getLocalTripID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalTripID());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getVid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVid());
        }
        if (value.getTripID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripID());
        }
        stmt.bindLong(5, value.getAutoEnd());
        stmt.bindLong(6, value.getAutoStart());
        // Placeholder 7 is the WHERE key, bound to the same localTripID as column 1. A TripMap
        // with id "a" therefore rewrites the row whose key is 'a'. A null id binds NULL, and
        // "local_trip_id = NULL" is never true in SQL, so nothing is updated.
        if (value.getLocalTripID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalTripID());
        }
      }
    };
    // SharedSQLiteStatement lets calls reuse one compiled statement; each acquire must be paired
    // with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_map_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTrip = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_map_table WHERE local_trip_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TripMap tripMap, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as being inside a transaction; the Callable runs away from the
    // caller's thread and its Unit result resumes the coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after insert returns, so an exception skips it
        // and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTripMap.insert(tripMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is closed on both success and
          // failure.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TripMap tripMap, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity; the count of changed rows is not returned
          // to the caller.
          __updateAdapterOfTripMap.handle(tripMap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so the next caller can take the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTrip(final String localTripID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrip.acquire();
        int _argIndex = 1;
        // A null localTripID binds NULL, and "= NULL" matches no row, so deleteTrip(null) deletes
        // nothing.
        if (localTripID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localTripID);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTrip.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getTripMapByLocalTripID(final String localTripID,
      final Continuation<? super List<TripMap>> continuation) {
    final String _sql = "SELECT * FROM trip_map_table WHERE local_trip_id = ?";
    // The argument count 1 matches the single placeholder. The query object is released in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localTripID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localTripID);
    }
    // The cancellation signal lets cancelling the coroutine stop a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False here means the read does not open a transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripMap>>() {
      @Override
      public List<TripMap> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once before the loop. A missing column throws
          // here, so a renamed column in the schema shows up at this point and not as wrong data.
          final int _cursorIndexOfLocalTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "local_trip_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfAutoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_end");
          final int _cursorIndexOfAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_start");
          // The list is sized to the row count up front; with no matching rows an empty list is
          // returned, never null.
          final List<TripMap> _result = new ArrayList<TripMap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripMap _item;
            final String _tmpLocalTripID;
            // A NULL in a string column becomes a null field on the TripMap.
            if (_cursor.isNull(_cursorIndexOfLocalTripID)) {
              _tmpLocalTripID = null;
            } else {
              _tmpLocalTripID = _cursor.getString(_cursorIndexOfLocalTripID);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final String _tmpTripID;
            if (_cursor.isNull(_cursorIndexOfTripID)) {
              _tmpTripID = null;
            } else {
              _tmpTripID = _cursor.getString(_cursorIndexOfTripID);
            }
            final int _tmpAutoEnd;
            // The two integer columns are read with getInt and no isNull check.
            _tmpAutoEnd = _cursor.getInt(_cursorIndexOfAutoEnd);
            final int _tmpAutoStart;
            _tmpAutoStart = _cursor.getInt(_cursorIndexOfAutoStart);
            // The constructor arguments follow the column order: local id, uid, vid, trip id,
            // autoEnd, autoStart.
            _item = new TripMap(_tmpLocalTripID,_tmpUid,_tmpVid,_tmpTripID,_tmpAutoEnd,_tmpAutoStart);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTripMapByTripID(final String uid, final String tripID,
      final Continuation<? super List<TripMap>> continuation) {
    // The placeholders run trip_id then uid, the reverse of the method's parameter order. So a
    // call with ("u1", "t9") binds "t9" to position 1 and "u1" to position 2.
    final String _sql = "SELECT * FROM trip_map_table WHERE trip_id = ? AND uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tripID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripID);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // As in getTripMapByLocalTripID, cancelling the coroutine can stop the query, and a null uid
    // or tripID binds NULL, which matches no row.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripMap>>() {
      @Override
      public List<TripMap> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "local_trip_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfTripID = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfAutoEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_end");
          final int _cursorIndexOfAutoStart = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_start");
          // The row mapping is the same as in getTripMapByLocalTripID, so a change to a column
          // must be made in both loops.
          final List<TripMap> _result = new ArrayList<TripMap>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripMap _item;
            final String _tmpLocalTripID;
            if (_cursor.isNull(_cursorIndexOfLocalTripID)) {
              _tmpLocalTripID = null;
            } else {
              _tmpLocalTripID = _cursor.getString(_cursorIndexOfLocalTripID);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            final String _tmpTripID;
            if (_cursor.isNull(_cursorIndexOfTripID)) {
              _tmpTripID = null;
            } else {
              _tmpTripID = _cursor.getString(_cursorIndexOfTripID);
            }
            final int _tmpAutoEnd;
            _tmpAutoEnd = _cursor.getInt(_cursorIndexOfAutoEnd);
            final int _tmpAutoStart;
            _tmpAutoStart = _cursor.getInt(_cursorIndexOfAutoStart);
            _item = new TripMap(_tmpLocalTripID,_tmpUid,_tmpVid,_tmpTripID,_tmpAutoEnd,_tmpAutoStart);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because every column maps straight to a string or an int, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
