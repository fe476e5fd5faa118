/*
 * Stores push records (id, value, topic and date strings) in the Push table and looks them up by
 * id. insert first runs a trim statement that keeps only the 5000 rows with the highest primary
 * keys, then inserts the new row through the insertion adapter, with both steps under one outer
 * transaction. get(id) returns the first row whose id matches, or null, and deleteAll empties the
 * table. The adapter and both shared statements are built once in the constructor and reused on
 * every call.
 */
package nexus.driver.mqtt.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import nexus.driver.mqtt.room.MqttDatabase_Impl;
import nexus.driver.mqtt.room.entity.RoomPush;

public final class DaoPush_Impl implements DaoPush {
  public final MqttDatabase_Impl __db;

  public final EntityInsertionAdapter<RoomPush> __insertionAdapterOfRoomPush;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfTrim;

  public DaoPush_Impl(MqttDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomPush = new EntityInsertionAdapter<RoomPush>(__db) {
      @Override
      public String createQuery() {
        // A bound primary key of 0 becomes NULL, so SQLite generates a key. Any other value
        // replaces the existing row that has that key.
        return "INSERT OR REPLACE INTO `Push` (`primaryKey`,`id`,`value`,`topic`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomPush value) {
        // Positions 1 to 5 follow the column list above, and null strings are bound as SQL NULL.
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomPush>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Push` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomPush value) {
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomPush>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Push` SET `primaryKey` = ?,`id` = ?,`value` = ?,`topic` = ?,`date` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomPush value) {
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getTopic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTopic());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        stmt.bindLong(6, value.getPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Push";
        return _query;
      }
    };
    this.__preparedStmtOfTrim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the 5000 rows with the largest primaryKey and deletes the rest. Because insert
        // trims before inserting, the table can hold 5001 rows. With keys 1 to 5000 present,
        // nothing is deleted and the new row makes 5001. On the next insert, key 1 is deleted and
        // one row is added, so the count stays at 5001.
        final String _query = "DELETE FROM Push WHERE primaryKey NOT IN (SELECT primaryKey FROM Push ORDER BY primaryKey DESC LIMIT 5000)";
        return _query;
      }
    };
  }

  // Trims the table to the newest rows, then inserts the push, in a single transaction.
  @Override
  public void insert(final RoomPush roomPush) {
    // The trim and the insert commit together. If the insert throws, its nested transaction ends
    // without success, which also rolls back the trim.
    __db.beginTransaction();
    try {
      __db.assertNotSuspendingTransaction();
      // The trim runs inline here with its own nested transaction and statement acquire/release,
      // following the same steps deleteAll uses.
      final SupportSQLiteStatement _stmt = __preparedStmtOfTrim.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfTrim.release(_stmt);
      }
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // This runs only after the trim has finished, and the generated row id is discarded.
        __insertionAdapterOfRoomPush.insertAndReturnId(roomPush);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it is returned to the pool even if
    // the delete throws.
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
  public RoomPush get(final String id) {
    // There is no ORDER BY, so if several rows share the same id, SQL does not fix which one LIMIT
    // 1 returns.
    final String _sql = "SELECT * FROM Push WHERE id = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a string at position 1, matching the single argument declared in
    // acquire(_sql, 1).
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final RoomPush _result;
      // When no row matches, moveToFirst is false and get returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Arguments follow RoomPush's constructor order, which is also the column order.
        _result = new RoomPush(_tmpPrimaryKey,_tmpId,_tmpValue,_tmpTopic,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when
      // getColumnIndexOrThrow throws because a column is missing.
      _cursor.close();
      _statement.release();
    }
  }
}
