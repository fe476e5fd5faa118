/*
 * Stores, removes and looks up the attribute rows of a service in the ServiceAttributes table;
 * each row holds a service key, a numeric id and a description. Every write runs one adapter or
 * the delete-all statement inside its own transaction, which is marked successful only after the
 * work returns, so an exception rolls the write back. The read filters by service and returns
 * every matching row as a list. The adapters are built once in the constructor and reused by all
 * later calls.
 */
package nexus.driver.logic.model.room.dao.service;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nexus.driver.logic.model.room.entity.service.RoomServiceAttributes;

public final class DaoServiceAttributes_Impl implements DaoServiceAttributes {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceAttributes> __insertionAdapterOfRoomServiceAttributes;

  private final EntityDeletionOrUpdateAdapter<RoomServiceAttributes> __deletionAdapterOfRoomServiceAttributes;

  private final EntityDeletionOrUpdateAdapter<RoomServiceAttributes> __updateAdapterOfRoomServiceAttributes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceAttributes_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceAttributes = new EntityInsertionAdapter<RoomServiceAttributes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer key the database picks the id
        // of a new object; any other id, such as 7, writes to or replaces row 7.
        return "INSERT OR REPLACE INTO `ServiceAttributes` (`service`,`id`,`description`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceAttributes entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The id is a primitive long and so is never null; a value of 0 is the one that nullif
        // turns into NULL.
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceAttributes = new EntityDeletionOrUpdateAdapter<RoomServiceAttributes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone, so the service and description of the object passed in are ignored.
        return "DELETE FROM `ServiceAttributes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceAttributes entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceAttributes = new EntityDeletionOrUpdateAdapter<RoomServiceAttributes>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is set to the value it already has, so the key stays the same; OR ABORT stops
        // only this statement on a constraint failure.
        return "UPDATE OR ABORT `ServiceAttributes` SET `service` = ?,`id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceAttributes entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // The id is bound a second time for the WHERE clause; an object still holding id 0 matches
        // no row that insert wrote, because insert never stores 0 as an id.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceAttributes";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomServiceAttributes roomServiceAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the insert, which is how a caller can learn the key given
      // to an object inserted with id 0.
      final long _result = __insertionAdapterOfRoomServiceAttributes.insertAndReturnId(roomServiceAttributes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceAttributes> roomServiceAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object is written in one transaction, so a failure leaves none of them stored; the
      // ids come back in input order.
      final List<Long> _result = __insertionAdapterOfRoomServiceAttributes.insertAndReturnIdsList(roomServiceAttributes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceAttributes roomServiceAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not stored matches no row and raises no error.
      __deletionAdapterOfRoomServiceAttributes.handle(roomServiceAttributes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceAttributes roomServiceAttributes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when the id exists and 0 when it does not.
      final int _total = __updateAdapterOfRoomServiceAttributes.handle(roomServiceAttributes);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even if the transaction cannot begin.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RoomServiceAttributes> get(final String service) {
    // Only rows whose service equals the argument match; rows with a NULL service never match,
    // because comparing NULL with = is never true.
    final String _sql = "SELECT * FROM ServiceAttributes WHERE service = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The service is bound with no null check, so callers must pass a value.
    _statement.bindString(1, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // When no row matches, the result is an empty list, not null.
      final List<RoomServiceAttributes> _result = new ArrayList<RoomServiceAttributes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomServiceAttributes _item;
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpId;
        // The id is read as a plain long, with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item = new RoomServiceAttributes(_tmpService,_tmpId,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
