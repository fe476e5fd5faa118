/*
 * Persists RoomServiceExtras records in the ServiceExtras table and reads one back by its service
 * string. The constructor builds one insertion adapter, two delete/update adapters and a shared
 * delete-all statement against the given database. Each public write method runs its adapter
 * inside its own transaction and commits only if the statement returns normally. The lookup builds
 * a fresh pooled query per call and turns the first matching row into an entity, or returns null.
 * Every method blocks the calling thread, and the class holds no state beyond the database and
 * these reusable statements.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceExtras;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceExtras_Impl implements DaoServiceExtras {
  // Database that every adapter and query runs against; it also supplies the transactions that
  // wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceExtras> __insertionAdapterOfRoomServiceExtras;

  private final EntityDeletionOrUpdateAdapter<RoomServiceExtras> __deletionAdapterOfRoomServiceExtras;

  private final EntityDeletionOrUpdateAdapter<RoomServiceExtras> __updateAdapterOfRoomServiceExtras;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceExtras_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter whose compiled statement is reused for single and list inserts; bind fills
    // the seven placeholders in the column order of the SQL.
    this.__insertionAdapterOfRoomServiceExtras = new EntityInsertionAdapter<RoomServiceExtras>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or key constraint is deleted and
        // overwritten instead of failing. nullif turns an id of 0 into NULL, so id 0 binds as NULL
        // while id 7 binds as 7.
        return "INSERT OR REPLACE INTO `ServiceExtras` (`service`,`id`,`total_parking`,`total_toll`,`total_extra`,`total_wait`,`total_deviation`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final RoomServiceExtras entity) {
        // Nullable fields bind SQL NULL explicitly, so a missing value is stored as NULL rather
        // than as an empty string or 0.0.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The id is a primitive long and is always bound; the SQL's nullif, not this code, decides
        // whether it reaches the table as NULL.
        statement.bindLong(2, entity.getId());
        if (entity.getTotal_parking() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getTotal_parking());
        }
        if (entity.getTotal_toll() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTotal_toll());
        }
        if (entity.getTotal_extra() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getTotal_extra());
        }
        if (entity.getTotal_wait() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getTotal_wait());
        }
        if (entity.getTotal_deviation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getTotal_deviation());
        }
      }
    };
    // Delete matches on id alone; every other field of the passed entity is ignored.
    this.__deletionAdapterOfRoomServiceExtras = new EntityDeletionOrUpdateAdapter<RoomServiceExtras>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceExtras` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceExtras entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Update rewrites all seven columns of the row whose id matches. Placeholder 8 repeats the
    // same id for the WHERE clause, so an update never moves a row to a different id.
    this.__updateAdapterOfRoomServiceExtras = new EntityDeletionOrUpdateAdapter<RoomServiceExtras>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement and throw, which in turn rolls
        // back the wrapping transaction.
        return "UPDATE OR ABORT `ServiceExtras` SET `service` = ?,`id` = ?,`total_parking` = ?,`total_toll` = ?,`total_extra` = ?,`total_wait` = ?,`total_deviation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceExtras entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getTotal_parking() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getTotal_parking());
        }
        if (entity.getTotal_toll() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getTotal_toll());
        }
        if (entity.getTotal_extra() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getTotal_extra());
        }
        if (entity.getTotal_wait() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getTotal_wait());
        }
        if (entity.getTotal_deviation() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getTotal_deviation());
        }
        statement.bindLong(8, entity.getId());
      }
    };
    // Unconditional delete, compiled once and borrowed per call through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceExtras";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RoomServiceExtras item) {
    // Fails fast if called inside a suspending transaction on this thread, before a blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the item's id, nothing is deleted and no error is raised.
      __deletionAdapterOfRoomServiceExtras.handle(item);
      // Marked successful only after the statement returns; an exception skips this line, so
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomServiceExtras item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written, whether it was new or replaced an existing one.
      long _result = __insertionAdapterOfRoomServiceExtras.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceExtras item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows changed, 0 when no row has the item's id.
      int _total = __updateAdapterOfRoomServiceExtras.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceExtras> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go through one transaction, so a failure on any item rolls back the whole batch.
      // The ids come back in the same order as the items.
      List<Long> _result = __insertionAdapterOfRoomServiceExtras.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement must be given back; the outer finally releases it even when beginning
    // or ending the transaction throws.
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
  public RoomServiceExtras get(final String service) {
    // LIMIT 1 keeps a single row when several share a service value; without ORDER BY, which one
    // comes back is not fixed.
    final String _sql = "SELECT * FROM ServiceExtras WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name, so the SELECT * column order does not matter; a
      // missing column throws here.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTotalParking = CursorUtil.getColumnIndexOrThrow(_cursor, "total_parking");
      final int _cursorIndexOfTotalToll = CursorUtil.getColumnIndexOrThrow(_cursor, "total_toll");
      final int _cursorIndexOfTotalExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "total_extra");
      final int _cursorIndexOfTotalWait = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wait");
      final int _cursorIndexOfTotalDeviation = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deviation");
      final RoomServiceExtras _result;
      // An empty cursor means no row matched, and the method returns null instead of an entity.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        // The id is read without a null check; a NULL there would come back as 0.
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Double _tmpTotal_parking;
        // isNull is checked first because getDouble gives 0.0 for NULL, which would make an absent
        // total look like a zero total.
        if (_cursor.isNull(_cursorIndexOfTotalParking)) {
          _tmpTotal_parking = null;
        } else {
          _tmpTotal_parking = _cursor.getDouble(_cursorIndexOfTotalParking);
        }
        final Double _tmpTotal_toll;
        if (_cursor.isNull(_cursorIndexOfTotalToll)) {
          _tmpTotal_toll = null;
        } else {
          _tmpTotal_toll = _cursor.getDouble(_cursorIndexOfTotalToll);
        }
        final Double _tmpTotal_extra;
        if (_cursor.isNull(_cursorIndexOfTotalExtra)) {
          _tmpTotal_extra = null;
        } else {
          _tmpTotal_extra = _cursor.getDouble(_cursorIndexOfTotalExtra);
        }
        final Double _tmpTotal_wait;
        if (_cursor.isNull(_cursorIndexOfTotalWait)) {
          _tmpTotal_wait = null;
        } else {
          _tmpTotal_wait = _cursor.getDouble(_cursorIndexOfTotalWait);
        }
        final Double _tmpTotal_deviation;
        if (_cursor.isNull(_cursorIndexOfTotalDeviation)) {
          _tmpTotal_deviation = null;
        } else {
          _tmpTotal_deviation = _cursor.getDouble(_cursorIndexOfTotalDeviation);
        }
        _result = new RoomServiceExtras(_tmpService,_tmpId,_tmpTotal_parking,_tmpTotal_toll,_tmpTotal_extra,_tmpTotal_wait,_tmpTotal_deviation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path, including an
      // exception while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, since every column maps to a String, long or Double and needs no type converter.
    return Collections.emptyList();
  }
}
