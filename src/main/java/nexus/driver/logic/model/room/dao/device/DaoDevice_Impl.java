/*
 * Stores and reads device records in the Room table Device, keyed by deviceId, through the
 * RoomDatabase given to the constructor. The constructor builds an insert-or-replace adapter, a
 * delete-by-id adapter, an update adapter and a reusable delete-all statement once. insert,
 * update, delete and deleteAll each run one of these inside a beginTransaction,
 * setTransactionSuccessful, endTransaction block, so a thrown exception rolls the write back. get
 * maps the first row of the table back into a RoomDevice, and deleteAndInsert runs the interface's
 * default body inside one outer transaction.
 */
package nexus.driver.logic.model.room.dao.device;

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

import nexus.driver.logic.model.room.entity.device.RoomDevice;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoDevice_Impl implements DaoDevice {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every call, so the SQL text is fixed for the life
  // of this DAO.
  private final EntityInsertionAdapter<RoomDevice> __insertionAdapterOfRoomDevice;

  private final EntityDeletionOrUpdateAdapter<RoomDevice> __deletionAdapterOfRoomDevice;

  private final EntityDeletionOrUpdateAdapter<RoomDevice> __updateAdapterOfRoomDevice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoDevice_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 4 follow the column list in the query. OR REPLACE means inserting an
    // existing deviceId overwrites that row instead of failing.
    this.__insertionAdapterOfRoomDevice = new EntityInsertionAdapter<RoomDevice>(__db) {
      @Override
      public @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `Device` (`deviceId`,`isEncrypted`,`token`,`notificationToken`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomDevice entity) {
        statement.bindString(1, entity.getDeviceId());
        final Integer _tmp;
        // isEncrypted is a nullable Boolean stored as an integer: null binds NULL, true binds 1
        // and false binds 0, and get reverses this.
        if (entity.isEncrypted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isEncrypted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToken());
        }
        if (entity.getNotificationToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotificationToken());
        }
      }
    };
    this.__deletionAdapterOfRoomDevice = new EntityDeletionOrUpdateAdapter<RoomDevice>(__db) {
      @Override
      public @NonNull String createQuery() {
        return "DELETE FROM `Device` WHERE `deviceId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomDevice entity) {
        statement.bindString(1, entity.getDeviceId());
      }
    };
    // SET rewrites all four columns from the entity, so a null token in the passed object clears
    // the stored one. OR ABORT makes a constraint violation throw.
    this.__updateAdapterOfRoomDevice = new EntityDeletionOrUpdateAdapter<RoomDevice>(__db) {
      @Override
      public @NonNull String createQuery() {
        return "UPDATE OR ABORT `Device` SET `deviceId` = ?,`isEncrypted` = ?,`token` = ?,`notificationToken` = ? WHERE `deviceId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomDevice entity) {
        statement.bindString(1, entity.getDeviceId());
        final Integer _tmp;
        if (entity.isEncrypted() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isEncrypted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getToken());
        }
        if (entity.getNotificationToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotificationToken());
        }
        // Position 5 fills the WHERE placeholder from the same getDeviceId used in SET, so an
        // update only rewrites the row already holding this deviceId and cannot move it to a new
        // key.
        statement.bindString(5, entity.getDeviceId());
      }
    };
    // One compiled statement is kept and reused across deleteAll calls through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "DELETE FROM Device";
        return _query;
      }
    };
  }

  // An empty list means this DAO needs no Room type converters; the Boolean column is converted
  // inline.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final RoomDevice obj) {
    // Room checks that this blocking call is not made from inside a suspending transaction before
    // touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on deviceId alone, and the deleted-row count from handle is dropped, so deleting a
      // device that is not stored is silent.
      __deletionAdapterOfRoomDevice.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomDevice obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, not the deviceId string.
      final long _result = __insertionAdapterOfRoomDevice.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomDevice obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows rewritten, 0 when no row has this deviceId; nothing is inserted
      // in that case.
      final int _total = __updateAdapterOfRoomDevice.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomDevice> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in this one transaction, so an exception on any element rolls
      // back the earlier ones; ids come back in input order.
      final List<Long> _result = __insertionAdapterOfRoomDevice.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or commit throws.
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
  public RoomDevice get() {
    // Without ORDER BY, LIMIT 1 yields whichever row SQLite returns first if several are stored.
    final String _sql = "SELECT * FROM Device LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name; getColumnIndexOrThrow throws if the table lacks any
      // of these columns.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEncrypted = CursorUtil.getColumnIndexOrThrow(_cursor, "isEncrypted");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationToken");
      final RoomDevice _result;
      if (_cursor.moveToFirst()) {
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final Boolean _tmpIsEncrypted;
        final Integer _tmp;
        // The stored integer becomes a Boolean: NULL stays null, 0 gives false and any other
        // value, e.g. 2, gives true.
        if (_cursor.isNull(_cursorIndexOfEncrypted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEncrypted);
        }
        if (_tmp == null) {
          _tmpIsEncrypted = null;
        } else {
          _tmpIsEncrypted = _tmp != 0;
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpNotificationToken;
        if (_cursor.isNull(_cursorIndexOfNotificationToken)) {
          _tmpNotificationToken = null;
        } else {
          _tmpNotificationToken = _cursor.getString(_cursorIndexOfNotificationToken);
        }
        _result = new RoomDevice(_tmpDeviceId,_tmpIsEncrypted,_tmpToken,_tmpNotificationToken);
      } else {
        // An empty table makes get return null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally so neither leaks if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAndInsert(final RoomDevice newDevice) {
    // The default body runs between this begin and end, so any DAO calls it makes become nested
    // transactions on the same connection and nothing commits unless the whole body returns
    // without throwing.
    __db.beginTransaction();
    try {
      DaoDevice.DefaultImpls.deleteAndInsert(DaoDevice_Impl.this, newDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
