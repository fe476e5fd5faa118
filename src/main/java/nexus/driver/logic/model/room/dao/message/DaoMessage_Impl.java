/*
 * Saves messages to the Message table and reads them back, with each RoomMessage field stored in
 * its own column. Every write method runs its adapter or statement inside its own database
 * transaction. The transaction is marked successful only after the work returns and is always
 * ended in a finally block, so an exception rolls the write back. The three adapters and the
 * delete-all statement are built once in the constructor and reused for every later call. A read
 * runs a new query on each call and closes the cursor before it returns the finished list.
 */
package nexus.driver.logic.model.room.dao.message;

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

import nexus.driver.logic.model.room.entity.message.RoomMessage;

public final class DaoMessage_Impl implements DaoMessage {
  private final RoomDatabase __db;

  /**
   * Writes one or many messages; a message whose id is already stored replaces the old row instead
   * of failing.
   */
  private final EntityInsertionAdapter<RoomMessage> __insertionAdapterOfRoomMessage;

  /**
   * Matches rows by id only, so the other fields of the message passed in play no part in what
   * gets deleted.
   */
  private final EntityDeletionOrUpdateAdapter<RoomMessage> __deletionAdapterOfRoomMessage;

  /**
   * Rewrites every column of the row whose id equals the message's id.
   */
  private final EntityDeletionOrUpdateAdapter<RoomMessage> __updateAdapterOfRoomMessage;

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteAll calls share
   * one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoMessage_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomMessage = new EntityInsertionAdapter<RoomMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE turns a key conflict into an overwrite: inserting a message with an id that
        // is already stored removes the old row and writes the new values.
        return "INSERT OR REPLACE INTO `Message` (`id`,`body`,`createdDate`,`me`,`priority`,`readedDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomMessage entity) {
        // The id is bound with no null check, so every message written must carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getBody() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBody());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedDate());
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL, so all three states survive a round trip through get.
        final Integer _tmp;
        if (entity.getMe() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getMe() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getPriority() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPriority());
        }
        if (entity.getReadedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReadedDate());
        }
      }
    };
    this.__deletionAdapterOfRoomMessage = new EntityDeletionOrUpdateAdapter<RoomMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so a message deletes its row even if its other fields differ from
        // what is stored.
        return "DELETE FROM `Message` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomMessage entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomMessage = new EntityDeletionOrUpdateAdapter<RoomMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET id and WHERE id both receive the message's own id, so the key never changes; OR
        // ABORT stops this one statement on a constraint failure instead of replacing rows.
        return "UPDATE OR ABORT `Message` SET `id` = ?,`body` = ?,`createdDate` = ?,`me` = ?,`priority` = ?,`readedDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomMessage entity) {
        statement.bindString(1, entity.getId());
        if (entity.getBody() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBody());
        }
        if (entity.getCreatedDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreatedDate());
        }
        final Integer _tmp;
        if (entity.getMe() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getMe() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getPriority() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPriority());
        }
        if (entity.getReadedDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getReadedDate());
        }
        // Parameter 7 feeds the WHERE clause, so binding the same id again aims the update at the
        // row this message came from.
        statement.bindString(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No outside type converters are needed because every field maps directly to a text or integer
    // column.
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomMessage roomMessage) {
    // Each write first checks that it is not called from inside a suspending transaction, and only
    // then opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the insert.
      final long _result = __insertionAdapterOfRoomMessage.insertAndReturnId(roomMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomMessage> roomMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages are written in one transaction, so a failure partway through leaves none of
      // them stored; the ids come back in the order of the input list.
      final List<Long> _result = __insertionAdapterOfRoomMessage.insertAndReturnIdsList(roomMessage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomMessage roomMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an id that is not stored matches no row and is not treated as an error.
      __deletionAdapterOfRoomMessage.handle(roomMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomMessage roomMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows changed: 1 when the id is stored and 0 when it is not.
      final int _total = __updateAdapterOfRoomMessage.handle(roomMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder even if the transaction cannot begin.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; on an empty table nothing changes.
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
  public void deleteAndInsert(final List<RoomMessage> messages) {
    // The interface's default body runs inside this transaction, so any writes it makes through
    // this DAO open nested transactions and commit together, or all roll back if any of them
    // throws.
    __db.beginTransaction();
    try {
      DaoMessage.DefaultImpls.deleteAndInsert(DaoMessage_Impl.this, messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoomMessage> get() {
    final String _sql = "SELECT * FROM Message";
    // No arguments are reserved because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfMe = CursorUtil.getColumnIndexOrThrow(_cursor, "me");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfReadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "readedDate");
      // The list is sized from the row count, so an empty table gives an empty list, not null.
      final List<RoomMessage> _result = new ArrayList<RoomMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomMessage _item;
        final String _tmpId;
        // The id is read without a null check, which matches insert and update always binding one.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final Boolean _tmpMe;
        final Integer _tmp;
        // Reads the flag back: NULL gives null, and any nonzero value gives true, so a stored 1
        // reads as true and 0 as false.
        if (_cursor.isNull(_cursorIndexOfMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfMe);
        }
        if (_tmp == null) {
          _tmpMe = null;
        } else {
          _tmpMe = _tmp != 0;
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpReadedDate;
        if (_cursor.isNull(_cursorIndexOfReadedDate)) {
          _tmpReadedDate = null;
        } else {
          _tmpReadedDate = _cursor.getString(_cursorIndexOfReadedDate);
        }
        // The constructor arguments follow the same order as the columns in the insert query.
        _item = new RoomMessage(_tmpId,_tmpBody,_tmpCreatedDate,_tmpMe,_tmpPriority,_tmpReadedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
