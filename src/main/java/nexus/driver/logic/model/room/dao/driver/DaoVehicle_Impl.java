/*
 * Maps RoomVehicle objects to and from the SQLite table Vehicle through Room. A row has an integer
 * id, text columns for code, color, plate, brand, model and two model URLs, and a type given as an
 * optional integer id and a name. The constructor builds insert-or-replace, delete-by-id and
 * update-by-id adapters plus a shared DELETE. Each public write wraps one of them in a transaction
 * that commits only when the call returns normally. get reads a row back into a RoomVehicle or
 * returns null, and every method blocks the calling thread.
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

import nexus.driver.logic.model.room.entity.driver.RoomVehicle;

/**
 * Database access for the Vehicle table, which holds the driver's current vehicle as one row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoVehicle_Impl implements DaoVehicle {
  // Database that every adapter and query in this class is compiled against; it is set once in the
  // constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomVehicle> __insertionAdapterOfRoomVehicle;

  private final EntityDeletionOrUpdateAdapter<RoomVehicle> __deletionAdapterOfRoomVehicle;

  private final EntityDeletionOrUpdateAdapter<RoomVehicle> __updateAdapterOfRoomVehicle;

  // Shared compiled DELETE, used only by deleteAll, which must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoVehicle_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills ten slots by position: 1 id, 2 code, 3 colorHex, 4 licensePlate, 5 brandName, 6
    // modelName, 7 and 8 the two model URLs, 9 typeId, 10 typeName. Adding a column means changing
    // the query and bind together.
    this.__insertionAdapterOfRoomVehicle = new EntityInsertionAdapter<RoomVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE: a row with the same id is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Vehicle` (`id`,`code`,`colorHex`,`licensePlate`,`brandName`,`modelName`,`modelUrlLayerOne`,`modelUrlLayerTwo`,`typeId`,`typeName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomVehicle entity) {
        // id has no null branch and is always bound.
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        // Each optional text field binds SQL NULL when absent, so it reads back as null rather
        // than as an empty string.
        if (entity.getColorHex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColorHex());
        }
        if (entity.getLicensePlate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLicensePlate());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBrandName());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModelName());
        }
        if (entity.getModelUrlLayerOne() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModelUrlLayerOne());
        }
        if (entity.getModelUrlLayerTwo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModelUrlLayerTwo());
        }
        // typeId is a boxed integer: null binds SQL NULL, and any other value is widened for
        // bindLong, for example 3 is bound as 3L.
        if (entity.getTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTypeId());
        }
        if (entity.getTypeName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTypeName());
        }
      }
    };
    this.__deletionAdapterOfRoomVehicle = new EntityDeletionOrUpdateAdapter<RoomVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only id is matched; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `Vehicle` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomVehicle entity) {
        // Only the id is bound; the other fields of the entity passed to delete are never read.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomVehicle = new EntityDeletionOrUpdateAdapter<RoomVehicle>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT with eleven slots: ten new values, then the id of the row to change; a
        // constraint failure throws and the caller's transaction rolls back.
        return "UPDATE OR ABORT `Vehicle` SET `id` = ?,`code` = ?,`colorHex` = ?,`licensePlate` = ?,`brandName` = ?,`modelName` = ?,`modelUrlLayerOne` = ?,`modelUrlLayerTwo` = ?,`typeId` = ?,`typeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomVehicle entity) {
        // Same positions 1 to 10 as the insert bind, so the two bind bodies must stay in step with
        // their queries.
        statement.bindLong(1, entity.getId());
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getColorHex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getColorHex());
        }
        if (entity.getLicensePlate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLicensePlate());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBrandName());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModelName());
        }
        if (entity.getModelUrlLayerOne() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModelUrlLayerOne());
        }
        if (entity.getModelUrlLayerTwo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModelUrlLayerTwo());
        }
        // Same null handling for typeId as on insert: SQL NULL when absent, otherwise widened to
        // long.
        if (entity.getTypeId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTypeId());
        }
        if (entity.getTypeName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTypeName());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lowercase vehicle resolves to the Vehicle table, since SQLite table names are
        // case-insensitive; with no WHERE clause, all rows go.
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: the columns are integers and text, and the Integer typeId is
    // bound as a long.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomVehicle entity) {
    // Room check against calling this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE swaps the whole row, not single fields. Worked example: a stored vehicle 4 that
      // has a plate, re-inserted with licensePlate null, ends with its plate set to NULL.
      final long _result = __insertionAdapterOfRoomVehicle.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomVehicle> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids are returned in the same order as entities.
      final List<Long> _result = __insertionAdapterOfRoomVehicle.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomVehicle entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update, returning the number of rows changed.
      final int _total = __updateAdapterOfRoomVehicle.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomVehicle entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded.
      __deletionAdapterOfRoomVehicle.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally, even when the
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

  // Only the first row is read; an empty table gives null.
  @Override
  public RoomVehicle get() {
    final String _sql = "SELECT * FROM vehicle";
    // A pooled query with no argument slots; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read directly rather than copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Ten column positions are looked up by name once; a renamed or missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
      final int _cursorIndexOfModelUrlLayerOne = CursorUtil.getColumnIndexOrThrow(_cursor, "modelUrlLayerOne");
      final int _cursorIndexOfModelUrlLayerTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "modelUrlLayerTwo");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final RoomVehicle _result;
      // moveToFirst is false on an empty table, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read with getInt, so it is held as an int although insert binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpColorHex;
        if (_cursor.isNull(_cursorIndexOfColorHex)) {
          _tmpColorHex = null;
        } else {
          _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final String _tmpModelName;
        if (_cursor.isNull(_cursorIndexOfModelName)) {
          _tmpModelName = null;
        } else {
          _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
        }
        final String _tmpModelUrlLayerOne;
        if (_cursor.isNull(_cursorIndexOfModelUrlLayerOne)) {
          _tmpModelUrlLayerOne = null;
        } else {
          _tmpModelUrlLayerOne = _cursor.getString(_cursorIndexOfModelUrlLayerOne);
        }
        final String _tmpModelUrlLayerTwo;
        if (_cursor.isNull(_cursorIndexOfModelUrlLayerTwo)) {
          _tmpModelUrlLayerTwo = null;
        } else {
          _tmpModelUrlLayerTwo = _cursor.getString(_cursorIndexOfModelUrlLayerTwo);
        }
        // typeId is checked with isNull first, because getInt cannot report NULL; that way a
        // stored NULL comes back as a null Integer.
        final Integer _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        // The constructor arguments follow the table's column order, the same order the insert
        // bind uses.
        _result = new RoomVehicle(_tmpId,_tmpCode,_tmpColorHex,_tmpLicensePlate,_tmpBrandName,_tmpModelName,_tmpModelUrlLayerOne,_tmpModelUrlLayerTwo,_tmpTypeId,_tmpTypeName);
      } else {
        _result = null;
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
