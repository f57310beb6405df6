/*
 * Stores trip history rows in the trip_history_list table of a Room database and reads them back
 * for Kotlin coroutine callers. Writes go through one insertion adapter. It binds each entity's 23
 * flat columns, plus two embedded PointLocation groups of three columns each, into a
 * 29-placeholder INSERT OR REPLACE. Reads run a SELECT through CoroutinesRoom and rebuild entities
 * column by column, newest id first. The two read methods carry identical cursor-to-entity
 * mappings, so a schema change must be mirrored in the insert SQL, the bind indexes and both
 * mappings. The write methods open and close an explicit transaction on the shared RoomDatabase.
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

import com.brimezo.channel.ui.page.ubm.bean.PointLocation;
import com.brimezo.channel.ui.page.ubm.bean.TripHistoryEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.trip.dao.TripStatisticDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TripStatisticDao with Java methods that take a Kotlin Continuation and return Object,
 * which is how a suspend function looks from Java. The returned value is either the finished
 * result or the suspension marker handed back by CoroutinesRoom.execute. The database handle, the
 * insert adapter and the delete statement are created once in the constructor and shared by every
 * call.
 */
public final class TripHistoryDaoImpl implements TripStatisticDao {
    /**
     * Shared database handle. Every query, transaction and prepared statement in this class runs
     * against it, so transactions begun here affect only this database.
     */
    public final RoomDatabase __db;

    /**
     * Built once and reused by insertAll. Its bind method fills the statement from createQuery for
     * each entity in the list passed to insert.
     */
    public final EntityInsertionAdapter<TripHistoryEntity> __insertionAdapterOfTripHistoryEntity;

