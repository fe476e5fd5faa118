/*
 * Holds a list of topic strings in the Topic table; the list is replaced as a whole and read back
 * as a whole. deleteAndInsert clears the table through deleteAll and inserts the given list with
 * the insertion adapter inside one outer transaction, so the delete and the inserts commit or roll
 * back together. get returns every row in a new ArrayList, which is empty rather than null when
 * the table has no rows.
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

import java.util.ArrayList;
import java.util.List;

import nexus.driver.mqtt.room.MqttDatabase_Impl;
import nexus.driver.mqtt.room.entity.RoomTopic;

public final class DaoTopic_Impl implements DaoTopic {
  public final MqttDatabase_Impl __db;

  public final EntityInsertionAdapter<RoomTopic> __insertionAdapterOfRoomTopic;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoTopic_Impl(MqttDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomTopic = new EntityInsertionAdapter<RoomTopic>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a primary key of 0 to NULL so SQLite generates one. If two list items share
        // the same non-zero key, only the later one remains, because INSERT OR REPLACE overwrites
        // the earlier row.
        return "INSERT OR REPLACE INTO `Topic` (`primaryKey`,`topic`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTopic value) {
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getTopic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomTopic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Topic` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTopic value) {
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomTopic>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Topic` SET `primaryKey` = ?,`topic` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomTopic value) {
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getTopic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopic());
        }
        stmt.bindLong(3, value.getPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Topic";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public void deleteAndInsert(final List<RoomTopic> roomTopicList) {
    // If any insert in the list throws, the nested transaction ends without success and the outer
    // one rolls back, which restores the topics removed by deleteAll.
    __db.beginTransaction();
    try {
      deleteAll();
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The list items are inserted one by one, and the returned ids are not used. An empty list
        // leaves the table empty after the delete.
        __insertionAdapterOfRoomTopic.insertAndReturnIdsList(roomTopicList);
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
  public ArrayList<RoomTopic> get() {
    final String _sql = "SELECT * FROM Topic";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      // The list is presized to the cursor's row count. The cursor starts before the first row, so
      // the loop visits each row exactly once, and an empty table yields an empty list.
      final ArrayList<RoomTopic> _result = new ArrayList<RoomTopic>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomTopic _item;
        final long _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        final String _tmpTopic;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmpTopic = null;
        } else {
          _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
        }
        // Constructor arguments follow the column order: primary key first, then topic.
        _item = new RoomTopic(_tmpPrimaryKey,_tmpTopic);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run in finally, so a failed column lookup still closes the cursor and returns the
      // query to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
