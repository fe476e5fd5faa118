/*
 * Keeps the cargo details of a service in ServiceCargoInfo: a description, nullable counts for
 * helpers and levels, and a list of photo strings. StringArrayConverter packs the photo list into
 * a single text column on write and unpacks it on read. Every write runs one adapter or the
 * delete-all statement inside its own transaction, which is committed only if the work returns, so
 * an exception rolls it back. The lookup returns at most one row for a service, or null when none
 * is stored. The adapters and the converter are created once per DAO and shared by every call.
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

import nexus.driver.logic.model.room.converter.StringArrayConverter;
import nexus.driver.logic.model.room.entity.service.RoomServiceCargoInfo;

public final class DaoServiceCargoInfo_Impl implements DaoServiceCargoInfo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceCargoInfo> __insertionAdapterOfRoomServiceCargoInfo;

  private final EntityDeletionOrUpdateAdapter<RoomServiceCargoInfo> __deletionAdapterOfRoomServiceCargoInfo;

  private final EntityDeletionOrUpdateAdapter<RoomServiceCargoInfo> __updateAdapterOfRoomServiceCargoInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The converter is created here rather than supplied from outside, which is why
   * getRequiredConverters returns an empty list; the insert, update and read paths all use this
   * one instance.
   */
  private final StringArrayConverter __stringArrayConverter = new StringArrayConverter();

  public DaoServiceCargoInfo_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceCargoInfo = new EntityInsertionAdapter<RoomServiceCargoInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer key the database picks the id
        // of a new object. OR REPLACE means an object with a stored id, for example 4, overwrites
        // row 4 instead of failing.
        return "INSERT OR REPLACE INTO `ServiceCargoInfo` (`service`,`id`,`description`,`noHelpers`,`noLevelDestination`,`noLevelOrigin`,`photos`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCargoInfo entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The id is a primitive long and so is never null; 0 is the value that nullif turns into
        // NULL.
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // A null count is stored as NULL, not 0, so an unknown count and zero stay distinct: null
        // reads back as null and 0 reads back as 0.
        if (entity.getNoHelpers() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNoHelpers());
        }
        if (entity.getNoLevelDestination() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNoLevelDestination());
        }
        if (entity.getNoLevelOrigin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNoLevelOrigin());
        }
        // The photo list is packed into one string by the converter; if the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __stringArrayConverter.fromList(entity.getPhotos());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRoomServiceCargoInfo = new EntityDeletionOrUpdateAdapter<RoomServiceCargoInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone; the service and the other fields of the object passed in are
        // ignored.
        return "DELETE FROM `ServiceCargoInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCargoInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceCargoInfo = new EntityDeletionOrUpdateAdapter<RoomServiceCargoInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET id and WHERE id both receive the object's own id, so the key stays the same; OR
        // ABORT stops only this statement on a constraint failure.
        return "UPDATE OR ABORT `ServiceCargoInfo` SET `service` = ?,`id` = ?,`description` = ?,`noHelpers` = ?,`noLevelDestination` = ?,`noLevelOrigin` = ?,`photos` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCargoInfo entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getNoHelpers() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getNoHelpers());
        }
        if (entity.getNoLevelDestination() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getNoLevelDestination());
        }
        if (entity.getNoLevelOrigin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNoLevelOrigin());
        }
        // Uses the same conversion as insert, so an updated row keeps the format that get unpacks.
        final String _tmp = __stringArrayConverter.fromList(entity.getPhotos());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Parameter 8 feeds the WHERE clause; an object still holding id 0 matches no row that
        // insert wrote, because insert never stores 0 as an id.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceCargoInfo";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter this DAO uses is the instance it creates itself.
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomServiceCargoInfo roomServiceCargoInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the insert, which lets a caller learn the key given to an
      // object inserted with id 0.
      final long _result = __insertionAdapterOfRoomServiceCargoInfo.insertAndReturnId(roomServiceCargoInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceCargoInfo> roomServiceCargoInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object is written in one transaction, so a failure leaves none of them stored; the
      // ids come back in input order.
      final List<Long> _result = __insertionAdapterOfRoomServiceCargoInfo.insertAndReturnIdsList(roomServiceCargoInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceCargoInfo roomServiceCargoInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not stored matches no row and raises no error.
      __deletionAdapterOfRoomServiceCargoInfo.handle(roomServiceCargoInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceCargoInfo roomServiceCargoInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when the id exists and 0 when it does not.
      final int _total = __updateAdapterOfRoomServiceCargoInfo.handle(roomServiceCargoInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even if the transaction cannot begin.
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
  public RoomServiceCargoInfo get(final String service) {
    // LIMIT 1 stops after the first match; if several rows share a service, no ORDER BY fixes
    // which one comes back.
    final String _sql = "SELECT * FROM ServiceCargoInfo WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The service is bound with no null check, so callers must pass a value.
    _statement.bindString(1, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfNoHelpers = CursorUtil.getColumnIndexOrThrow(_cursor, "noHelpers");
      final int _cursorIndexOfNoLevelDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "noLevelDestination");
      final int _cursorIndexOfNoLevelOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "noLevelOrigin");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
      final RoomServiceCargoInfo _result;
      // moveToFirst is false when no row matches, and then the method returns null, so callers
      // must handle a missing row.
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // Each count is read as a nullable Integer, so a NULL column becomes null and is not
        // turned into 0.
        final Integer _tmpNoHelpers;
        if (_cursor.isNull(_cursorIndexOfNoHelpers)) {
          _tmpNoHelpers = null;
        } else {
          _tmpNoHelpers = _cursor.getInt(_cursorIndexOfNoHelpers);
        }
        final Integer _tmpNoLevelDestination;
        if (_cursor.isNull(_cursorIndexOfNoLevelDestination)) {
          _tmpNoLevelDestination = null;
        } else {
          _tmpNoLevelDestination = _cursor.getInt(_cursorIndexOfNoLevelDestination);
        }
        final Integer _tmpNoLevelOrigin;
        if (_cursor.isNull(_cursorIndexOfNoLevelOrigin)) {
          _tmpNoLevelOrigin = null;
        } else {
          _tmpNoLevelOrigin = _cursor.getInt(_cursorIndexOfNoLevelOrigin);
        }
        final List<String> _tmpPhotos;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        // toList receives the raw column text, which is null when the column is NULL; the
        // converter decides what list that becomes.
        _tmpPhotos = __stringArrayConverter.toList(_tmp);
        _result = new RoomServiceCargoInfo(_tmpService,_tmpId,_tmpDescription,_tmpNoHelpers,_tmpNoLevelDestination,_tmpNoLevelOrigin,_tmpPhotos);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
