/*
 * Maps RoomServiceOriginPlaceZone objects to rows of the ServiceOriginPlaceZone table (origin, id,
 * description) through the RoomDatabase given at construction. The constructor prepares an insert
 * adapter, a delete adapter, an update adapter and a shared delete-all statement, and each write
 * method hands the entity to one of them inside a transaction. get builds a one-argument query per
 * call and maps the first matching row through the entity's three-argument constructor, or returns
 * null when nothing matches. Every method first asserts that no suspending transaction is active.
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

import java.util.Collections;
import java.util.List;

import nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZone;

@SuppressWarnings("unchecked")
public final class DaoServiceOriginPlaceZone_Impl implements DaoServiceOriginPlaceZone {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceOriginPlaceZone> __insertionAdapterOfRoomServiceOriginPlaceZone;

  private final EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZone> __deletionAdapterOfRoomServiceOriginPlaceZone;

  private final EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZone> __updateAdapterOfRoomServiceOriginPlaceZone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceOriginPlaceZone_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an object that clashes with a stored row on a unique column replace
    // that row. Bind positions follow the column list: origin is 1, id is 2 and description is 3,
    // with null strings bound as SQL NULL.
    this.__insertionAdapterOfRoomServiceOriginPlaceZone = new EntityInsertionAdapter<RoomServiceOriginPlaceZone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // an id of 0 becomes NULL so that SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `ServiceOriginPlaceZone` (`origin`,`id`,`description`) VALUES (?,nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomServiceOriginPlaceZone value) {
        if (value.getOrigin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrigin());
        }
        stmt.bindLong(2, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    // The delete matches on id alone, so only the id of the passed object matters.
    this.__deletionAdapterOfRoomServiceOriginPlaceZone = new EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceOriginPlaceZone` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomServiceOriginPlaceZone value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice, as the new value at position 2 and as the match at position 4, so
    // every column of the row with that id is rewritten while the key stays the same. UPDATE OR
    // ABORT makes a constraint conflict abort the statement instead of replacing rows.
    this.__updateAdapterOfRoomServiceOriginPlaceZone = new EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ServiceOriginPlaceZone` SET `origin` = ?,`id` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomServiceOriginPlaceZone value) {
        if (value.getOrigin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrigin());
        }
        stmt.bindLong(2, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceOriginPlaceZone";
        return _query;
      }
    };
  }

  /**
   * An empty list means no field of this entity needs a type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the insert back; otherwise the SQLite row id is returned.
   */
  @Override
  public long insert(final RoomServiceOriginPlaceZone zone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomServiceOriginPlaceZone.insertAndReturnId(zone);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceOriginPlaceZone zone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an object whose id has no row completes
      // without error.
      __deletionAdapterOfRoomServiceOriginPlaceZone.handle(zone);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceOriginPlaceZone zone) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, 0 when no row has the object's id.
      final int _result = __updateAdapterOfRoomServiceOriginPlaceZone.handle(zone);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceOriginPlaceZone> zones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any element rolls back every
      // row; the returned ids follow the input order.
      final List<Long> _result = __insertionAdapterOfRoomServiceOriginPlaceZone.insertAndReturnIdsList(zones);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomServiceOriginPlaceZone get(final String origin) {
    final String _sql = "SELECT * FROM ServiceOriginPlaceZone WHERE origin = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null origin is bound as SQL NULL, and since origin = NULL never compares true, get(null)
    // finds no row and returns null.
    if (origin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, origin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name, so the mapping does not depend on the order in which SELECT *
      // returns them.
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final RoomServiceOriginPlaceZone _result;
      // Because of LIMIT 1, only the first row returned is mapped when several rows share an
      // origin.
      if (_cursor.moveToFirst()) {
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result = new RoomServiceOriginPlaceZone(_tmpOrigin,_tmpId,_tmpDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it returns for reuse whether or not the delete commits.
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
}
