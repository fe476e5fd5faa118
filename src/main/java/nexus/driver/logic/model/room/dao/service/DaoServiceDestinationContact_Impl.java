/*
 * Implements the destination-contact DAO on top of Room. A RoomServiceDestinationContact carries a
 * destination string, a numeric id and six nullable name and phone fields. The constructor builds
 * insert, delete and update adapters that bind these fields in column order, plus a shared
 * statement that empties the table. Every write is keyed by the numeric id and runs in its own
 * transaction that commits only once setTransactionSuccessful is reached. get gathers every
 * contact whose destination matches into a list, reading without a transaction.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact;

/**
 * Database access for the ServiceDestinationContact table: the contacts of one destination, linked
 * by the destination's id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceDestinationContact_Impl implements DaoServiceDestinationContact {
  // The handle that every adapter, shared statement and transaction below goes through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceDestinationContact> __insertionAdapterOfRoomServiceDestinationContact;

  private final EntityDeletionOrUpdateAdapter<RoomServiceDestinationContact> __deletionAdapterOfRoomServiceDestinationContact;

  private final EntityDeletionOrUpdateAdapter<RoomServiceDestinationContact> __updateAdapterOfRoomServiceDestinationContact;

  // The shared statement gives out one cached compiled copy at a time, so deleteAll always pairs
  // its acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the handle and builds the adapters; no SQL is compiled or run until a method first
  // acquires a statement.
  public DaoServiceDestinationContact_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceDestinationContact = new EntityInsertionAdapter<RoomServiceDestinationContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; any other id
        // replaces the row that has it.
        return "INSERT OR REPLACE INTO `ServiceDestinationContact` (`destination`,`id`,`cellphone`,`countryCode`,`firstLastName`,`firstName`,`fullNameFormat`,`secondLastName`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)";
      }

      // Eight placeholders follow the column list, destination first and id second. Each nullable
      // string is bound as SQL NULL when null, so a contact with no cellphone stores NULL and get
      // reads it back as null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDestinationContact entity) {
        if (entity.getDestination() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDestination());
        }
        // The id is a primitive long, so it is always bound as a number; 0 becomes NULL through
        // the nullif in the INSERT.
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
    this.__deletionAdapterOfRoomServiceDestinationContact = new EntityDeletionOrUpdateAdapter<RoomServiceDestinationContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so this removes a single contact and leaves the other contacts of
        // the same destination in place.
        return "DELETE FROM `ServiceDestinationContact` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDestinationContact entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceDestinationContact = new EntityDeletionOrUpdateAdapter<RoomServiceDestinationContact>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All eight columns are rewritten from the entity. OR ABORT makes a constraint conflict
        // throw, which skips update's commit and rolls the change back.
        return "UPDATE OR ABORT `ServiceDestinationContact` SET `destination` = ?,`id` = ?,`cellphone` = ?,`countryCode` = ?,`firstLastName` = ?,`firstName` = ?,`fullNameFormat` = ?,`secondLastName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDestinationContact entity) {
        if (entity.getDestination() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDestination());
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
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE, so this clears the contacts of every destination, not just one.
        final String _query = "DELETE FROM ServiceDestinationContact";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is a String or long, bound and read directly without
    // converters.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomServiceDestinationContact entity) {
    // Room throws here if this blocking call is made inside one of its suspending transactions,
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Worked case: a contact with id 0 becomes a new row and its SQLite-assigned id is returned;
      // one with id 12 replaces row 12, and 12 is returned.
      final long _result = __insertionAdapterOfRoomServiceDestinationContact.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomServiceDestinationContact> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A destination's contacts can be written as one batch here. The returned ids follow the
      // input order, one per contact, and an empty list gives back an empty list.
      final List<Long> _result = __insertionAdapterOfRoomServiceDestinationContact.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomServiceDestinationContact entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns SQLite's count of changed rows for this entity's id.
      final int _total = __updateAdapterOfRoomServiceDestinationContact.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceDestinationContact entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped, so an id that is not stored raises no error.
      __deletionAdapterOfRoomServiceDestinationContact.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared pool even if the delete or commit throws.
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

  // id is the destination's id. A null id is bound as NULL and matches nothing, giving an
  // empty list.
  @Override
  public List<RoomServiceDestinationContact> get(final String id) {
    // There is no LIMIT, so every matching contact is returned, and with no ORDER BY their order
    // is whatever SQLite yields.
    final String _sql = "SELECT * FROM ServiceDestinationContact WHERE destination = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so SELECT * column order does not matter, and a missing column
      // throws instead of misreading.
      final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCellphone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphone");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfFirstLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFullNameFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameFormat");
      final int _cursorIndexOfSecondLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondLastName");
      // The list is sized to the cursor's row count, so adding the rows never has to grow it.
      final List<RoomServiceDestinationContact> _result = new ArrayList<RoomServiceDestinationContact>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. With no match
      // the loop never runs, and an empty list, not null, is returned.
      while (_cursor.moveToNext()) {
        final RoomServiceDestinationContact _item;
        final String _tmpDestination;
        if (_cursor.isNull(_cursorIndexOfDestination)) {
          _tmpDestination = null;
        } else {
          _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        }
        final long _tmpId;
        // The id is read without a NULL check because it maps to a primitive long.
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
        // Constructor arguments follow the table's column order: destination, id, cellphone,
        // countryCode, firstLastName, firstName, fullNameFormat, secondLastName.
        _item = new RoomServiceDestinationContact(_tmpDestination,_tmpId,_tmpCellphone,_tmpCountryCode,_tmpFirstLastName,_tmpFirstName,_tmpFullNameFormat,_tmpSecondLastName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // In finally, so the cursor is closed and the query returned to Room's pool even when
      // building a contact throws.
      _cursor.close();
      _statement.release();
    }
  }
}
