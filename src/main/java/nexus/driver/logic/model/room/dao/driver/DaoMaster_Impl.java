/*
 * Maps RoomMaster objects to and from the SQLite table Master through Room. Each row holds a
 * numeric id, a group name in the table column, and a code and a value. Writes go through three
 * statement adapters and one shared DELETE, each wrapped in a transaction that commits only when
 * the call returns normally. get(table) reads every row of one group into a new list. Every method
 * runs synchronously on the calling thread.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nexus.driver.logic.model.room.entity.driver.RoomMaster;

/**
 * Database access for the Master table: the driver's master data as code/value rows, each tagged
 * with the name of its list in `table` (e.g. messagesClosed).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoMaster_Impl implements DaoMaster {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomMaster> __insertionAdapterOfRoomMaster;

  private final EntityDeletionOrUpdateAdapter<RoomMaster> __deletionAdapterOfRoomMaster;

  private final EntityDeletionOrUpdateAdapter<RoomMaster> __updateAdapterOfRoomMaster;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoMaster_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind positions follow the column order in createQuery: 1 id, 2 table, 3 code, 4 value.
    this.__insertionAdapterOfRoomMaster = new EntityInsertionAdapter<RoomMaster>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; any other id
        // replaces the row that has it.
        return "INSERT OR REPLACE INTO `Master` (`id`,`table`,`code`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomMaster entity) {
        // id has no null branch and is always bound; the value 0 is the one that nullif turns into
        // a newly assigned id.
        statement.bindLong(1, entity.getId());
        if (entity.getTable() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTable());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfRoomMaster = new EntityDeletionOrUpdateAdapter<RoomMaster>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is matched; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `Master` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomMaster entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomMaster = new EntityDeletionOrUpdateAdapter<RoomMaster>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint failure throws, and the caller's transaction is rolled back
        // because it never reaches setTransactionSuccessful.
        return "UPDATE OR ABORT `Master` SET `id` = ?,`table` = ?,`code` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomMaster entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTable() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTable());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Having no WHERE clause, this removes the rows of every group, not just one table name;
        // lowercase master still resolves to Master.
        final String _query = "DELETE FROM master";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the columns are a long and three text fields.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomMaster entity) {
    // Room check against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomMaster.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomMaster> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Worked example: for entities with ids 0, 0 and 7, the first two get fresh ids from SQLite
      // and the third replaces row 7 if it exists. The returned list holds the three row ids in
      // input order.
      final List<Long> _result = __insertionAdapterOfRoomMaster.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomMaster.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomMaster entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded.
      __deletionAdapterOfRoomMaster.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled DELETE is borrowed here and returned in the outer finally, even if the
    // delete throws.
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

  // Every row of one list; an empty list when none has that table name. `table` is quoted
  // because it is an SQL keyword.
  @Override
  public List<RoomMaster> get(final String table) {
    final String _sql = "SELECT * FROM master WHERE `table` = ?";
    // A pooled query object with one argument slot, which is filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matching uses SQL equality, so rows stored with a NULL table never match: comparing with
    // NULL is never true.
    _statement.bindString(_argIndex, table);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used as is, not copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTable = CursorUtil.getColumnIndexOrThrow(_cursor, "table");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized from the row count so it does not need to grow while filling.
      final List<RoomMaster> _result = new ArrayList<RoomMaster>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each matched row once; with no match the
      // loop never runs and the empty list is returned.
      while (_cursor.moveToNext()) {
        final RoomMaster _item;
        final long _tmpId;
        // id is read with getLong, matching the long that insert binds.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTable;
        if (_cursor.isNull(_cursorIndexOfTable)) {
          _tmpTable = null;
        } else {
          _tmpTable = _cursor.getString(_cursorIndexOfTable);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new RoomMaster(_tmpId,_tmpTable,_tmpCode,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
