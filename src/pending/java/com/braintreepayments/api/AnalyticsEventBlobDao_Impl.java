/*
 * Room DAO for the analytics_event_blob table, which holds JSON strings keyed by _id. Inserts and
 * batch deletes run inside a transaction through prebuilt statement adapters, while the read-all
 * query goes through a cursor. Each method opens a child Sentry span when a current span exists
 * and finishes it in a finally block, whatever the outcome. Only the two write paths mark their
 * span OK, and only after success.
 */
package com.braintreepayments.api;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsEventBlobDao_Impl implements AnalyticsEventBlobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEventBlob> __insertionAdapterOfAnalyticsEventBlob;

  private final EntityDeletionOrUpdateAdapter<AnalyticsEventBlob> __deletionAdapterOfAnalyticsEventBlob;

  public AnalyticsEventBlobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEventBlob = new EntityInsertionAdapter<AnalyticsEventBlob>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a blob built with id 0 gets a new rowid from
        // SQLite. A nonzero id that already exists makes the insert abort with a constraint error.
        return "INSERT OR ABORT INTO `analytics_event_blob` (`json_string`,`_id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEventBlob value) {
        // A null JSON string is stored as SQL NULL rather than skipped.
        if (value.getJsonString() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJsonString());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfAnalyticsEventBlob = new EntityDeletionOrUpdateAdapter<AnalyticsEventBlob>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by _id alone; the JSON content of the passed blob plays no part.
        return "DELETE FROM `analytics_event_blob` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEventBlob value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertEventBlob(final AnalyticsEventBlob eventBlob) {
    final ISpan _sentry__currentSpan = Sentry.getSpan();
    ISpan _sentry__fileDaoSpan = null;
    if (_sentry__currentSpan != null) {
      // Child span under whatever span the caller has open; without one, no span is recorded.
      _sentry__fileDaoSpan = _sentry__currentSpan.startChild("db.sql.room", "com.braintreepayments.api.AnalyticsEventBlobDao");
    }
    // Room check that fails if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsEventBlob.insert(eventBlob);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back
      // and the span keeps no OK status.
      __db.setTransactionSuccessful();
      if (_sentry__fileDaoSpan != null) {
        _sentry__fileDaoSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry__fileDaoSpan != null) {
        _sentry__fileDaoSpan.finish();
      }
    }
  }

  @Override
  public void deleteEventBlobs(final List<AnalyticsEventBlob> eventBlob) {
    final ISpan _sentry__currentSpan = Sentry.getSpan();
    ISpan _sentry__fileDaoSpan = null;
    if (_sentry__currentSpan != null) {
      _sentry__fileDaoSpan = _sentry__currentSpan.startChild("db.sql.room", "com.braintreepayments.api.AnalyticsEventBlobDao");
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per list element inside the single transaction, so a failure undoes
      // all of them; ids not in the table are no-ops.
      __deletionAdapterOfAnalyticsEventBlob.handleMultiple(eventBlob);
      __db.setTransactionSuccessful();
      if (_sentry__fileDaoSpan != null) {
        _sentry__fileDaoSpan.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry__fileDaoSpan != null) {
        _sentry__fileDaoSpan.finish();
      }
    }
  }

  @Override
  public List<AnalyticsEventBlob> getAllEventBlobs() {
    final String _sql = "SELECT * FROM analytics_event_blob";
    final ISpan _sentry__currentSpan = Sentry.getSpan();
    ISpan _sentry__fileDaoSpan = null;
    if (_sentry__currentSpan != null) {
      _sentry__fileDaoSpan = _sentry__currentSpan.startChild("db.sql.room", "com.braintreepayments.api.AnalyticsEventBlobDao");
    }
    // Pooled query object with no bind arguments; it is released in the finally block to return it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal, and no transaction, since this is a single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the column is absent, rather than silently reading index -1.
      final int _cursorIndexOfJsonString = CursorUtil.getColumnIndexOrThrow(_cursor, "json_string");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // Pre-sized to the row count; an empty table yields an empty list, not null.
      final List<AnalyticsEventBlob> _result = new ArrayList<AnalyticsEventBlob>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnalyticsEventBlob _item;
        final String _tmpJsonString;
        if (_cursor.isNull(_cursorIndexOfJsonString)) {
          _tmpJsonString = null;
        } else {
          _tmpJsonString = _cursor.getString(_cursorIndexOfJsonString);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new AnalyticsEventBlob(_tmpJsonString,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor, span and statement are all released even when reading a row throws; this read span
      // never gets an OK status.
      _cursor.close();
      if (_sentry__fileDaoSpan != null) {
        _sentry__fileDaoSpan.finish();
      }
      _statement.release();
    }
  }

  // The entity needs no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
