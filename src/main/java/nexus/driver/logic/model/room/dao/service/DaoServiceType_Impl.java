/*
 * Maps RoomServiceType objects to rows of the ServiceType SQLite table through Room, and back. The
 * constructor builds one insert, one delete and one update adapter, each keyed by the numeric id,
 * plus a reusable delete-all statement. Every write method runs its adapter or statement inside
 * its own transaction on the shared RoomDatabase. get reads back at most one row by service. The
 * Boolean flags isCargo and isCourier are stored as 1, 0 or NULL and decoded again on read.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceType;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceType_Impl implements DaoServiceType {
  // Database that every method here runs against. Each write begins, marks and ends a transaction
  // on it.
  private final RoomDatabase __db;

  // Shared by both insert overloads; the compiled INSERT is reused across calls.
  private final EntityInsertionAdapter<RoomServiceType> __insertionAdapterOfRoomServiceType;

  private final EntityDeletionOrUpdateAdapter<RoomServiceType> __deletionAdapterOfRoomServiceType;

  private final EntityDeletionOrUpdateAdapter<RoomServiceType> __updateAdapterOfRoomServiceType;

  // A single compiled DELETE reused by deleteAll; every acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceType_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceType = new EntityInsertionAdapter<RoomServiceType>(__db) {
      @Override
      public String createQuery() {
        // Unlike the status table, id is bound as-is, so an id of 0 is stored as 0 rather than
        // left for SQLite to assign. OR REPLACE replaces a row that clashes on id or on any other
        // unique constraint, instead of throwing.
        return "INSERT OR REPLACE INTO `ServiceType` (`service`,`id`,`capturePhotoDestinationMax`,`capturePhotoDestinationMin`,`capturePhotoOriginMax`,`capturePhotoOriginMin`,`description`,`isCargo`,`isCourier`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceType entity) {
        // Placeholders follow the column list; each nullable field binds SQL NULL when absent.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // id is primitive and always bound.
        statement.bindLong(2, entity.getId());
        if (entity.getCapturePhotoDestinationMax() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCapturePhotoDestinationMax());
        }
        if (entity.getCapturePhotoDestinationMin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCapturePhotoDestinationMin());
        }
        if (entity.getCapturePhotoOriginMax() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCapturePhotoOriginMax());
        }
        if (entity.getCapturePhotoOriginMin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCapturePhotoOriginMin());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final Integer _tmp;
        // A nullable Boolean becomes 1 for true, 0 for false and NULL when unset, so all three
        // states survive the round trip.
        if (entity.isCargo() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCargo() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        // isCourier is encoded the same way as isCargo.
        if (entity.isCourier() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isCourier() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceType = new EntityDeletionOrUpdateAdapter<RoomServiceType>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields are ignored.
        return "DELETE FROM `ServiceType` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceType entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceType = new EntityDeletionOrUpdateAdapter<RoomServiceType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of replacing a row. The WHERE
        // matches on id.
        return "UPDATE OR ABORT `ServiceType` SET `service` = ?,`id` = ?,`capturePhotoDestinationMax` = ?,`capturePhotoDestinationMin` = ?,`capturePhotoOriginMax` = ?,`capturePhotoOriginMin` = ?,`description` = ?,`isCargo` = ?,`isCourier` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceType entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // id is bound both as the SET value and, at placeholder 11, as the WHERE match, so an
        // update never moves a row to another id.
        statement.bindLong(2, entity.getId());
        if (entity.getCapturePhotoDestinationMax() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCapturePhotoDestinationMax());
        }
        if (entity.getCapturePhotoDestinationMin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getCapturePhotoDestinationMin());
        }
        if (entity.getCapturePhotoOriginMax() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCapturePhotoOriginMax());
        }
        if (entity.getCapturePhotoOriginMin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCapturePhotoOriginMin());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final Integer _tmp;
        if (entity.isCargo() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isCargo() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (entity.isCourier() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isCourier() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM ServiceType";
        return query;
      }
    };
  }

  @Override
  public long insert(final RoomServiceType type) {
    // Throws when called inside a suspending transaction, where this blocking write could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfRoomServiceType.insertAndReturnId(type);
      // The mark must come before endTransaction, or the insert is rolled back. A throw from the
      // adapter skips it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows removed are not reported; an entity whose id has no row changes nothing.
      __deletionAdapterOfRoomServiceType.handle(type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceType type) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of updated rows, 0 when no row has this id.
      int _total = __updateAdapterOfRoomServiceType.handle(type);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the pool even if the
    // transaction throws.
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
  public RoomServiceType get(final String service) {
    // If more than one row carries this service value, LIMIT 1 returns only one of them.
    final String _sql = "SELECT * FROM ServiceType WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by column name and throw if a column is absent.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCapturePhotoDestinationMax = CursorUtil.getColumnIndexOrThrow(_cursor, "capturePhotoDestinationMax");
      final int _cursorIndexOfCapturePhotoDestinationMin = CursorUtil.getColumnIndexOrThrow(_cursor, "capturePhotoDestinationMin");
      final int _cursorIndexOfCapturePhotoOriginMax = CursorUtil.getColumnIndexOrThrow(_cursor, "capturePhotoOriginMax");
      final int _cursorIndexOfCapturePhotoOriginMin = CursorUtil.getColumnIndexOrThrow(_cursor, "capturePhotoOriginMin");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsCargo = CursorUtil.getColumnIndexOrThrow(_cursor, "isCargo");
      final int _cursorIndexOfIsCourier = CursorUtil.getColumnIndexOrThrow(_cursor, "isCourier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final RoomServiceType _result;
      // No matching row gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final int _tmpId;
        // Read without a NULL check, since id is a primitive int in the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The four photo bounds are nullable: a NULL column becomes a null Integer, not 0.
        final Integer _tmpCapturePhotoDestinationMax;
        if (_cursor.isNull(_cursorIndexOfCapturePhotoDestinationMax)) {
          _tmpCapturePhotoDestinationMax = null;
        } else {
          _tmpCapturePhotoDestinationMax = _cursor.getInt(_cursorIndexOfCapturePhotoDestinationMax);
        }
        final Integer _tmpCapturePhotoDestinationMin;
        if (_cursor.isNull(_cursorIndexOfCapturePhotoDestinationMin)) {
          _tmpCapturePhotoDestinationMin = null;
        } else {
          _tmpCapturePhotoDestinationMin = _cursor.getInt(_cursorIndexOfCapturePhotoDestinationMin);
        }
        final Integer _tmpCapturePhotoOriginMax;
        if (_cursor.isNull(_cursorIndexOfCapturePhotoOriginMax)) {
          _tmpCapturePhotoOriginMax = null;
        } else {
          _tmpCapturePhotoOriginMax = _cursor.getInt(_cursorIndexOfCapturePhotoOriginMax);
        }
        final Integer _tmpCapturePhotoOriginMin;
        if (_cursor.isNull(_cursorIndexOfCapturePhotoOriginMin)) {
          _tmpCapturePhotoOriginMin = null;
        } else {
          _tmpCapturePhotoOriginMin = _cursor.getInt(_cursorIndexOfCapturePhotoOriginMin);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Boolean _tmpIsCargo;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsCargo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsCargo);
        }
        if (_tmp == null) {
          _tmpIsCargo = null;
        } else {
          // Any non-zero stored value decodes as true. For example 1 gives true, 0 gives false,
          // and NULL gives null.
          _tmpIsCargo = _tmp != 0;
        }
        final Boolean _tmpIsCourier;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsCourier)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsCourier);
        }
        if (_tmp_1 == null) {
          _tmpIsCourier = null;
        } else {
          _tmpIsCourier = _tmp_1 != 0;
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Argument order must match the RoomServiceType constructor.
        _result = new RoomServiceType(_tmpService,_tmpId,_tmpCapturePhotoDestinationMax,_tmpCapturePhotoDestinationMin,_tmpCapturePhotoOriginMax,_tmpCapturePhotoOriginMin,_tmpDescription,_tmpIsCargo,_tmpIsCourier,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the read returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceType> objlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. Ids return in input order, and any failure rolls
      // back every row.
      List<Long> _result = __insertionAdapterOfRoomServiceType.insertAndReturnIdsList(objlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed; Booleans are encoded inline as integers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
