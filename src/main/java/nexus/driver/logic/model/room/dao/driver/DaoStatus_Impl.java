/*
 * Maps RoomStatus objects, an integer id and a name, to and from the SQLite table Status through
 * Room. Writes go through statement adapters and a shared DELETE, each in its own transaction. get
 * reads a row once. getLiveData returns an observable that Room re-queries whenever Status
 * changes. deleteAndInsert wraps the interface's default body in an outer transaction. get and the
 * writes block the calling thread; the LiveData query is run by Room itself.
 */
package nexus.driver.logic.model.room.dao.driver;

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

import nexus.driver.logic.model.room.entity.driver.RoomStatus;

/**
 * Database access for the Status table, which holds the driver's current status as one row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoStatus_Impl implements DaoStatus {
  // Database that all adapters, queries and the LiveData tracker here use.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomStatus> __insertionAdapterOfRoomStatus;

  private final EntityDeletionOrUpdateAdapter<RoomStatus> __deletionAdapterOfRoomStatus;

  private final EntityDeletionOrUpdateAdapter<RoomStatus> __updateAdapterOfRoomStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoStatus_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind positions follow the column list: 1 id, 2 name.
    this.__insertionAdapterOfRoomStatus = new EntityInsertionAdapter<RoomStatus>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a row with the same id is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Status` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStatus entity) {
        // id has no null branch and is always bound.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfRoomStatus = new EntityDeletionOrUpdateAdapter<RoomStatus>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is matched; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `Status` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStatus entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomStatus = new EntityDeletionOrUpdateAdapter<RoomStatus>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint failure throws, and the caller's transaction rolls back because
        // setTransactionSuccessful is skipped.
        return "UPDATE OR ABORT `Status` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomStatus entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lowercase status resolves to the Status table, since SQLite table names are
        // case-insensitive; with no WHERE clause, every row goes.
        final String _query = "DELETE FROM status";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the columns are an integer and text.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomStatus entity) {
    // Room check against calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomStatus.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomStatus> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row ids come back in the same order as entities.
      final List<Long> _result = __insertionAdapterOfRoomStatus.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomStatus entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomStatus.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomStatus entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded.
      __deletionAdapterOfRoomStatus.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally, whether or not the
    // delete succeeds.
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
  public RoomStatus get() {
    final String _sql = "SELECT * FROM status";
    // A pooled query with no argument slots; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final RoomStatus _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read with getInt, so it is held as an int even though insert binds it with
        // bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new RoomStatus(_tmpId,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Re-runs whenever the Status table changes; emits null while it is empty.
  @Override
  public LiveData<RoomStatus> getLiveData() {
    final String _sql = "SELECT * FROM status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever a table named here is invalidated; if this name did not
    // match the entity's table, writes to Status would not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Status"}, new Callable<RoomStatus>() {
      @Override
      @Nullable
      public RoomStatus call() throws Exception {
        // Each read runs in its own transaction so it sees one consistent state of the table; it
        // is marked successful only after the row is built.
        __db.beginTransaction();
        try {
          // _statement was acquired once, outside the callable, and is reused on every run, so it
          // is not released here.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final RoomStatus _result;
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _result = new RoomStatus(_tmpId,_tmpName);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the query object is kept for the next
            // invalidation.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The query is rerun on every invalidation, so it is released only with the callable.
        _statement.release();
      }
    });
  }

  // The interface's delete-then-insert runs in one transaction, so the old status stays
  // if the insert fails.
  @Override
  public void deleteAndInsert(final RoomStatus entity) {
    // The delete and insert called inside open their own transactions, which nest in this one.
    // Nothing is committed until this outer endTransaction, and a failed inner step rolls back the
    // whole.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default body; passing this DAO makes its delete and
      // insert calls run against this class's methods.
      DaoStatus.DefaultImpls.deleteAndInsert(DaoStatus_Impl.this, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
