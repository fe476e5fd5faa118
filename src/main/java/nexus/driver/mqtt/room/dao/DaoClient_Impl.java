/*
 * Keeps one client connection record (server IP, server port, user and password strings) in the
 * Client table of a Room database and reads it back. The constructor builds the insertion adapter
 * and the shared delete statement once, against the same database object, and every method runs
 * its SQL on that database. insert runs deleteAll and then the adapter insert inside one outer
 * transaction, so once it succeeds the table holds only the new row. get reads the first row, or
 * returns null when the table is empty.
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
import nexus.driver.mqtt.room.entity.RoomClient;

public final class DaoClient_Impl implements DaoClient {
  /**
   * All statements and transactions in this class run on this database, and its nested
   * beginTransaction/endTransaction calls are what make insert atomic.
   */
  public final MqttDatabase_Impl __db;

  public final EntityInsertionAdapter<RoomClient> __insertionAdapterOfRoomClient;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoClient_Impl(MqttDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomClient = new EntityInsertionAdapter<RoomClient>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound primary key of 0 into NULL, so SQLite generates a fresh key. A
        // non-zero key such as 7 goes through INSERT OR REPLACE instead and overwrites the row
        // whose key is 7.
        return "INSERT OR REPLACE INTO `Client` (`primaryKey`,`serverIp`,`serverPort`,`user`,`password`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomClient value) {
        // Positions 1 to 5 match the column list in the query above. Each nullable string is bound
        // as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getServerIp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerIp());
        }
        if (value.getServerPort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerPort());
        }
        if (value.getUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomClient>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Client` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomClient value) {
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    new EntityDeletionOrUpdateAdapter<RoomClient>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Client` SET `primaryKey` = ?,`serverIp` = ?,`serverPort` = ?,`user` = ?,`password` = ? WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomClient value) {
        stmt.bindLong(1, value.getPrimaryKey());
        if (value.getServerIp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerIp());
        }
        if (value.getServerPort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServerPort());
        }
        if (value.getUser() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUser());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        stmt.bindLong(6, value.getPrimaryKey());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Client";
        return _query;
      }
    };
  }

  // Replaces any stored client with the given one in a single transaction.
  @Override
  public void insert(final RoomClient roomClient) {
    // On Android, if a nested transaction ends without being marked successful, the outer one
    // rolls back as well. So if the insert fails, the rows removed by deleteAll come back.
    __db.beginTransaction();
    try {
      // deleteAll opens its own transaction, which nests inside this one, so the delete is only
      // committed when the outer endTransaction runs after both steps succeed.
      deleteAll();
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The returned row id is discarded. A primary key of 0 on the given client yields a newly
        // generated key through nullif.
        __insertionAdapterOfRoomClient.insertAndReturnId(roomClient);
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
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is reused across calls. The outer finally releases it even when the
    // delete throws, so the next caller can acquire it again.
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
  public RoomClient get() {
    final String _sql = "SELECT * FROM Client LIMIT 1";
    // This is a pooled query object with zero bind arguments, and the release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow fails immediately if a column is missing, instead of returning -1
      // and reading the wrong data later.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfServerIp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverIp");
      final int _cursorIndexOfServerPort = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPort");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final RoomClient _result;
      // LIMIT 1 together with moveToFirst reads at most one row. On an empty table moveToFirst is
      // false and the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
        final String _tmpServerIp;
        if (_cursor.isNull(_cursorIndexOfServerIp)) {
          _tmpServerIp = null;
        } else {
          _tmpServerIp = _cursor.getString(_cursorIndexOfServerIp);
        }
        final String _tmpServerPort;
        if (_cursor.isNull(_cursorIndexOfServerPort)) {
          _tmpServerPort = null;
        } else {
          _tmpServerPort = _cursor.getString(_cursorIndexOfServerPort);
        }
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        // Arguments follow RoomClient's constructor order, which is also the column order.
        _result = new RoomClient(_tmpPrimaryKey,_tmpServerIp,_tmpServerPort,_tmpUser,_tmpPassword);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the return path and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