    /**
     * Reusable DELETE statement. Each acquire must be paired with a release, which deleteAll does
     * in its finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only stores the database and builds the two statement wrappers. No SQL runs until a DAO
     * method is called.
     */
    public TripHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTripHistoryEntity = new EntityInsertionAdapter<TripHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint on an existing row
                // replaces that row instead of failing the insert. The column order here fixes the
                // placeholder numbers 1 to 29 used in bind. Inserting, removing or reordering a
                // column means renumbering every bind call after it.
                return "INSERT OR REPLACE INTO `trip_history_list` (`id`,`uid`,`vid`,`trip_id`,`is_normal`,`score`,`event_count`,`mileage_in_meters`,`status`,`start_time`,`start_poi`,`end_poi`,`is_need_poi`,`mileage_in_kilometre`,`ctime`,`duration_in_minutes`,`duration`,`not_driver`,`localTypeAndStartTime`,`energy`,`isVisible`,`number`,`itemType`,`history_start_lat`,`history_start_lng`,`history_start_timestamp`,`history_end_lat`,`history_end_lng`,`history_end_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TripHistoryEntity value) {
                // Placeholder indexes start at 1. The id is bound unconditionally because it is a
                // primitive, so it can never be SQL NULL on insert.
                stmt.bindLong(1, value.id);
                // Each nullable String field is checked first. A null value stores SQL NULL
                // through bindNull, and any other value is bound as text. The same pattern repeats
                // for vid, trip_id, start_time, start_poi, end_poi, ctime, duration and
                // localTypeAndStartTime.
                if (value.uid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.uid);
                }
                if (value.vid == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.vid);
                }
                if (value.trip_id == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.trip_id);
                }
                // Primitive int fields such as is_normal, score, event_count and status are
                // widened to long and bound with no null check.
                stmt.bindLong(5, value.is_normal);
                stmt.bindLong(6, value.score);
                stmt.bindLong(7, value.event_count);
                // Mileage in meters is bound as a floating-point value. The readers use getDouble
                // for it, which keeps the round trip symmetric.
                stmt.bindDouble(8, value.mileage_in_meters);
                stmt.bindLong(9, value.status);
                if (value.start_time == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.start_time);
                }
                if (value.start_poi == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.start_poi);
                }
                if (value.end_poi == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.end_poi);
                }
                // is_need_poi is an int like is_normal, not a boolean, so it is stored as-is and
                // not converted to 1 or 0.
                stmt.bindLong(13, value.is_need_poi);
                stmt.bindDouble(14, value.mileage_in_kilometre);
                if (value.ctime == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.ctime);
                }
                stmt.bindLong(16, value.duration_in_minutes);
                if (value.duration == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.duration);
                }
                stmt.bindLong(18, value.not_driver);
                if (value.localTypeAndStartTime == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.localTypeAndStartTime);
                }
                // energy and not_driver are plain ints. Only isVisible below gets a boolean
                // conversion.
                stmt.bindLong(20, value.energy);
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers
                // map any non-zero value back to true, so a stored 2 would also read as true.
                _tmp = value.isVisible ? 1 : 0;
                stmt.bindLong(21, _tmp);
                stmt.bindLong(22, value.number);
                // itemType is read through its getter, and the readers restore it with setItemType
                // instead of direct field access.
                stmt.bindLong(23, value.getItemType());

                // The embedded start point is flattened into history_start_lat, history_start_lng
                // and history_start_timestamp at indexes 24 to 26. A null start_point writes three
                // NULLs. The readers turn three NULLs back into a null start_point. A
                // PointLocation whose three fields are all null also reads back as null, not as an
                // empty object. A point with only lat set, for example, reads back as a
                // PointLocation with lng and timestamp null.
                final PointLocation _tmpStart_point = value.start_point;
                if (_tmpStart_point != null) {
                    if (_tmpStart_point.lat == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpStart_point.lat);
                    }
                    if (_tmpStart_point.lng == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpStart_point.lng);
                    }
                    if (_tmpStart_point.timestamp == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpStart_point.timestamp);
                    }
                } else {
                    // All three columns must be bound even when the point is absent, because every
                    // placeholder in the statement needs a value before it runs.
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }

                // Same flattening for the end point at indexes 27 to 29. The all-NULL columns
                // round-trip to a null end_point in the same way.
                final PointLocation _tmpEnd_point = value.end_point;
                if (_tmpEnd_point != null) {
                    if (_tmpEnd_point.lat == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpEnd_point.lat);
                    }
                    if (_tmpEnd_point.lng == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpEnd_point.lng);
                    }
                    if (_tmpEnd_point.timestamp == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpEnd_point.timestamp);
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
            }
        };
        // Shared statement for deleteAll. Its SQL is supplied by createQuery and prepared when the
        // statement is first acquired.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so it removes every row in the table,
                // whatever its uid or vid.
                final String _query = "DELETE from trip_history_list";
                return _query;
            }
        };
    }

    /**
     * This DAO declares no extra type converters or helper types, so the list of required types is
     * empty.
     */
    public static List<Class<?>> getRequiredTypes() {
        return Collections.emptyList();
    }

    /**
     * Returns every row whose localTypeAndStartTime equals the argument exactly, ordered by id
     * descending. A null argument binds SQL NULL, and "= NULL" never matches in SQL, so a null
     * argument always yields an empty list and not the rows whose column is NULL.
     */
    @Override
    public Object queryByLocalTypeAndStartTime(String localTypeAndStartTime,
            Continuation<? super List<? extends TripHistoryEntity>> continuation) {
        final String _sql = "SELECT * from trip_history_list where localTypeAndStartTime = ? order by id desc";
        // The 1 is the number of bind arguments. The pooled query is acquired here on the caller's
        // thread, and the finally block inside the callable releases it after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (localTypeAndStartTime == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, localTypeAndStartTime);
        }
        // Passing this signal to CoroutinesRoom.execute lets cancelling the calling coroutine
        // abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read outside a transaction. The callable executes on a database
        // worker rather than the caller's thread, and its return value resumes the continuation.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends TripHistoryEntity>>() {
            @Override
            public List<? extends TripHistoryEntity> call() throws Exception {
                // The cursor is closed in the finally block below, so it must not escape this
                // method.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once by name before the loop, because SELECT *
                    // gives no guaranteed column order. getColumnIndexOrThrow throws if a named
                    // column is missing, so a schema mismatch fails loudly instead of reading the
                    // wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
                    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
                    final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_normal");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
                    final int _cursorIndexOfMileageInMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_meters");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfStartPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "start_poi");
                    final int _cursorIndexOfEndPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "end_poi");
                    final int _cursorIndexOfIsNeedPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_poi");
                    final int _cursorIndexOfMileageInKilometre = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_kilometre");
                    final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
                    final int _cursorIndexOfDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_minutes");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfNotDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "not_driver");
                    final int _cursorIndexOfLocalTypeAndStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localTypeAndStartTime");
                    final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfHistoryStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "history_start_lat");
                    final int _cursorIndexOfHistoryStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "history_start_lng");
                    final int _cursorIndexOfHistoryStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "history_start_timestamp");
                    final int _cursorIndexOfHistoryEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "history_end_lat");
                    final int _cursorIndexOfHistoryEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "history_end_lng");
                    final int _cursorIndexOfHistoryEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "history_end_timestamp");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    final List<TripHistoryEntity> _result = new ArrayList<TripHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointLocation _tmpStart_point;
                        // A start point is created only when at least one of its three columns is
                        // non-NULL. Stored lat "1.0" with NULL lng and timestamp, for example,
                        // yields a PointLocation holding just lat. Three NULLs yield null.
                        if (!(_cursor.isNull(_cursorIndexOfHistoryStartLat) && _cursor.isNull(_cursorIndexOfHistoryStartLng) && _cursor.isNull(_cursorIndexOfHistoryStartTimestamp))) {
                            _tmpStart_point = new PointLocation();
                            if (_cursor.isNull(_cursorIndexOfHistoryStartLat)) {
                                _tmpStart_point.lat = null;
                            } else {
                                _tmpStart_point.lat = _cursor.getString(_cursorIndexOfHistoryStartLat);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryStartLng)) {
                                _tmpStart_point.lng = null;
                            } else {
                                _tmpStart_point.lng = _cursor.getString(_cursorIndexOfHistoryStartLng);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryStartTimestamp)) {
                                _tmpStart_point.timestamp = null;
                            } else {
                                _tmpStart_point.timestamp = _cursor.getString(_cursorIndexOfHistoryStartTimestamp);
                            }
                        } else {
                            _tmpStart_point = null;
                        }
                        final PointLocation _tmpEnd_point;
                        // The end point uses the same rule as the start point, applied to the
                        // history_end_* columns.
                        if (!(_cursor.isNull(_cursorIndexOfHistoryEndLat) && _cursor.isNull(_cursorIndexOfHistoryEndLng) && _cursor.isNull(_cursorIndexOfHistoryEndTimestamp))) {
                            _tmpEnd_point = new PointLocation();
                            if (_cursor.isNull(_cursorIndexOfHistoryEndLat)) {
                                _tmpEnd_point.lat = null;
                            } else {
                                _tmpEnd_point.lat = _cursor.getString(_cursorIndexOfHistoryEndLat);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryEndLng)) {
                                _tmpEnd_point.lng = null;
                            } else {
                                _tmpEnd_point.lng = _cursor.getString(_cursorIndexOfHistoryEndLng);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryEndTimestamp)) {
                                _tmpEnd_point.timestamp = null;
                            } else {
                                _tmpEnd_point.timestamp = _cursor.getString(_cursorIndexOfHistoryEndTimestamp);
                            }
                        } else {
                            _tmpEnd_point = null;
                        }
                        // Scalar columns are copied one by one in the same order as the insert's
                        // columns. Nullable text columns are checked with isNull first so that SQL
                        // NULL becomes a Java null.
                        final TripHistoryEntity _item = new TripHistoryEntity();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _item.uid = null;
                        } else {
                            _item.uid = _cursor.getString(_cursorIndexOfUid);
                        }
                        if (_cursor.isNull(_cursorIndexOfVid)) {
                            _item.vid = null;
                        } else {
                            _item.vid = _cursor.getString(_cursorIndexOfVid);
                        }
                        if (_cursor.isNull(_cursorIndexOfTripId)) {
                            _item.trip_id = null;
                        } else {
                            _item.trip_id = _cursor.getString(_cursorIndexOfTripId);
                        }
                        // Primitive int and double fields are read directly with no isNull check,
                        // matching the way bind always writes them as values.
                        _item.is_normal = _cursor.getInt(_cursorIndexOfIsNormal);
                        _item.score = _cursor.getInt(_cursorIndexOfScore);
                        _item.event_count = _cursor.getInt(_cursorIndexOfEventCount);
                        _item.mileage_in_meters = _cursor.getDouble(_cursorIndexOfMileageInMeters);
                        _item.status = _cursor.getInt(_cursorIndexOfStatus);
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _item.start_time = null;
                        } else {
                            _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                        }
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
                        _item.is_need_poi = _cursor.getInt(_cursorIndexOfIsNeedPoi);
                        _item.mileage_in_kilometre = _cursor.getDouble(_cursorIndexOfMileageInKilometre);
                        if (_cursor.isNull(_cursorIndexOfCtime)) {
                            _item.ctime = null;
                        } else {
                            _item.ctime = _cursor.getString(_cursorIndexOfCtime);
                        }
                        _item.duration_in_minutes = _cursor.getInt(_cursorIndexOfDurationInMinutes);
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item.duration = null;
                        } else {
                            _item.duration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        _item.not_driver = _cursor.getInt(_cursorIndexOfNotDriver);
                        if (_cursor.isNull(_cursorIndexOfLocalTypeAndStartTime)) {
                            _item.localTypeAndStartTime = null;
                        } else {
                            _item.localTypeAndStartTime = _cursor.getString(_cursorIndexOfLocalTypeAndStartTime);
                        }
                        _item.energy = _cursor.getInt(_cursorIndexOfEnergy);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
                        // Any non-zero stored value becomes true, the inverse of the 1 or 0
                        // written in bind.
                        _item.isVisible = _tmp != 0;
                        _item.number = _cursor.getInt(_cursorIndexOfNumber);
                        // itemType is restored through its setter, mirroring the getter used in
                        // bind.
                        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
                        // The points built at the top of the loop are attached last. Each is
                        // either null or a fresh object per row, so no two rows share a
                        // PointLocation instance.
                        _item.start_point = _tmpStart_point;
                        _item.end_point = _tmpEnd_point;
                        _result.add(_item);
                    }
                    // Rows arrive in id-descending order from the SQL, so the list keeps that
                    // order.
                    return _result;
                } finally {
                    // Runs on success and on exception alike. Closing the cursor first and then
                    // releasing the statement returns the pooled query for reuse, so _statement
                    // must not be touched after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Writes the whole list in one transaction. Either every entity is inserted or replaced, or,
     * if one fails, none are. An empty list commits a transaction that changes nothing.
     */
    @Override
    public Object insertAll(List<? extends TripHistoryEntity> entities,
            Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom that this block runs a transaction, so it is
        // dispatched to the database's transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction must be opened before the adapter runs, so that all the per-row
                // inserts share it.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfTripHistoryEntity.insert(entities);
                    // Marking success is required before endTransaction, or the inserts are rolled
                    // back. If insert throws, this line is skipped and endTransaction discards the
                    // partial writes.
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Kotlin function returning Unit produces. It
                    // resumes the continuation with no payload.
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction, committing if it was marked successful and
                    // rolling back otherwise.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row in the table, highest id first. Its column mapping matches
     * queryByLocalTypeAndStartTime line for line, so the two must be changed together.
     */
    @Override
    public Object getAll(Continuation<? super List<? extends TripHistoryEntity>> continuation) {
        final String _sql = "SELECT * from trip_history_list order by id desc";
        // Zero bind arguments, because the query has no placeholders. The statement is still
        // pooled and released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Allows cancelling the coroutine to interrupt a long read of the whole table.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends TripHistoryEntity>>() {
            @Override
            public List<? extends TripHistoryEntity> call() throws Exception {
                // Runs on the worker supplied by CoroutinesRoom, outside any transaction.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name here too. A renamed column would throw here
                    // before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
                    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
                    final int _cursorIndexOfIsNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_normal");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfEventCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_count");
                    final int _cursorIndexOfMileageInMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_meters");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfStartPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "start_poi");
                    final int _cursorIndexOfEndPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "end_poi");
                    final int _cursorIndexOfIsNeedPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "is_need_poi");
                    final int _cursorIndexOfMileageInKilometre = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_in_kilometre");
                    final int _cursorIndexOfCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "ctime");
                    final int _cursorIndexOfDurationInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_in_minutes");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfNotDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "not_driver");
                    final int _cursorIndexOfLocalTypeAndStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localTypeAndStartTime");
                    final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
                    final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
                    final int _cursorIndexOfHistoryStartLat = CursorUtil.getColumnIndexOrThrow(_cursor, "history_start_lat");
                    final int _cursorIndexOfHistoryStartLng = CursorUtil.getColumnIndexOrThrow(_cursor, "history_start_lng");
                    final int _cursorIndexOfHistoryStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "history_start_timestamp");
                    final int _cursorIndexOfHistoryEndLat = CursorUtil.getColumnIndexOrThrow(_cursor, "history_end_lat");
                    final int _cursorIndexOfHistoryEndLng = CursorUtil.getColumnIndexOrThrow(_cursor, "history_end_lng");
                    final int _cursorIndexOfHistoryEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "history_end_timestamp");
                    // Presized to the row count. An empty table returns an empty list.
                    final List<TripHistoryEntity> _result = new ArrayList<TripHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PointLocation _tmpStart_point;
                        // A start point is built only when at least one of its three columns holds
                        // a value, which reverses the three-NULL write used for a null
                        // start_point.
                        if (!(_cursor.isNull(_cursorIndexOfHistoryStartLat) && _cursor.isNull(_cursorIndexOfHistoryStartLng) && _cursor.isNull(_cursorIndexOfHistoryStartTimestamp))) {
                            _tmpStart_point = new PointLocation();
                            if (_cursor.isNull(_cursorIndexOfHistoryStartLat)) {
                                _tmpStart_point.lat = null;
                            } else {
                                _tmpStart_point.lat = _cursor.getString(_cursorIndexOfHistoryStartLat);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryStartLng)) {
                                _tmpStart_point.lng = null;
                            } else {
                                _tmpStart_point.lng = _cursor.getString(_cursorIndexOfHistoryStartLng);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryStartTimestamp)) {
                                _tmpStart_point.timestamp = null;
                            } else {
                                _tmpStart_point.timestamp = _cursor.getString(_cursorIndexOfHistoryStartTimestamp);
                            }
                        } else {
                            _tmpStart_point = null;
                        }
                        final PointLocation _tmpEnd_point;
                        // An end point is built only when at least one of its three columns holds
                        // a value.
                        if (!(_cursor.isNull(_cursorIndexOfHistoryEndLat) && _cursor.isNull(_cursorIndexOfHistoryEndLng) && _cursor.isNull(_cursorIndexOfHistoryEndTimestamp))) {
                            _tmpEnd_point = new PointLocation();
                            if (_cursor.isNull(_cursorIndexOfHistoryEndLat)) {
                                _tmpEnd_point.lat = null;
                            } else {
                                _tmpEnd_point.lat = _cursor.getString(_cursorIndexOfHistoryEndLat);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryEndLng)) {
                                _tmpEnd_point.lng = null;
                            } else {
                                _tmpEnd_point.lng = _cursor.getString(_cursorIndexOfHistoryEndLng);
                            }
                            if (_cursor.isNull(_cursorIndexOfHistoryEndTimestamp)) {
                                _tmpEnd_point.timestamp = null;
                            } else {
                                _tmpEnd_point.timestamp = _cursor.getString(_cursorIndexOfHistoryEndTimestamp);
                            }
                        } else {
                            _tmpEnd_point = null;
                        }
                        // One new entity per row. Nullable text columns use isNull checks, and
                        // primitive columns are read directly.
                        final TripHistoryEntity _item = new TripHistoryEntity();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _item.uid = null;
                        } else {
                            _item.uid = _cursor.getString(_cursorIndexOfUid);
                        }
                        if (_cursor.isNull(_cursorIndexOfVid)) {
                            _item.vid = null;
                        } else {
                            _item.vid = _cursor.getString(_cursorIndexOfVid);
                        }
                        if (_cursor.isNull(_cursorIndexOfTripId)) {
                            _item.trip_id = null;
                        } else {
                            _item.trip_id = _cursor.getString(_cursorIndexOfTripId);
                        }
                        _item.is_normal = _cursor.getInt(_cursorIndexOfIsNormal);
                        _item.score = _cursor.getInt(_cursorIndexOfScore);
                        _item.event_count = _cursor.getInt(_cursorIndexOfEventCount);
                        _item.mileage_in_meters = _cursor.getDouble(_cursorIndexOfMileageInMeters);
                        _item.status = _cursor.getInt(_cursorIndexOfStatus);
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _item.start_time = null;
                        } else {
                            _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                        }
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
                        _item.is_need_poi = _cursor.getInt(_cursorIndexOfIsNeedPoi);
                        _item.mileage_in_kilometre = _cursor.getDouble(_cursorIndexOfMileageInKilometre);
                        if (_cursor.isNull(_cursorIndexOfCtime)) {
                            _item.ctime = null;
                        } else {
                            _item.ctime = _cursor.getString(_cursorIndexOfCtime);
                        }
                        _item.duration_in_minutes = _cursor.getInt(_cursorIndexOfDurationInMinutes);
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item.duration = null;
                        } else {
                            _item.duration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        _item.not_driver = _cursor.getInt(_cursorIndexOfNotDriver);
                        if (_cursor.isNull(_cursorIndexOfLocalTypeAndStartTime)) {
                            _item.localTypeAndStartTime = null;
                        } else {
                            _item.localTypeAndStartTime = _cursor.getString(_cursorIndexOfLocalTypeAndStartTime);
                        }
                        _item.energy = _cursor.getInt(_cursorIndexOfEnergy);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
                        // Non-zero means visible, matching the 1 or 0 written on insert.
                        _item.isVisible = _tmp != 0;
                        _item.number = _cursor.getInt(_cursorIndexOfNumber);
                        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
                        _item.start_point = _tmpStart_point;
                        _item.end_point = _tmpEnd_point;
                        // Entities are appended in cursor order, which keeps the id-descending
                        // order from the SQL.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen even when the
                    // mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empties the table inside a transaction. Calling it on an already empty table succeeds and
     * changes nothing.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Dispatched as a transactional write, like insertAll.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the transaction opens. Release happens in the finally block
                // after the transaction ends, so the shared statement is returned even if the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The number of deleted rows this returns is not passed back to the caller.
                    // The caller only learns whether the call completed.
                    _stmt.executeUpdateDelete();
                    // Without this call, endTransaction would roll back the delete and leave the
                    // rows in place.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Releasing lets the next deleteAll reuse the same prepared statement instead
                    // of preparing it again.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }
}
