/*
 * Maps RoomLevel objects to and from the SQLite table Level through Room, with the text column
 * code as the key. The constructor builds three statement adapters (insert-or-replace, delete by
 * code, update by code) and one shared DELETE statement. Each public write wraps one of these in a
 * transaction that commits only when the call returns normally. get reads a row back into a new
 * RoomLevel. Every method blocks the calling thread and works on the one RoomDatabase given to the
 * constructor.
 */
package nexus.driver.logic.model.room.dao.driver;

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

import nexus.driver.logic.model.room.entity.driver.RoomLevel;

/**
 * Database access for the Level table, which holds the driver's level as one row keyed by code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoLevel_Impl implements DaoLevel {
  // Database that every adapter and query below is compiled against; it is set once here and never
  // replaced.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomLevel> __insertionAdapterOfRoomLevel;

  private final EntityDeletionOrUpdateAdapter<RoomLevel> __deletionAdapterOfRoomLevel;

  private final EntityDeletionOrUpdateAdapter<RoomLevel> __updateAdapterOfRoomLevel;

  // One compiled DELETE shared across calls; deleteAll must hand it back with release after each
  // use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoLevel_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter's bind fills the ? slots by position, so the column order in createQuery and
    // the bind indexes must change together.
    this.__insertionAdapterOfRoomLevel = new EntityInsertionAdapter<RoomLevel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a row with the same code is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Level` (`code`,`description`,`name`,`urlIcon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomLevel entity) {
        // code has no null branch because it is the key; a null code fails at binding, before any
        // SQL runs.
        statement.bindString(1, entity.getCode());
        // Optional columns bind SQL NULL when the field is null, so a missing description is
        // stored as NULL rather than as text.
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUrlIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrlIcon());
        }
      }
    };
    this.__deletionAdapterOfRoomLevel = new EntityDeletionOrUpdateAdapter<RoomLevel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only code is matched; the entity's other fields play no part, and a code with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `Level` WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomLevel entity) {
        statement.bindString(1, entity.getCode());
      }
    };
    this.__updateAdapterOfRoomLevel = new EntityDeletionOrUpdateAdapter<RoomLevel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint failure throws, the caller then skips setTransactionSuccessful,
        // and the whole call rolls back.
        return "UPDATE OR ABORT `Level` SET `code` = ?,`description` = ?,`name` = ?,`urlIcon` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomLevel entity) {
        statement.bindString(1, entity.getCode());
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUrlIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrlIcon());
        }
        // The WHERE key is the entity's own code, so update never moves a row to another key.
        statement.bindString(5, entity.getCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lowercase level still names the Level table, since SQLite table names are
        // case-insensitive; with no WHERE clause, every row is removed.
        final String _query = "DELETE FROM level";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is plain text.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomLevel entity) {
    // Room check, made before any blocking work, that this call is not running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomLevel.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; if setTransactionSuccessful was not reached, because the insert threw,
      // the write is rolled back.
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomLevel> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomLevel.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's code.
  @Override
  public int update(final RoomLevel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomLevel.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomLevel entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which delete discards.
      __deletionAdapterOfRoomLevel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even when the delete throws, so it is never
    // left checked out.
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

  // Only the first row is read; an empty table gives null.
  @Override
  public RoomLevel get() {
    final String _sql = "SELECT * FROM level";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read directly rather than copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, so SELECT * works whatever the physical
      // column order; a missing column throws here, before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIcon");
      final RoomLevel _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCode;
        // code is read without an isNull check, matching the bind on insert, which has no null
        // branch for it.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrlIcon;
        if (_cursor.isNull(_cursorIndexOfUrlIcon)) {
          _tmpUrlIcon = null;
        } else {
          _tmpUrlIcon = _cursor.getString(_cursorIndexOfUrlIcon);
        }
        _result = new RoomLevel(_tmpCode,_tmpDescription,_tmpName,_tmpUrlIcon);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
