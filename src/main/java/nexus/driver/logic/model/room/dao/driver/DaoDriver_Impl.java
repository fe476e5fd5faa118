/*
 * Persists driver profile records in the Room table Driver, keyed by the string id, over the
 * RoomDatabase given to the constructor. The constructor prepares an insert-or-replace adapter, a
 * delete-by-id adapter, an update adapter and a reusable delete-all statement. insert, update,
 * delete and deleteAll each wrap one of them in a transaction. get reads the first Driver row
 * back, column by column, into a RoomDriver, turning SQL NULL into Java null for each nullable
 * field. deleteAndInsert and deleteAndUpdate take the driver with its level, status, vehicle and
 * master records and run the interface's default bodies inside one outer transaction, so those
 * combined writes commit or roll back together.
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

import java.util.Collections;
import java.util.List;

import nexus.driver.logic.model.room.entity.driver.RoomDriver;
import nexus.driver.logic.model.room.entity.driver.RoomLevel;
import nexus.driver.logic.model.room.entity.driver.RoomMaster;
import nexus.driver.logic.model.room.entity.driver.RoomStatus;
import nexus.driver.logic.model.room.entity.driver.RoomVehicle;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoDriver_Impl implements DaoDriver {
  private final RoomDatabase __db;

  // Each adapter and the shared statement is built once in the constructor and reused by every
  // call, so the SQL text is fixed for the life of this DAO.
  private final EntityInsertionAdapter<RoomDriver> __insertionAdapterOfRoomDriver;

  private final EntityDeletionOrUpdateAdapter<RoomDriver> __deletionAdapterOfRoomDriver;

  private final EntityDeletionOrUpdateAdapter<RoomDriver> __updateAdapterOfRoomDriver;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoDriver_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The twenty bind positions must stay in the same order as this column list. Adding a column
    // means adding it to the query and a matching bind at the next position. OR REPLACE lets a
    // repeated id overwrite the stored driver instead of raising a conflict.
    this.__insertionAdapterOfRoomDriver = new EntityInsertionAdapter<RoomDriver>(__db) {
      @Override
      public @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `Driver` (`id`,`shortId`,`cellPhone`,`city`,`code`,`countryCode`,`date_of_admission`,`document`,`documentTypeId`,`email`,`enable`,`firstLastName`,`firstName`,`fullNameFormat`,`licenceDriving`,`secondLastName`,`stars`,`total_trips`,`urlPhoto`,`userStateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomDriver entity) {
        // id is the one column bound directly; each other column binds NULL when its getter
        // returns null.
        statement.bindString(1, entity.getId());
        if (entity.getShortId() == null) {
          statement.bindNull(2);
        } else {
          // shortId, documentTypeId, total_trips and userStateId are nullable Integers widened to
          // long for bindLong.
          statement.bindLong(2, entity.getShortId());
        }
        if (entity.getCellPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCellPhone());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getDate_of_admission() == null) {
          statement.bindNull(7);
        } else {
          // date_of_admission is kept as a plain string, so no date parsing or formatting happens
          // on the way in or out.
          statement.bindString(7, entity.getDate_of_admission());
        }
        if (entity.getDocument() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDocument());
        }
        if (entity.getDocumentTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDocumentTypeId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEmail());
        }
        final Integer _tmp;
        // enable is a nullable Boolean stored as an integer: null binds NULL, true binds 1 and
        // false binds 0.
        if (entity.getEnable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getFirstLastName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFirstLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFirstName());
        }
        if (entity.getFullNameFormat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFullNameFormat());
        }
        if (entity.getLicenceDriving() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLicenceDriving());
        }
        if (entity.getSecondLastName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSecondLastName());
        }
        if (entity.getStars() == null) {
          statement.bindNull(17);
        } else {
          // stars is bound as a double, e.g. 4.5 is stored as 4.5; a null Double binds NULL.
          statement.bindDouble(17, entity.getStars());
        }
        if (entity.getTotal_trips() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getTotal_trips());
        }
        if (entity.getUrlPhoto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUrlPhoto());
        }
        if (entity.getUserStateId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getUserStateId());
        }
      }
    };
    // Deletion matches on id alone, so only the key of the passed RoomDriver matters.
    this.__deletionAdapterOfRoomDriver = new EntityDeletionOrUpdateAdapter<RoomDriver>(__db) {
      @Override
      public @NonNull String createQuery() {
        return "DELETE FROM `Driver` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomDriver entity) {
        statement.bindString(1, entity.getId());
      }
    };
    // SET rewrites all twenty columns from the entity, nulls included, so fields left null in the
    // passed object are cleared in the stored row. OR ABORT makes a constraint violation throw.
    this.__updateAdapterOfRoomDriver = new EntityDeletionOrUpdateAdapter<RoomDriver>(__db) {
      @Override
      public @NonNull String createQuery() {
        return "UPDATE OR ABORT `Driver` SET `id` = ?,`shortId` = ?,`cellPhone` = ?,`city` = ?,`code` = ?,`countryCode` = ?,`date_of_admission` = ?,`document` = ?,`documentTypeId` = ?,`email` = ?,`enable` = ?,`firstLastName` = ?,`firstName` = ?,`fullNameFormat` = ?,`licenceDriving` = ?,`secondLastName` = ?,`stars` = ?,`total_trips` = ?,`urlPhoto` = ?,`userStateId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomDriver entity) {
        statement.bindString(1, entity.getId());
        if (entity.getShortId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getShortId());
        }
        if (entity.getCellPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCellPhone());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        if (entity.getCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCode());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getDate_of_admission() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDate_of_admission());
        }
        if (entity.getDocument() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDocument());
        }
        if (entity.getDocumentTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDocumentTypeId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEmail());
        }
        final Integer _tmp;
        if (entity.getEnable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getEnable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp);
        }
        if (entity.getFirstLastName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFirstLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFirstName());
        }
        if (entity.getFullNameFormat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFullNameFormat());
        }
        if (entity.getLicenceDriving() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLicenceDriving());
        }
        if (entity.getSecondLastName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSecondLastName());
        }
        if (entity.getStars() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getStars());
        }
        if (entity.getTotal_trips() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getTotal_trips());
        }
        if (entity.getUrlPhoto() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getUrlPhoto());
        }
        if (entity.getUserStateId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getUserStateId());
        }
        // Position 21 is the WHERE placeholder. It reuses getId, so the row is found by the same
        // id written at position 1, and an update cannot change a driver's key.
        statement.bindString(21, entity.getId());
      }
    };
    // Compiled once and reused by deleteAll through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public @NonNull String createQuery() {
        final String _query = "DELETE FROM Driver";
        return _query;
      }
    };
  }

  // No Room type converters are needed because the Boolean and numeric fields are converted
  // inline.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final RoomDriver obj) {
    // Room checks that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so removing an id that is not stored does
      // nothing and reports nothing.
      __deletionAdapterOfRoomDriver.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomDriver obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, which is separate from the string id.
      final long _result = __insertionAdapterOfRoomDriver.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomDriver obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows with this id that were rewritten, 0 when none matched; no row
      // is inserted in that case.
      final int _total = __updateAdapterOfRoomDriver.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomDriver> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element rolls back
      // the earlier ones too; returned ids follow the input order.
      final List<Long> _result = __insertionAdapterOfRoomDriver.insertAndReturnIdsList(obj);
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
    // is given back even if the delete or commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every Driver row in a single statement.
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
  public RoomDriver get() {
    // Without ORDER BY, LIMIT 1 returns whichever row SQLite yields first when more than one
    // driver is stored.
    final String _sql = "SELECT * FROM Driver LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name once per call; getColumnIndexOrThrow fails at once if
      // the result lacks any of these twenty columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfDateOfAdmission = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_admission");
      final int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
      final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypeId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfFirstLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfFullNameFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fullNameFormat");
      final int _cursorIndexOfLicenceDriving = CursorUtil.getColumnIndexOrThrow(_cursor, "licenceDriving");
      final int _cursorIndexOfSecondLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondLastName");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfTotalTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "total_trips");
      final int _cursorIndexOfUrlPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPhoto");
      final int _cursorIndexOfUserStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "userStateId");
      final RoomDriver _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // id is read straight with getString. Every following column is checked with isNull first,
        // so a NULL becomes a Java null instead of a default such as 0.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          _tmpShortId = _cursor.getInt(_cursorIndexOfShortId);
        }
        final String _tmpCellPhone;
        if (_cursor.isNull(_cursorIndexOfCellPhone)) {
          _tmpCellPhone = null;
        } else {
          _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpDate_of_admission;
        if (_cursor.isNull(_cursorIndexOfDateOfAdmission)) {
          _tmpDate_of_admission = null;
        } else {
          _tmpDate_of_admission = _cursor.getString(_cursorIndexOfDateOfAdmission);
        }
        final String _tmpDocument;
        if (_cursor.isNull(_cursorIndexOfDocument)) {
          _tmpDocument = null;
        } else {
          _tmpDocument = _cursor.getString(_cursorIndexOfDocument);
        }
        final Integer _tmpDocumentTypeId;
        if (_cursor.isNull(_cursorIndexOfDocumentTypeId)) {
          _tmpDocumentTypeId = null;
        } else {
          _tmpDocumentTypeId = _cursor.getInt(_cursorIndexOfDocumentTypeId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Boolean _tmpEnable;
        final Integer _tmp;
        // The stored integer becomes a Boolean: NULL stays null, 0 gives false and any other
        // value, e.g. 1 or 2, gives true.
        if (_cursor.isNull(_cursorIndexOfEnable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnable);
        }
        if (_tmp == null) {
          _tmpEnable = null;
        } else {
          _tmpEnable = _tmp != 0;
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
        final String _tmpLicenceDriving;
        if (_cursor.isNull(_cursorIndexOfLicenceDriving)) {
          _tmpLicenceDriving = null;
        } else {
          _tmpLicenceDriving = _cursor.getString(_cursorIndexOfLicenceDriving);
        }
        final String _tmpSecondLastName;
        if (_cursor.isNull(_cursorIndexOfSecondLastName)) {
          _tmpSecondLastName = null;
        } else {
          _tmpSecondLastName = _cursor.getString(_cursorIndexOfSecondLastName);
        }
        final Double _tmpStars;
        if (_cursor.isNull(_cursorIndexOfStars)) {
          _tmpStars = null;
        } else {
          // stars reads back as a double; a NULL column leaves the Double null.
          _tmpStars = _cursor.getDouble(_cursorIndexOfStars);
        }
        final Integer _tmpTotal_trips;
        if (_cursor.isNull(_cursorIndexOfTotalTrips)) {
          _tmpTotal_trips = null;
        } else {
          _tmpTotal_trips = _cursor.getInt(_cursorIndexOfTotalTrips);
        }
        final String _tmpUrlPhoto;
        if (_cursor.isNull(_cursorIndexOfUrlPhoto)) {
          _tmpUrlPhoto = null;
        } else {
          _tmpUrlPhoto = _cursor.getString(_cursorIndexOfUrlPhoto);
        }
        final Integer _tmpUserStateId;
        if (_cursor.isNull(_cursorIndexOfUserStateId)) {
          _tmpUserStateId = null;
        } else {
          _tmpUserStateId = _cursor.getInt(_cursorIndexOfUserStateId);
        }
        // Constructor arguments are passed in the same order as the column list, twenty values in
        // all; swapping two of the same type would store them in the wrong fields without any
        // error.
        _result = new RoomDriver(_tmpId,_tmpShortId,_tmpCellPhone,_tmpCity,_tmpCode,_tmpCountryCode,_tmpDate_of_admission,_tmpDocument,_tmpDocumentTypeId,_tmpEmail,_tmpEnable,_tmpFirstLastName,_tmpFirstName,_tmpFullNameFormat,_tmpLicenceDriving,_tmpSecondLastName,_tmpStars,_tmpTotal_trips,_tmpUrlPhoto,_tmpUserStateId);
      } else {
        // An empty Driver table makes get return null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so a mapping exception
      // leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAndInsert(final RoomDriver driver, final RoomLevel level,
      final RoomStatus status, final RoomVehicle vehicle, final List<RoomMaster> listMaster) {
    // The default body runs between this begin and end, so any DAO writes it makes become nested
    // transactions on the same connection. They commit only if the whole body returns, and an
    // exception from any step rolls back all of them.
    __db.beginTransaction();
    try {
      DaoDriver.DefaultImpls.deleteAndInsert(DaoDriver_Impl.this, driver, level, status, vehicle, listMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndUpdate(final RoomDriver driver, final RoomLevel level,
      final RoomStatus status, final RoomVehicle vehicle, final List<RoomMaster> listMaster) {
    __db.beginTransaction();
    try {
      // Same wrapping as deleteAndInsert: the default update body runs inside one transaction, and
      // setTransactionSuccessful is reached only if it returns normally.
      DaoDriver.DefaultImpls.deleteAndUpdate(DaoDriver_Impl.this, driver, level, status, vehicle, listMaster);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
