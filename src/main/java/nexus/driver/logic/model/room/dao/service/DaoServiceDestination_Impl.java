/*
 * Maps ServiceDestination rows to and from RoomServiceDestination entities on a Room database,
 * using the entity's string id as the row key. The constructor prepares four reusable SQL helpers
 * on the same database: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and a delete-all statement. Each write method checks it is not inside a suspending
 * transaction, opens a transaction, runs one helper, marks it successful and ends it in a finally
 * block, so an exception rolls the write back. get reads the rows for one service back into
 * entities, turning NULL columns into null and 0/1 integers into Booleans.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceDestination;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceDestination_Impl implements DaoServiceDestination {
  // Database that every helper is built on; every transaction below is begun and ended on this
  // object.
  private final RoomDatabase __db;

  // Writes all eleven columns with INSERT OR REPLACE, so inserting an entity whose id already
  // exists replaces the stored row instead of failing.
  private final EntityInsertionAdapter<RoomServiceDestination> __insertionAdapterOfRoomServiceDestination;

  // Uses only the id of the entity it is given; every other field is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<RoomServiceDestination> __deletionAdapterOfRoomServiceDestination;

  // Overwrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<RoomServiceDestination> __updateAdapterOfRoomServiceDestination;

  // One DELETE statement reused across deleteAll calls; each use must acquire it and then release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceDestination_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfRoomServiceDestination = new EntityInsertionAdapter<RoomServiceDestination>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The order of the placeholders fixes the bind indexes 1 to 11 below, so reordering
        // columns here means renumbering every bind call.
        return "INSERT OR REPLACE INTO `ServiceDestination` (`service`,`id`,`shortId`,`latitude`,`longitude`,`mainText`,`onRoute`,`secondaryText`,`destinationReference`,`isComplete`,`price`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDestination entity) {
        // Nullable fields are bound as SQL NULL explicitly, because bindString, bindLong and
        // bindDouble each take a value and cannot carry null.
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The id is bound with no null check, so every entity written must carry an id.
        statement.bindString(2, entity.getId());
        if (entity.getShortId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getShortId());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLongitude());
        }
        if (entity.getMainText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMainText());
        }
        // Booleans are stored as integers: true binds 1, false binds 0, null binds NULL; for
        // example, onRoute = true puts 1 at index 7.
        final Integer _tmp;
        if (entity.getOnRoute() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getOnRoute() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getSecondaryText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSecondaryText());
        }
        if (entity.getDestinationReference() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDestinationReference());
        }
        final Integer _tmp_1;
        // The isComplete column uses the same 1/0/NULL encoding, read through getComplete.
        if (entity.getComplete() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getComplete() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getPrice());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceDestination = new EntityDeletionOrUpdateAdapter<RoomServiceDestination>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceDestination` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDestination entity) {
        // The single placeholder is the id, matching the WHERE clause of the delete query.
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceDestination = new EntityDeletionOrUpdateAdapter<RoomServiceDestination>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an error, unlike the
        // insert, which replaces the conflicting row.
        return "UPDATE OR ABORT `ServiceDestination` SET `service` = ?,`id` = ?,`shortId` = ?,`latitude` = ?,`longitude` = ?,`mainText` = ?,`onRoute` = ?,`secondaryText` = ?,`destinationReference` = ?,`isComplete` = ?,`price` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDestination entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindString(2, entity.getId());
        if (entity.getShortId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getShortId());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getLongitude());
        }
        if (entity.getMainText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMainText());
        }
        final Integer _tmp;
        if (entity.getOnRoute() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getOnRoute() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getSecondaryText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSecondaryText());
        }
        if (entity.getDestinationReference() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDestinationReference());
        }
        final Integer _tmp_1;
        if (entity.getComplete() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getComplete() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        if (entity.getPrice() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getPrice());
        }
        // Placeholder 12 is the WHERE id and gets the same id as column 2, so an update never
        // changes a row's key; an entity with an unknown id changes no row.
        statement.bindString(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so this clears the rows of every service, not just one.
        final String _query = "DELETE FROM ServiceDestination";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RoomServiceDestination destination) {
    // Room's check that this blocking call is not made from within a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is discarded; an id with no row
      // deletes nothing and does not throw.
      __deletionAdapterOfRoomServiceDestination.handle(destination);
      // Without this mark, endTransaction rolls the work back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceDestination> destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element keeps none of them;
      // the returned row ids are in input order.
      final List<Long> _result = __insertionAdapterOfRoomServiceDestination.insertAndReturnIdsList(destination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomServiceDestination destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRoomServiceDestination.insertAndReturnId(destination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceDestination destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the entity's id and 1 when the row is found.
      final int _total = __updateAdapterOfRoomServiceDestination.handle(destination);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The release sits in the outer finally, so the shared statement is handed back even if the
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
  public List<RoomServiceDestination> get(final String service) {
    // A row whose service is NULL never matches, since NULL = ? is not true in SQL.
    final String _sql = "SELECT * FROM ServiceDestination WHERE service = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound with no null check, so callers must pass a non-null service.
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if the
      // result lacks one of the named columns.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "mainText");
      final int _cursorIndexOfOnRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "onRoute");
      final int _cursorIndexOfSecondaryText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryText");
      final int _cursorIndexOfDestinationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationReference");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      // The list is sized to the row count up front; with no matching rows the method returns an
      // empty list, never null.
      final List<RoomServiceDestination> _result = new ArrayList<RoomServiceDestination>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomServiceDestination _item;
        // The entity is built empty and filled through setters, one column at a time.
        _item = new RoomServiceDestination();
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        _item.setService(_tmpService);
        final String _tmpId;
        // The id column is read without a NULL check, matching the non-null id required when
        // writing.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Integer _tmpShortId;
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _tmpShortId = null;
        } else {
          _tmpShortId = _cursor.getInt(_cursorIndexOfShortId);
        }
        _item.setShortId(_tmpShortId);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpMainText;
        if (_cursor.isNull(_cursorIndexOfMainText)) {
          _tmpMainText = null;
        } else {
          _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
        }
        _item.setMainText(_tmpMainText);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfOnRoute)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfOnRoute);
        }
        final Boolean _tmpOnRoute;
        if (_tmp == null) {
          _tmpOnRoute = null;
        } else {
          // Any nonzero stored integer reads as true (a stored 2 becomes true), while NULL stays
          // null rather than turning into false.
          _tmpOnRoute = _tmp != 0;
        }
        _item.setOnRoute(_tmpOnRoute);
        final String _tmpSecondaryText;
        if (_cursor.isNull(_cursorIndexOfSecondaryText)) {
          _tmpSecondaryText = null;
        } else {
          _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
        }
        _item.setSecondaryText(_tmpSecondaryText);
        final String _tmpDestinationReference;
        if (_cursor.isNull(_cursorIndexOfDestinationReference)) {
          _tmpDestinationReference = null;
        } else {
          _tmpDestinationReference = _cursor.getString(_cursorIndexOfDestinationReference);
        }
        _item.setDestinationReference(_tmpDestinationReference);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComplete)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        }
        final Boolean _tmpComplete;
        if (_tmp_1 == null) {
          _tmpComplete = null;
        } else {
          _tmpComplete = _tmp_1 != 0;
        }
        _item.setComplete(_tmpComplete);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: none of this entity's columns need a type converter.
    return Collections.emptyList();
  }
}
