/*
 * Maps RoomServicePromo objects to rows of the ServicePromo table, whose key is a TEXT id, and
 * reads them back through Room. The constructor prepares insert, update and delete adapters and a
 * shared delete-all statement on one database. Every write method wraps its adapter call in a
 * transaction that commits only on a normal return and is rolled back from the finally block
 * otherwise. get finds a row by its service column and rebuilds the entity with its seven-argument
 * constructor. Only the database and these reusable statements persist between calls.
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

import nexus.driver.logic.model.room.entity.service.RoomServicePromo;

/**
 * Database access for the ServicePromo table: the promotional code of a service, keyed by the
 * promotion's own TEXT id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServicePromo_Impl implements DaoServicePromo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServicePromo> __insertionAdapterOfRoomServicePromo;

  private final EntityDeletionOrUpdateAdapter<RoomServicePromo> __deletionAdapterOfRoomServicePromo;

  private final EntityDeletionOrUpdateAdapter<RoomServicePromo> __updateAdapterOfRoomServicePromo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServicePromo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServicePromo = new EntityInsertionAdapter<RoomServicePromo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a row with the same id is replaced instead of failing.
        return "INSERT OR REPLACE INTO `ServicePromo` (`service`,`id`,`typeDiscount`,`valueDiscount`,`code`,`expireAt`,`currencySymbol`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePromo entity) {
        // service is nullable and stored as NULL when absent; get compares service = ?, which
        // never matches NULL, so such a row is unreachable through get.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The id is bound with no null check, so every promo passed to insert or update must carry
        // a non-null id.
        statement.bindString(2, entity.getId());
        if (entity.getTypeDiscount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeDiscount());
        }
        // valueDiscount is a nullable Double, stored as NULL when absent rather than as 0.0, and
        // unboxed for bindDouble only after this check; get maps NULL back to null the same way.
        if (entity.getValueDiscount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getValueDiscount());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        // expireAt is kept as the string given, with no parsing or date conversion on the way in
        // or out.
        if (entity.getExpireAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpireAt());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrencySymbol());
        }
      }
    };
    this.__deletionAdapterOfRoomServicePromo = new EntityDeletionOrUpdateAdapter<RoomServicePromo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServicePromo` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePromo entity) {
        // Deletion matches on the TEXT id alone; no other field of the entity is compared.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServicePromo = new EntityDeletionOrUpdateAdapter<RoomServicePromo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint failure throws, skipping setTransactionSuccessful so the update
        // rolls back.
        return "UPDATE OR ABORT `ServicePromo` SET `service` = ?,`id` = ?,`typeDiscount` = ?,`valueDiscount` = ?,`code` = ?,`expireAt` = ?,`currencySymbol` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePromo entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindString(2, entity.getId());
        if (entity.getTypeDiscount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTypeDiscount());
        }
        if (entity.getValueDiscount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getValueDiscount());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getExpireAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpireAt());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrencySymbol());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindString(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServicePromo";
        return _query;
      }
    };
  }

  // No TypeConverter is required: every field binds as a String, a double or NULL.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomServicePromo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is SQLite's rowid for the row, not the TEXT id. On a replace, the old
      // row is deleted and a new one inserted, so that rowid can differ from the row's previous
      // one and null fields overwrite stored values.
      final long _result = __insertionAdapterOfRoomServicePromo.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomServicePromo> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the entities; an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfRoomServicePromo.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomServicePromo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomServicePromo.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServicePromo entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so an absent id does nothing and reports nothing.
      __deletionAdapterOfRoomServicePromo.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even if executeUpdateDelete or the commit throws.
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

  // id is the service's id; null when that service has no promotional code.
  @Override
  public RoomServicePromo get(final String id) {
    final String _sql = "SELECT * FROM ServicePromo WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is no NULL branch here, unlike the card-error lookup, so callers must pass a non-null
    // id.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes come from column names, so the read does not depend on the table's column order; a
      // missing column throws.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDiscount");
      final int _cursorIndexOfValueDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "valueDiscount");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfExpireAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expireAt");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final RoomServicePromo _result;
      // An empty result gives null. With several promos for one service, LIMIT 1 returns one of
      // them and no ORDER BY fixes which.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final String _tmpId;
        // id is read with no null check, matching the non-null id that insert and update always
        // bind.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTypeDiscount;
        if (_cursor.isNull(_cursorIndexOfTypeDiscount)) {
          _tmpTypeDiscount = null;
        } else {
          _tmpTypeDiscount = _cursor.getString(_cursorIndexOfTypeDiscount);
        }
        final Double _tmpValueDiscount;
        // A NULL valueDiscount becomes null, not 0.0, so an absent discount stays distinct from a
        // zero one.
        if (_cursor.isNull(_cursorIndexOfValueDiscount)) {
          _tmpValueDiscount = null;
        } else {
          _tmpValueDiscount = _cursor.getDouble(_cursorIndexOfValueDiscount);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpExpireAt;
        if (_cursor.isNull(_cursorIndexOfExpireAt)) {
          _tmpExpireAt = null;
        } else {
          _tmpExpireAt = _cursor.getString(_cursorIndexOfExpireAt);
        }
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        // The arguments follow the column order of the insert: service, id, typeDiscount,
        // valueDiscount, code, expireAt, currencySymbol. Swapping two String arguments would not
        // be caught by the compiler.
        _result = new RoomServicePromo(_tmpService,_tmpId,_tmpTypeDiscount,_tmpValueDiscount,_tmpCode,_tmpExpireAt,_tmpCurrencySymbol);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the found and the
      // not-found path.
      _cursor.close();
      _statement.release();
    }
  }
}
