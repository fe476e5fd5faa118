/*
 * Stores RoomServiceClient objects in the ServiceClient SQLite table through a RoomDatabase, with
 * writes by id, a full wipe and a lookup by the service column. Write statements are built once in
 * the constructor as adapters and a shared statement, and each write method wraps its adapter call
 * in its own transaction on __db. Each write calls setTransactionSuccessful before endTransaction,
 * so an exception thrown before that rolls the change back. Entity fields map to SQL parameters by
 * fixed position in the order of each column list, and get rebuilds the entity from a cursor by
 * column name.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceClient;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceClient_Impl implements DaoServiceClient {
  // Database shared by every adapter and query here; every transaction in this class begins and
  // ends on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceClient> __insertionAdapterOfRoomServiceClient;

  private final EntityDeletionOrUpdateAdapter<RoomServiceClient> __deletionAdapterOfRoomServiceClient;

  private final EntityDeletionOrUpdateAdapter<RoomServiceClient> __updateAdapterOfRoomServiceClient;

  // Reusable statement that deletes everything, borrowed with acquire and handed back with release
  // in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceClient_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceClient = new EntityInsertionAdapter<RoomServiceClient>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL and leaves any other id as given, e.g. 0 becomes
        // NULL and 7 stays 7; OR REPLACE means a row clashing on a uniqueness constraint is
        // deleted before the new one goes in.
        return "INSERT OR REPLACE INTO `ServiceClient` (`service`,`id`,`cellphone`,`countryCode`,`firstLastName`,`firstName`,`fullNameFormat`,`isFrequent`,`secondLastName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Positions 1 to 9 follow the column list in createQuery, so reordering either one without
      // the other writes values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceClient entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getCellphone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCellphone());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryCode());
        }
        if (entity.getFirstLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFirstName());
        }
        if (entity.getFullNameFormat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFullNameFormat());
        }
        // isFrequent has three states: null is stored as NULL, true as 1 and false as 0, and get
        // reverses this mapping.
        final Integer _tmp;
        if (entity.isFrequent() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isFrequent() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getSecondLastName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSecondLastName());
        }
      }
    };
    // Deletion matches on id alone, so only getId of the passed entity decides which row goes.
    this.__deletionAdapterOfRoomServiceClient = new EntityDeletionOrUpdateAdapter<RoomServiceClient>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceClient` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceClient entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceClient = new EntityDeletionOrUpdateAdapter<RoomServiceClient>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement with an exception instead of
        // replacing rows.
        return "UPDATE OR ABORT `ServiceClient` SET `service` = ?,`id` = ?,`cellphone` = ?,`countryCode` = ?,`firstLastName` = ?,`firstName` = ?,`fullNameFormat` = ?,`isFrequent` = ?,`secondLastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceClient entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getCellphone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCellphone());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCountryCode());
        }
        if (entity.getFirstLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirstLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFirstName());
        }
        if (entity.getFullNameFormat() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFullNameFormat());
        }
        final Integer _tmp;
        if (entity.isFrequent() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isFrequent() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getSecondLastName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSecondLastName());
        }
        // Parameter 10 fills the WHERE clause with the same id as the SET id at position 2, so
        // update never moves a row to a new id, and an entity whose id has no row changes nothing.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ServiceClient";
      }
    };
  }

  @Override
  public long insert(final RoomServiceClient serviceClient) {
    // Room's check that this blocking call is not running inside a suspending transaction, which
    // it refuses.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomServiceClient.insertAndReturnId(serviceClient);
      // Marking success before endTransaction in the finally block is what commits; an exception
      // from the adapter skips this line and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in under one transaction, so a failing entry rolls back every row; the
  // returned ids follow the list order.
  @Override
  public List<Long> insert(final List<? extends RoomServiceClient> serviceClient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfRoomServiceClient.insertAndReturnIdsList(serviceClient);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses only the id; an id with no matching row deletes nothing and raises no error.
  @Override
  public void delete(final RoomServiceClient serviceClient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomServiceClient.handle(serviceClient);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed, e.g. 0 when no row has the entity's id.
  @Override
  public int update(final RoomServiceClient serviceClient) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomServiceClient.handle(serviceClient);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction and released in the outer finally, so it
    // goes back for reuse even if the delete or the commit throws.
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

  // Returns the first row whose service equals the argument, or null when none does; with several
  // matches, LIMIT 1 leaves the choice to SQLite's scan order.
  @Override
  public RoomServiceClient get(final String service) {
    final String _sql = "SELECT * FROM ServiceClient WHERE service = ? LIMIT 1";
    // Pooled query sized for one argument; it is released in the finally block along with closing
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so their order in the table does not matter, but a missing
      // column throws here before any row is read.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfFirstLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFullNameFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameFormat");
      final int _cursorIndexOfIsFrequent = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrequent");
      final int _cursorIndexOfSecondLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondLastName");
      final RoomServiceClient _result;
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpId;
        // id is read as a primitive long with no null check, unlike the other columns.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCellphone;
        if (_cursor.isNull(_cursorIndexOfCellphone)) {
          _tmpCellphone = null;
        } else {
          _tmpCellphone = _cursor.getString(_cursorIndexOfCellphone);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFirstLastName;
        if (_cursor.isNull(_cursorIndexOfFirstLastName)) {
          _tmpFirstLastName = null;
        } else {
          _tmpFirstLastName = _cursor.getString(_cursorIndexOfFirstLastName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpFullNameFormat;
        if (_cursor.isNull(_cursorIndexOfFullNameFormat)) {
          _tmpFullNameFormat = null;
        } else {
          _tmpFullNameFormat = _cursor.getString(_cursorIndexOfFullNameFormat);
        }
        final Boolean _tmpIsFrequent;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFrequent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFrequent);
        }
        if (_tmp == null) {
          _tmpIsFrequent = null;
        } else {
          // Any nonzero integer reads back as true, e.g. 1 or 5 give true, 0 gives false, and NULL
          // gives null.
          _tmpIsFrequent = _tmp != 0;
        }
        final String _tmpSecondLastName;
        if (_cursor.isNull(_cursorIndexOfSecondLastName)) {
          _tmpSecondLastName = null;
        } else {
          _tmpSecondLastName = _cursor.getString(_cursorIndexOfSecondLastName);
        }
        _result = new RoomServiceClient(_tmpService,_tmpId,_tmpCellphone,_tmpCountryCode,_tmpFirstLastName,_tmpFirstName,_tmpFullNameFormat,_tmpIsFrequent,_tmpSecondLastName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen here even when building the entity
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column here is a String, long or Boolean, none of which needs a type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
