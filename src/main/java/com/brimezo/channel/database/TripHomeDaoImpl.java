/*
 * Implements TripHomeDao for the trip_home table on a RoomDatabase. The constructor builds an
 * insert adapter and a shared DELETE statement once. Each suspend method then wraps its work in a
 * Callable that CoroutinesRoom.execute runs. getFirst maps at most one row into a TripHomeEntity,
 * insert writes one entity inside a transaction, and deleteAll clears the table. Every method
 * takes a Continuation and returns Object under the Kotlin suspend convention: that Object is
 * either the result or a suspension marker.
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

import com.brimezo.channel.ui.page.ubm.bean.TripHomeEntity;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import app.trip.dao.TripHomeDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripHomeDaoImpl implements TripHomeDao {
  // Used by every method and by both prepared statements; all queries and transactions go through
  // it.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<TripHomeEntity> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public TripHomeDaoImpl(RoomDatabase database) {
    this.database = database;
    // Created once and reused for every insert. bind below fills the placeholders from one entity.
    this.insertionAdapter = new EntityInsertionAdapter<TripHomeEntity>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so such an entity is not stored with key 0. Any other
        // id is written as given, and OR REPLACE overwrites a row that conflicts on a key.
        return "INSERT OR REPLACE INTO `trip_home` (`id`,`type`,`userId`,`score`,`event_count`,`mileage_in_kilometers`,`no_trip`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripHomeEntity value) {
        // Placeholder indices follow the column order of the INSERT, 1 to 7. The two String fields
        // are checked first and bound as NULL when absent.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        stmt.bindLong(4, value.score);
        stmt.bindLong(5, value.event_count);
        if (value.mileage_in_kilometers == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mileage_in_kilometers);
        }
        stmt.bindLong(7, value.no_trip);
      }
    };
    // One reusable DELETE statement. Each acquire must be paired with a release so the statement
    // can be handed out again.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from trip_home";
        return _query;
      }
    };
  }

  // Returns an immutable empty list, because this DAO declares no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getFirst(Continuation<? super TripHomeEntity> continuation) {
    // The query has no LIMIT, so it may match many rows, but only the first row the cursor reaches
    // is mapped.
    final String _sql = "SELECT * from trip_home";
    // Pooled query with zero bind arguments. It is released in the finally block once the cursor
    // is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the read stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TripHomeEntity>() {
      @Override
      public TripHomeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name. If any of these columns is missing,
          // getColumnIndexOrThrow throws instead of a partial entity being returned.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
          final int _cursorIndexOfMileageInKilometers = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_kilometers");
          final int _cursorIndexOfNoTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "no_trip");
          final TripHomeEntity _result;
          // An empty table yields null rather than an exception; for example, a call right after
          // deleteAll returns null.
          if(_cursor.moveToFirst()) {
            _result = new TripHomeEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _result.userId = null;
            } else {
              _result.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.score = _cursor.getInt(_cursorIndexOfScore);
            _result.event_count = _cursor.getInt(_cursorIndexOfEventCount);
            if (_cursor.isNull(_cursorIndexOfMileageInKilometers)) {
              _result.mileage_in_kilometers = null;
            } else {
              _result.mileage_in_kilometers = _cursor.getString(_cursorIndexOfMileageInKilometers);
            }
            _result.no_trip = _cursor.getInt(_cursorIndexOfNoTrip);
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
  public Object insert(final TripHomeEntity postBeans, Continuation<? super Unit> continuation) {
    // The explicit begin and end below make this single insert commit or roll back as a unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(postBeans);
          // Must run before endTransaction for the write to commit. If insert throws, this line is
          // skipped and endTransaction rolls the write back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    // Runs the delete in its own transaction on the database's write path.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so the shared
        // statement is returned on every path.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          // Removes every row in trip_home; the returned row count is not used.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
