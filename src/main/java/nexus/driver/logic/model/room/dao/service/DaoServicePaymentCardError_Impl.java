/*
 * Maps RoomServicePaymentCardError objects to rows of the ServicePaymentCardError table and back,
 * through Room. The constructor builds an insert, an update and a delete adapter plus a shared
 * delete-all statement, all on the same database. Each write method wraps its adapter call in a
 * transaction. That transaction commits only when the call returns normally and is rolled back
 * from the finally block otherwise. Reads go through get, which finds a row by its payment column
 * and rebuilds the entity from a pooled query and its cursor. Between calls, only the database and
 * these reusable statements are kept.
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

import nexus.driver.logic.model.room.entity.service.RoomServicePaymentCardError;

/**
 * Database access for the ServicePaymentCardError table: the card error of a payment, linked by the
 * payment's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServicePaymentCardError_Impl implements DaoServicePaymentCardError {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServicePaymentCardError> __insertionAdapterOfRoomServicePaymentCardError;

  private final EntityDeletionOrUpdateAdapter<RoomServicePaymentCardError> __deletionAdapterOfRoomServicePaymentCardError;

  private final EntityDeletionOrUpdateAdapter<RoomServicePaymentCardError> __updateAdapterOfRoomServicePaymentCardError;

  // One compiled DELETE statement reused across calls to deleteAll; it is acquired and released
  // around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServicePaymentCardError_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServicePaymentCardError = new EntityInsertionAdapter<RoomServicePaymentCardError>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; any other id
        // replaces the row that has it.
        return "INSERT OR REPLACE INTO `ServicePaymentCardError` (`payment`,`id`,`code`,`details`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePaymentCardError entity) {
        // payment is a nullable Integer, so a missing payment is stored as NULL rather than 0; the
        // same null check repeats for code and details.
        if (entity.getPayment() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPayment());
        }
        // id is a primitive and is bound even when it is 0; the nullif in the SQL then decides
        // whether SQLite picks the key.
        statement.bindLong(2, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetails());
        }
      }
    };
    this.__deletionAdapterOfRoomServicePaymentCardError = new EntityDeletionOrUpdateAdapter<RoomServicePaymentCardError>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServicePaymentCardError` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePaymentCardError entity) {
        // Only the id is bound, so rows are matched by key alone and the entity's other fields
        // play no part in the delete.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServicePaymentCardError = new EntityDeletionOrUpdateAdapter<RoomServicePaymentCardError>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw out of handle, which skips
        // setTransactionSuccessful in update and so rolls the change back.
        return "UPDATE OR ABORT `ServicePaymentCardError` SET `payment` = ?,`id` = ?,`code` = ?,`details` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePaymentCardError entity) {
        if (entity.getPayment() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPayment());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDetails());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServicePaymentCardError";
        return _query;
      }
    };
  }

  // Empty because every field binds directly as a long, a String or NULL, so Room needs no
  // TypeConverter for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomServicePaymentCardError entity) {
    // Fails fast when the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally rolls the insert back. The entity object itself is not given the new id, so with
      // id 0 callers must read the key from the returned value.
      final long _result = __insertionAdapterOfRoomServicePaymentCardError.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomServicePaymentCardError> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the input list; an empty list still opens and commits
      // a transaction and yields an empty result.
      final List<Long> _result = __insertionAdapterOfRoomServicePaymentCardError.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomServicePaymentCardError entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomServicePaymentCardError.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServicePaymentCardError entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so deleting an entity whose id is absent
      // does nothing and reports nothing.
      __deletionAdapterOfRoomServicePaymentCardError.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it goes
    // back for reuse even when the delete or the commit throws.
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

  // id is the payment's id. A null id is bound as NULL and matches nothing, giving null.
  @Override
  public RoomServicePaymentCardError get(final Integer id) {
    final String _sql = "SELECT * FROM ServicePaymentCardError WHERE payment = ? LIMIT 1";
    // Takes a query with one argument slot from Room's pool; the release in the finally returns
    // it, so it must not be used after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Columns are located by name because SELECT * follows the table's own column order; a missing
    // column throws instead of reading the wrong field.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "payment");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final RoomServicePaymentCardError _result;
      // moveToFirst is false on an empty result, which yields null. If several rows share the
      // payment, LIMIT 1 keeps one and no ORDER BY chooses which.
      if (_cursor.moveToFirst()) {
        final Integer _tmpPayment;
        if (_cursor.isNull(_cursorIndexOfPayment)) {
          _tmpPayment = null;
        } else {
          // Read back with getInt to match the Integer field; bindLong wrote it from the same
          // Integer, so stored values round-trip.
          _tmpPayment = _cursor.getInt(_cursorIndexOfPayment);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        _result = new RoomServicePaymentCardError(_tmpPayment,_tmpId,_tmpCode,_tmpDetails);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, on both the found and
      // the not-found path.
      _cursor.close();
      _statement.release();
    }
  }
}
