/*
 * Maps RoomServicePayment objects to rows of the ServicePayment table and back, through Room. The
 * constructor prepares insert, update and delete adapters and a shared delete-all statement. Each
 * write method runs its adapter inside a transaction that commits only if the call returns
 * normally and otherwise rolls back in the finally block. get looks a row up by its service column
 * and fills the entity through its no-argument constructor and setters. The database and the
 * reusable statements are the only state kept between calls.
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

import nexus.driver.logic.model.room.entity.service.RoomServicePayment;

/**
 * Database access for the ServicePayment table: the payment type of a service, keyed by the
 * payment type's own id. cardError is not a column; it comes from ServicePaymentCardError.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServicePayment_Impl implements DaoServicePayment {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServicePayment> __insertionAdapterOfRoomServicePayment;

  private final EntityDeletionOrUpdateAdapter<RoomServicePayment> __deletionAdapterOfRoomServicePayment;

  private final EntityDeletionOrUpdateAdapter<RoomServicePayment> __updateAdapterOfRoomServicePayment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServicePayment_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServicePayment = new EntityInsertionAdapter<RoomServicePayment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a row with the same id is replaced instead of failing.
        return "INSERT OR REPLACE INTO `ServicePayment` (`service`,`id`,`description`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePayment entity) {
        // service is a nullable String stored as NULL when absent; get compares service = ?, which
        // never matches NULL, so such a row cannot be found through get.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // Unlike the card-error insert, the id is written as given with no nullif, so 0 is stored
        // as the key 0 rather than replaced by a generated one.
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfRoomServicePayment = new EntityDeletionOrUpdateAdapter<RoomServicePayment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServicePayment` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePayment entity) {
        // Delete matches by id only, so an entity with the right id but stale other fields still
        // removes the row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServicePayment = new EntityDeletionOrUpdateAdapter<RoomServicePayment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint failure throws out of handle, skipping setTransactionSuccessful
        // so the update rolls back.
        return "UPDATE OR ABORT `ServicePayment` SET `service` = ?,`id` = ?,`description` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServicePayment entity) {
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
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServicePayment";
        return _query;
      }
    };
  }

  // No TypeConverter is required: every field binds as a String, a long or NULL.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomServicePayment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a replace, SQLite deletes the old row with that id and inserts a new one, so fields
      // left null in the entity overwrite stored values rather than keeping them.
      final long _result = __insertionAdapterOfRoomServicePayment.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomServicePayment> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the entities; an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfRoomServicePayment.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomServicePayment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomServicePayment.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServicePayment entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so a missing row is not reported.
      __deletionAdapterOfRoomServicePayment.handle(entity);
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

  // id is the service's id; null when that service has no payment row. cardError is left
  // null here.
  @Override
  public RoomServicePayment get(final String id) {
    final String _sql = "SELECT * FROM ServicePayment WHERE service = ? LIMIT 1";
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final RoomServicePayment _result;
      // An empty result gives null. With several payment rows for one service, LIMIT 1 returns one
      // of them and no ORDER BY fixes which.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final int _tmpId;
        // id is read with getInt and no null check, matching the int passed to setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        // Only the four column fields are set; every other field keeps whatever the no-argument
        // constructor gives it.
        _result = new RoomServicePayment();
        _result.setService(_tmpService);
        _result.setId(_tmpId);
        _result.setDescription(_tmpDescription);
        _result.setName(_tmpName);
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
