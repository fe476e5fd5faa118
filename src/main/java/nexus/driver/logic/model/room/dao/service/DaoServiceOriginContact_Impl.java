/*
 * Stores and reads RoomServiceOriginContact rows in the ServiceOriginContact table through Room on
 * top of SQLite. The constructor builds an insertion adapter, a deletion adapter, an update
 * adapter and a shared delete-all statement, all on the same RoomDatabase. Each write method runs
 * its adapter or statement inside its own transaction, which commits only when the call returns
 * normally. get goes the other way: it binds an origin to a pooled query, walks the cursor and
 * rebuilds each contact from its eight columns. Every method first asserts that the database is
 * not inside a suspending transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nexus.driver.logic.model.room.entity.service.RoomServiceOriginContact;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceOriginContact_Impl implements DaoServiceOriginContact {
  // Database that every adapter and statement below is tied to; all transactions in this class are
  // begun and ended on it.
  private final RoomDatabase __db;

  // Writes contacts with INSERT OR REPLACE, so a row whose key collides with an existing one
  // replaces it instead of failing.
  private final EntityInsertionAdapter<RoomServiceOriginContact> __insertionAdapterOfRoomServiceOriginContact;

  // Deletes by id only; the other fields of the passed contact play no part.
  private final EntityDeletionOrUpdateAdapter<RoomServiceOriginContact> __deletionAdapterOfRoomServiceOriginContact;

  // Rewrites all eight columns of the row whose id matches the contact's id.
  private final EntityDeletionOrUpdateAdapter<RoomServiceOriginContact> __updateAdapterOfRoomServiceOriginContact;

  // One reusable statement for clearing the table, handed out by acquire and given back by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceOriginContact_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceOriginContact = new EntityInsertionAdapter<RoomServiceOriginContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which SQLite fills with a fresh key when id is
        // the integer primary key; an id of 7 goes in as 7.
        return "INSERT OR REPLACE INTO `ServiceOriginContact` (`origin`,`id`,`cellphone`,`countryCode`,`firstLastName`,`firstName`,`fullNameFormat`,`secondLastName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceOriginContact entity) {
        // Placeholders are 1-based and follow the column list: origin is 1, id is 2, then
        // cellphone 3 through secondLastName 8. A null string is bound as SQL NULL rather than as
        // text.
        if (entity.getOrigin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrigin());
        }
        // id is a primitive long, so it is never NULL at this point; only the nullif in the query
        // turns 0 into NULL.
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
        if (entity.getSecondLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSecondLastName());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceOriginContact = new EntityDeletionOrUpdateAdapter<RoomServiceOriginContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceOriginContact` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceOriginContact entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceOriginContact = new EntityDeletionOrUpdateAdapter<RoomServiceOriginContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its change. The id is
        // both set and matched, so the key itself stays the same.
        return "UPDATE OR ABORT `ServiceOriginContact` SET `origin` = ?,`id` = ?,`cellphone` = ?,`countryCode` = ?,`firstLastName` = ?,`firstName` = ?,`fullNameFormat` = ?,`secondLastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceOriginContact entity) {
        if (entity.getOrigin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrigin());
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
        if (entity.getSecondLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSecondLastName());
        }
        // Placeholder 9 is the WHERE id, bound from the same getId as placeholder 2; a contact
        // whose id matches no row changes nothing.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceOriginContact";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because every column maps directly to a String or a long.
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomServiceOriginContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row. setTransactionSuccessful runs
      // only after the insert returns, so an exception makes endTransaction roll the write back.
      final long _result = __insertionAdapterOfRoomServiceOriginContact.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceOriginContact> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing contact rolls back every contact
      // before it. The ids come back in list order.
      final List<Long> _result = __insertionAdapterOfRoomServiceOriginContact.insertAndReturnIdsList(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceOriginContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A contact whose id is absent deletes nothing and raises no error.
      __deletionAdapterOfRoomServiceOriginContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceOriginContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total is the number of rows changed, which is 0 when no row has the contact's id.
      final int _total = __updateAdapterOfRoomServiceOriginContact.handle(contact);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned for reuse even when the delete or commit throws.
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
  public List<RoomServiceOriginContact> get(final String origin) {
    // A null origin produces origin = NULL, which SQL never treats as true. A null origin
    // therefore yields an empty list, not the rows whose origin is NULL.
    final String _sql = "SELECT * FROM ServiceOriginContact WHERE origin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (origin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, origin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, not position, so the order of SELECT * does not matter; a
      // missing column throws instead of reading the wrong data.
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfFirstLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFullNameFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameFormat");
      final int _cursorIndexOfSecondLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondLastName");
      // Sized from the row count so the list does not regrow; zero rows give an empty list, never
      // null.
      final List<RoomServiceOriginContact> _result = new ArrayList<RoomServiceOriginContact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomServiceOriginContact _item;
        final String _tmpOrigin;
        // Each nullable column is checked with isNull first, so a NULL comes back as null rather
        // than being read as a string.
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final long _tmpId;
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
        final String _tmpSecondLastName;
        if (_cursor.isNull(_cursorIndexOfSecondLastName)) {
          _tmpSecondLastName = null;
        } else {
          _tmpSecondLastName = _cursor.getString(_cursorIndexOfSecondLastName);
        }
        // The arguments follow the entity constructor's order: origin, id, cellphone, countryCode,
        // firstLastName, firstName, fullNameFormat, secondLastName.
        _item = new RoomServiceOriginContact(_tmpOrigin,_tmpId,_tmpCellphone,_tmpCountryCode,_tmpFirstLastName,_tmpFirstName,_tmpFullNameFormat,_tmpSecondLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if building a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
