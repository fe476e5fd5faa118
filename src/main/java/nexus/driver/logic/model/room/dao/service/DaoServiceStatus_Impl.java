/*
 * Maps RoomServiceStatus objects to rows of the ServiceStatus SQLite table through Room, and back.
 * The constructor builds one insert, one delete and one update adapter plus a reusable delete-all
 * statement. Every write method wraps its adapter or statement in its own transaction on the
 * shared RoomDatabase. The two readers return at most one row: get by service, and getLiveData for
 * whichever row comes first. getAndUpdate runs the interface's default logic inside one
 * transaction, and list insert writes a batch atomically.
 */
package nexus.driver.logic.model.room.dao.service;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import nexus.driver.logic.model.room.entity.service.RoomServiceStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceStatus_Impl implements DaoServiceStatus {
  // Database that every method here runs against; each write begins, marks and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // Compiles its INSERT lazily from createQuery and reuses it; used by both insert overloads.
  private final EntityInsertionAdapter<RoomServiceStatus> __insertionAdapterOfRoomServiceStatus;

  private final EntityDeletionOrUpdateAdapter<RoomServiceStatus> __deletionAdapterOfRoomServiceStatus;

  private final EntityDeletionOrUpdateAdapter<RoomServiceStatus> __updateAdapterOfRoomServiceStatus;

  // One compiled DELETE shared by all deleteAll calls, so each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceStatus_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceStatus = new EntityInsertionAdapter<RoomServiceStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryKey of 0 into NULL, so a new entity with key 0 gets a key
        // chosen by SQLite when the column is an integer primary key. For example, key 0 binds 0,
        // nullif yields NULL, and the insert gets the next rowid. OR REPLACE deletes any row that
        // clashes on a unique constraint and writes this one in its place instead of failing.
        return "INSERT OR REPLACE INTO `ServiceStatus` (`service`,`primaryKey`,`id`,`description`,`distanceNextState`,`name`,`serviceStatusChangeDateTime`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceStatus entity) {
        // Placeholder numbers follow the column list above. Each nullable field binds SQL NULL
        // when absent.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // primaryKey is a primitive, so it is always bound; a 0 here becomes NULL through nullif.
        statement.bindLong(2, entity.getPrimaryKey());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getDistanceNextState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDistanceNextState());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getServiceStatusChangeDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServiceStatusChangeDateTime());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceStatus = new EntityDeletionOrUpdateAdapter<RoomServiceStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ServiceStatus` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceStatus entity) {
        // Only the key identifies the row; the other fields of the entity are ignored.
        statement.bindLong(1, entity.getPrimaryKey());
      }
    };
    this.__updateAdapterOfRoomServiceStatus = new EntityDeletionOrUpdateAdapter<RoomServiceStatus>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, rather than
        // replace another row.
        return "UPDATE OR ABORT `ServiceStatus` SET `service` = ?,`primaryKey` = ?,`id` = ?,`description` = ?,`distanceNextState` = ?,`name` = ?,`serviceStatusChangeDateTime` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceStatus entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The key is bound both as a SET value and, at placeholder 8, as the WHERE match. Because
        // both come from the same getter, the row always keeps its key.
        statement.bindLong(2, entity.getPrimaryKey());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getDistanceNextState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getDistanceNextState());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getServiceStatusChangeDateTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getServiceStatusChangeDateTime());
        }
        statement.bindLong(8, entity.getPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM ServiceStatus";
        return query;
      }
    };
  }

  @Override
  public long insert(final RoomServiceStatus status) {
    // Room throws here if the call is made inside a suspending (coroutine) transaction, where this
    // blocking write could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. Under OR REPLACE this is the new row even when an
      // older one was removed.
      long _result = __insertionAdapterOfRoomServiceStatus.insertAndReturnId(status);
      // Without this mark, endTransaction rolls back. If the insert throws, the mark is skipped
      // and nothing is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; deleting an entity with no matching key is a no-op.
      __deletionAdapterOfRoomServiceStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceStatus status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed, 0 when no row has this primaryKey.
      int _total = __updateAdapterOfRoomServiceStatus.handle(status);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // returns to the pool even if the delete or the transaction fails.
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
  public RoomServiceStatus get(final String service) {
    // LIMIT 1 returns only one row when several share the same service value.
    final String _sql = "SELECT * FROM ServiceStatus WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name, so column order in the table does not matter. A
      // missing column throws.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDistanceNextState = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceNextState");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfServiceStatusChangeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatusChangeDateTime");
      final RoomServiceStatus _result;
      // An empty result yields null rather than an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpPrimaryKey;
        // Read with no NULL check, because the entity field is a primitive long.
        _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // id and distanceNextState are written with bindLong but read back with getInt into
          // nullable Integers. SQL NULL maps to null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Integer _tmpDistanceNextState;
        if (_cursor.isNull(_cursorIndexOfDistanceNextState)) {
          _tmpDistanceNextState = null;
        } else {
          _tmpDistanceNextState = _cursor.getInt(_cursorIndexOfDistanceNextState);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpServiceStatusChangeDateTime;
        if (_cursor.isNull(_cursorIndexOfServiceStatusChangeDateTime)) {
          _tmpServiceStatusChangeDateTime = null;
        } else {
          _tmpServiceStatusChangeDateTime = _cursor.getString(_cursorIndexOfServiceStatusChangeDateTime);
        }
        // Argument order must match the RoomServiceStatus constructor, not the cursor's column
        // order.
        _result = new RoomServiceStatus(_tmpService,_tmpPrimaryKey,_tmpId,_tmpDescription,_tmpDistanceNextState,_tmpName,_tmpServiceStatusChangeDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally holds on both normal return
      // and throw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void getAndUpdate(final String service, final int value) {
    // The default body's reads and writes join this one transaction, so they commit together. An
    // exception skips the success mark and rolls all of them back.
    __db.beginTransaction();
    try {
      // Runs the interface's own default implementation, passing this DAO so its get, insert and
      // update calls land on the methods above.
      DaoServiceStatus.DefaultImpls.getAndUpdate(this, service, value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<RoomServiceStatus> getLiveData() {
    // There is no WHERE or ORDER BY, so the row returned is whichever one SQLite yields first.
    final String _sql = "SELECT * FROM ServiceStatus LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever a write invalidates the ServiceStatus table while the
    // LiveData is observed, and emits the new result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ServiceStatus"}, new Callable<RoomServiceStatus>() {
      @Override
      @Nullable
      public RoomServiceStatus call() throws Exception {
        // The read is wrapped in a transaction so that it sees one consistent state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
            final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDistanceNextState = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceNextState");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfServiceStatusChangeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceStatusChangeDateTime");
            final RoomServiceStatus _result;
            // The LiveData emits null when the table is empty, including after deleteAll.
            if (_cursor.moveToFirst()) {
              final String _tmpService;
              if (_cursor.isNull(_cursorIndexOfService)) {
                _tmpService = null;
              } else {
                _tmpService = _cursor.getString(_cursorIndexOfService);
              }
              final long _tmpPrimaryKey;
              _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Integer _tmpDistanceNextState;
              if (_cursor.isNull(_cursorIndexOfDistanceNextState)) {
                _tmpDistanceNextState = null;
              } else {
                _tmpDistanceNextState = _cursor.getInt(_cursorIndexOfDistanceNextState);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpServiceStatusChangeDateTime;
              if (_cursor.isNull(_cursorIndexOfServiceStatusChangeDateTime)) {
                _tmpServiceStatusChangeDateTime = null;
              } else {
                _tmpServiceStatusChangeDateTime = _cursor.getString(_cursorIndexOfServiceStatusChangeDateTime);
              }
              _result = new RoomServiceStatus(_tmpService,_tmpPrimaryKey,_tmpId,_tmpDescription,_tmpDistanceNextState,_tmpName,_tmpServiceStatusChangeDateTime);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same _statement serves every re-run, so it is released only when this callable is
      // finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceStatus> objlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction: ids come back in list order, and one failure rolls
      // back every row in it.
      List<Long> _result = __insertionAdapterOfRoomServiceStatus.insertAndReturnIdsList(objlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column maps directly to a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
