/*
 * Implements the service-currency DAO on top of Room. The constructor builds insert, delete and
 * update adapters, plus a shared statement that empties the table, each binding a
 * RoomServiceCurrency's service, id, code, name and symbol in that column order. Every write is
 * keyed by the numeric id, while get looks a row up by its service string. Each write runs in its
 * own transaction that commits only once setTransactionSuccessful is reached, and get reads
 * without one.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceCurrency;

/**
 * Database access for the ServiceCurrency table: the currency of a service, keyed by service.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceCurrency_Impl implements DaoServiceCurrency {
  // The handle that every adapter, shared statement and transaction below goes through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceCurrency> __insertionAdapterOfRoomServiceCurrency;

  private final EntityDeletionOrUpdateAdapter<RoomServiceCurrency> __deletionAdapterOfRoomServiceCurrency;

  private final EntityDeletionOrUpdateAdapter<RoomServiceCurrency> __updateAdapterOfRoomServiceCurrency;

  // This DELETE has no WHERE, so it empties the table. acquire and release must pair so that its
  // cached compiled copy can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceCurrency_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceCurrency = new EntityInsertionAdapter<RoomServiceCurrency>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; any other id
        // replaces the row that has it.
        return "INSERT OR REPLACE INTO `ServiceCurrency` (`service`,`id`,`code`,`name`,`symbol`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      // Placeholders follow the column list, with service first and id second. A null service,
      // code, name or symbol is bound as SQL NULL; the id is a primitive long and is always bound
      // as a number.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCurrency entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSymbol());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceCurrency = new EntityDeletionOrUpdateAdapter<RoomServiceCurrency>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on the numeric id alone and never on service, so the entity's service
        // and currency fields do not affect which row goes.
        return "DELETE FROM `ServiceCurrency` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCurrency entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceCurrency = new EntityDeletionOrUpdateAdapter<RoomServiceCurrency>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Values 1 to 5 are bound in the same order as the insert, with the id again at 6 for the
        // WHERE. OR ABORT makes a constraint conflict throw, so update skips its commit and rolls
        // back.
        return "UPDATE OR ABORT `ServiceCurrency` SET `service` = ?,`id` = ?,`code` = ?,`name` = ?,`symbol` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCurrency entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSymbol());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceCurrency";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is a String or long, bound and read directly without
    // converters.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomServiceCurrency entity) {
    // Room throws here if this blocking call is made inside one of its suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Worked case: a currency with id 0 is stored as a new row and its SQLite-assigned id is
      // returned; one with id 5 replaces row 5, and 5 is returned.
      final long _result = __insertionAdapterOfRoomServiceCurrency.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomServiceCurrency> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the input order, one per entity, and an empty list gives back an
      // empty list.
      final List<Long> _result = __insertionAdapterOfRoomServiceCurrency.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomServiceCurrency entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed-row count from SQLite; a conflict throws before it is returned.
      final int _total = __updateAdapterOfRoomServiceCurrency.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceCurrency entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so an id that is not stored raises no error.
      __deletionAdapterOfRoomServiceCurrency.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared pool even if the delete or commit throws.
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

  // id is the service's id; null when that service has no currency row.
  @Override
  public RoomServiceCurrency get(final String id) {
    // The lookup uses the service column, not the id key used by insert, update and delete. With
    // LIMIT 1 and no ORDER BY, if several rows hold the same service, SQLite decides which one
    // comes back.
    final String _sql = "SELECT * FROM ServiceCurrency WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so SELECT * column order does not matter, and a missing column
      // throws.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final RoomServiceCurrency _result;
      // moveToFirst returns false when no row matches the service, which gives the null result.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpId;
        // The id is read without a NULL check because it maps to a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        // Constructor arguments follow the table's column order: service, id, code, name, symbol.
        _result = new RoomServiceCurrency(_tmpService,_tmpId,_tmpCode,_tmpName,_tmpSymbol);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // In finally, so the cursor is closed and the query returned to Room's pool even if reading
      // a column throws.
      _statement.release();
    }
  }
}
