/*
 * Stores RoomServiceOrigin objects in the ServiceOrigin table, one row per string id holding
 * service, shortId, latitude, longitude, mainText, onRoute, secondaryText and originReference. The
 * constructor builds insert, delete and update adapters and a shared delete-all statement over the
 * given RoomDatabase. insert, delete, update and deleteAll each run inside a transaction after
 * asserting that no suspending transaction is active. get looks up one row by service and fills a
 * new entity through its no-argument constructor and setters, turning the stored integer for
 * onRoute back into a Boolean.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceOrigin;

@SuppressWarnings("unchecked")
public final class DaoServiceOrigin_Impl implements DaoServiceOrigin {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceOrigin> __insertionAdapterOfRoomServiceOrigin;

  private final EntityDeletionOrUpdateAdapter<RoomServiceOrigin> __deletionAdapterOfRoomServiceOrigin;

  private final EntityDeletionOrUpdateAdapter<RoomServiceOrigin> __updateAdapterOfRoomServiceOrigin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceOrigin_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an object whose id or other unique value is already stored replace
    // that row. Bind positions follow the column list, from 1 for service to 9 for
    // originReference; every field but id is null-checked and bound as SQL NULL when absent.
    this.__insertionAdapterOfRoomServiceOrigin = new EntityInsertionAdapter<RoomServiceOrigin>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ServiceOrigin` (`service`,`id`,`shortId`,`latitude`,`longitude`,`mainText`,`onRoute`,`secondaryText`,`originReference`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomServiceOrigin value) {
        if (value.getService() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getService());
        }
        stmt.bindString(2, value.getId());
        if (value.getShortId() == null) {
          stmt.bindNull(3);
        } else {
          // shortId is an Integer widened to long for binding; latitude and longitude are bound as
          // doubles.
          stmt.bindLong(3, value.getShortId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        if (value.getMainText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainText());
        }
        // booleans are stored as 1/0, null stays null
        final Integer _tmp;
        if (value.getOnRoute() == null) {
          _tmp = null;
        } else {
          // For example, onRoute true binds 1 at position 7 and false binds 0.
          _tmp = value.getOnRoute() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSecondaryText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSecondaryText());
        }
        if (value.getOriginReference() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginReference());
        }
      }
    };
    // The delete matches on the string id only; no other field of the passed object is used.
    this.__deletionAdapterOfRoomServiceOrigin = new EntityDeletionOrUpdateAdapter<RoomServiceOrigin>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceOrigin` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomServiceOrigin value) {
        stmt.bindString(1, value.getId());
      }
    };
    // The bindings repeat the insert's, plus the id again at position 10 for the WHERE clause.
    // UPDATE OR ABORT stops the statement on a constraint conflict rather than replacing rows.
    this.__updateAdapterOfRoomServiceOrigin = new EntityDeletionOrUpdateAdapter<RoomServiceOrigin>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ServiceOrigin` SET `service` = ?,`id` = ?,`shortId` = ?,`latitude` = ?,`longitude` = ?,`mainText` = ?,`onRoute` = ?,`secondaryText` = ?,`originReference` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final RoomServiceOrigin value) {
        if (value.getService() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getService());
        }
        stmt.bindString(2, value.getId());
        if (value.getShortId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getShortId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        if (value.getMainText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainText());
        }
        final Integer _tmp;
        if (value.getOnRoute() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOnRoute() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getSecondaryText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSecondaryText());
        }
        if (value.getOriginReference() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginReference());
        }
        // Position 10 is the match: for an object with id "A" the statement becomes SET id = 'A',
        // ... WHERE id = 'A', so the key is kept and handle reports 0 if no row has id "A".
        stmt.bindString(10, value.getId());
      }
    };
    // One compiled DELETE is reused across deleteAll calls, which must pair acquire with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceOrigin";
        return _query;
      }
    };
  }

  /**
   * An empty list means no type converter is needed; the Boolean field is converted inline by the
   * adapters and by get.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomServiceOrigin origin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the inserted row, not the string id; an
      // exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfRoomServiceOrigin.insertAndReturnId(origin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceOrigin origin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so a missing id is not reported.
      __deletionAdapterOfRoomServiceOrigin.handle(origin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceOrigin origin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, 0 when no stored row has the object's id.
      final int _result = __updateAdapterOfRoomServiceOrigin.handle(origin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceOrigin> origins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction, so a failure on any element rolls back all of
      // them; the returned ids follow the input order.
      final List<Long> _result = __insertionAdapterOfRoomServiceOrigin.insertAndReturnIdsList(origins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomServiceOrigin get(final String service) {
    final String _sql = "SELECT * FROM ServiceOrigin WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike the nullable fields, service is bound with no null branch, so a non-null value is
    // expected.
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name, so SELECT * order does not matter, and a column missing from
      // the table makes this throw.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "mainText");
      final int _cursorIndexOfOnRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "onRoute");
      final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryText");
      final int _cursorIndexOfOriginReference = CursorUtil.getColumnIndexOrThrow(_cursor, "originReference");
      final RoomServiceOrigin _result;
      // With LIMIT 1 only the first matching row is mapped; when service matches nothing, get
      // returns null.
      if (_cursor.moveToFirst()) {
        _result = new RoomServiceOrigin();
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _result.setService(_tmpService);
        final String _tmpId;
        // id is read without a null check, matching the insert and update adapters, which bind it
        // as a non-null string.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Integer _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          // shortId comes back through getInt into an Integer, the reverse of the long binding on
          // write.
          _tmpShortId = _cursor.getInt(_cursorIndexOfShortId);
        }
        _result.setShortId(_tmpShortId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpMainText;
        if (_cursor.isNull(_cursorIndexOfMainText)) {
          _tmpMainText = null;
        } else {
          _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
        }
        _result.setMainText(_tmpMainText);
        final Integer _tmpOnRoute;
        if (_cursor.isNull(_cursorIndexOfOnRoute)) {
          _tmpOnRoute = null;
        } else {
          _tmpOnRoute = _cursor.getInt(_cursorIndexOfOnRoute);
        }
        final Boolean _tmpOnRoute_1;
        if (_tmpOnRoute == null) {
          _tmpOnRoute_1 = null;
        } else {
          // Any non-zero value reads as true: a stored 1 gives true, 0 gives false and NULL stays
          // null.
          _tmpOnRoute_1 = _tmpOnRoute != 0;
        }
        _result.setOnRoute(_tmpOnRoute_1);
        final String _tmpSecondaryText;
        if (_cursor.isNull(_cursorIndexOfSecondaryText)) {
          _tmpSecondaryText = null;
        } else {
          _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
        }
        _result.setSecondaryText(_tmpSecondaryText);
        final String _tmpOriginReference;
        if (_cursor.isNull(_cursorIndexOfOriginReference)) {
          _tmpOriginReference = null;
        } else {
          _tmpOriginReference = _cursor.getString(_cursorIndexOfOriginReference);
        }
        _result.setOriginReference(_tmpOriginReference);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it is returned whether or not the delete commits.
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
}
