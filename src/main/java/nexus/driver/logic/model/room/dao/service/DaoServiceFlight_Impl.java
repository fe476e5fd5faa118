/*
 * Stores flight details for a service in the ServiceFlight table and fetches them back by service
 * string. Writes go through three adapters and a shared delete-all statement, all built once in
 * the constructor over the same database. Each write method opens its own transaction and commits
 * only after the statement succeeds. get maps the first matching row field by field into a
 * RoomServiceFlight, or returns null.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceFlight;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceFlight_Impl implements DaoServiceFlight {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceFlight> __insertionAdapterOfRoomServiceFlight;

  private final EntityDeletionOrUpdateAdapter<RoomServiceFlight> __deletionAdapterOfRoomServiceFlight;

  private final EntityDeletionOrUpdateAdapter<RoomServiceFlight> __updateAdapterOfRoomServiceFlight;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceFlight_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter used by both insert overloads; bind fills six placeholders, in the same
    // column order as the INSERT text.
    this.__insertionAdapterOfRoomServiceFlight = new EntityInsertionAdapter<RoomServiceFlight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A clash on a unique or key constraint replaces the old row. nullif makes an id of 0
        // reach the table as NULL, while a nonzero id such as 12 is kept as 12.
        return "INSERT OR REPLACE INTO `ServiceFlight` (`service`,`id`,`flightAirline`,`flightNumber`,`flightOrigin`,`flightType`) VALUES (?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoomServiceFlight entity) {
        // Each nullable string binds NULL when absent, so the stored column stays NULL instead of
        // an empty string.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The primitive id is bound unconditionally; its 0 case is handled in SQL by nullif.
        statement.bindLong(2, entity.getId());
        if (entity.getFlightAirline() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFlightAirline());
        }
        if (entity.getFlightNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlightNumber());
        }
        if (entity.getFlightOrigin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFlightOrigin());
        }
        if (entity.getFlightType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFlightType());
        }
      }
    };
    // Only the id is bound, so two entities with the same id delete the same row regardless of
    // their other fields.
    this.__deletionAdapterOfRoomServiceFlight = new EntityDeletionOrUpdateAdapter<RoomServiceFlight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceFlight` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceFlight entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Update sets every column of the row matched by id. Placeholder 7 binds the id again for the
    // WHERE clause, so the SET of id leaves it unchanged.
    this.__updateAdapterOfRoomServiceFlight = new EntityDeletionOrUpdateAdapter<RoomServiceFlight>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, a constraint violation throws, and the surrounding transaction is then
        // not committed.
        return "UPDATE OR ABORT `ServiceFlight` SET `service` = ?,`id` = ?,`flightAirline` = ?,`flightNumber` = ?,`flightOrigin` = ?,`flightType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceFlight entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getFlightAirline() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFlightAirline());
        }
        if (entity.getFlightNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlightNumber());
        }
        if (entity.getFlightOrigin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFlightOrigin());
        }
        if (entity.getFlightType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFlightType());
        }
        statement.bindLong(7, entity.getId());
      }
    };
    // Clears the whole table; the single compiled statement is lent out per call and must be
    // released.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceFlight";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RoomServiceFlight item) {
    // Refuses to run a blocking transaction while a suspending one is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomServiceFlight.handle(item);
      // Reached only if handle returned without throwing; otherwise endTransaction discards the
      // delete.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomServiceFlight item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite gave the written row, including when it replaced an
      // existing one.
      long _result = __insertionAdapterOfRoomServiceFlight.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceFlight item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows the update touched; 0 signals that no row carried this id.
      int _total = __updateAdapterOfRoomServiceFlight.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceFlight> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so the inserts commit together or not at all. Ids
      // are returned in list order.
      List<Long> _result = __insertionAdapterOfRoomServiceFlight.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement returns to the pool even if the
    // transaction throws.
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
  public RoomServiceFlight get(final String service) {
    // With several rows for one service, LIMIT 1 returns just one, with no guaranteed choice
    // between them.
    final String _sql = "SELECT * FROM ServiceFlight WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The service argument fills the single placeholder at index 1.
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by column name, so the mapping survives a change in table column
      // order; an absent column throws.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFlightAirline = CursorUtil.getColumnIndexOrThrow(_cursor, "flightAirline");
      final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flightNumber");
      final int _cursorIndexOfFlightOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "flightOrigin");
      final int _cursorIndexOfFlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "flightType");
      final RoomServiceFlight _result;
      // If the cursor has no first row, nothing matched and null is returned.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        // The id is read without an isNull check; a NULL would read as 0.
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFlightAirline;
        // isNull is checked before getString so an absent value becomes Java null in the entity.
        if (_cursor.isNull(_cursorIndexOfFlightAirline)) {
          _tmpFlightAirline = null;
        } else {
          _tmpFlightAirline = _cursor.getString(_cursorIndexOfFlightAirline);
        }
        final String _tmpFlightNumber;
        if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
          _tmpFlightNumber = null;
        } else {
          _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
        }
        final String _tmpFlightOrigin;
        if (_cursor.isNull(_cursorIndexOfFlightOrigin)) {
          _tmpFlightOrigin = null;
        } else {
          _tmpFlightOrigin = _cursor.getString(_cursorIndexOfFlightOrigin);
        }
        final String _tmpFlightType;
        if (_cursor.isNull(_cursorIndexOfFlightType)) {
          _tmpFlightType = null;
        } else {
          _tmpFlightType = _cursor.getString(_cursorIndexOfFlightType);
        }
        // Constructor arguments follow the entity's parameter order, which differs from the order
        // of the cursor-index lookups.
        _result = new RoomServiceFlight(_tmpService,_tmpId,_tmpFlightAirline,_tmpFlightNumber,_tmpFlightOrigin,_tmpFlightType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, since all columns are plain Strings or a long.
    return Collections.emptyList();
  }
}
