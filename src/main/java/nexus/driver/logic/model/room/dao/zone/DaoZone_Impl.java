/*
 * Stores RoomZone rows in the Zone table of a Room database and reads them back. Each write method
 * begins a transaction, runs one of three prepared statements (insert-or-replace, delete by id,
 * update by id) through its adapter, marks success and ends it, so an exception rolls the write
 * back. The readers build a SQL query, map cursor columns by name into RoomZone objects, and close
 * the cursor and release the query in finally. The RoomDatabase passed in at construction backs
 * every statement and transaction here.
 */
package nexus.driver.logic.model.room.dao.zone;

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

import nexus.driver.logic.model.room.entity.zone.RoomZone;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoZone_Impl implements DaoZone {
  // Database that owns every statement and transaction here; each adapter below is bound to it in
  // the constructor.
  private final RoomDatabase __db;

  // Shared by both insert methods, the single-entity one and the list one.
  private final EntityInsertionAdapter<RoomZone> __insertionAdapterOfRoomZone;

  private final EntityDeletionOrUpdateAdapter<RoomZone> __deletionAdapterOfRoomZone;

  private final EntityDeletionOrUpdateAdapter<RoomZone> __updateAdapterOfRoomZone;

  // Statement that empties the table; it is acquired and released around each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoZone_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomZone = new EntityInsertionAdapter<RoomZone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is written with a NULL
        // id, while for example id 5 binds 5 and OR REPLACE overwrites an existing row that
        // conflicts on it.
        return "INSERT OR REPLACE INTO `Zone` (`id`,`lat`,`lon`,`name`,`polylineEncoded`,`zoneId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomZone entity) {
        // Placeholders 1 to 6 follow the column order above; id is a primitive and is always
        // bound, while the wrapper fields below bind NULL when unset.
        statement.bindLong(1, entity.getId());
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLon());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getPolylineEncoded() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPolylineEncoded());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getZoneId());
        }
      }
    };
    this.__deletionAdapterOfRoomZone = new EntityDeletionOrUpdateAdapter<RoomZone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched; the entity's other fields play no part in which row is removed.
        return "DELETE FROM `Zone` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomZone entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomZone = new EntityDeletionOrUpdateAdapter<RoomZone>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement instead of replacing
        // rows; placeholder 7 is the WHERE id.
        return "UPDATE OR ABORT `Zone` SET `id` = ?,`lat` = ?,`lon` = ?,`name` = ?,`polylineEncoded` = ?,`zoneId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomZone entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getLat());
        }
        if (entity.getLon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLon());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getPolylineEncoded() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPolylineEncoded());
        }
        if (entity.getZoneId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getZoneId());
        }
        // Binds the same id as placeholder 1, so the row is found by id and keeps it; an entity
        // with id 5 rewrites row 5 only, and if no row has id 5 nothing changes.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in Zone is removed.
        final String _query = "DELETE FROM Zone";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }

  @Override
  public void delete(final RoomZone event) {
    // Room asserts that no suspending transaction is in progress before this blocking write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which this void method drops; an id with no row
      // simply deletes nothing.
      __deletionAdapterOfRoomZone.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared statement even when the delete or the transaction throws.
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
  public long insert(final RoomZone event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfRoomZone.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomZone event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows the UPDATE changed; 0 when no row has the entity's id.
      final int _total = __updateAdapterOfRoomZone.handle(event);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsert(final List<RoomZone> events) {
    // The DaoZone.DefaultImpls body runs inside this transaction, so all its changes commit
    // together; if it throws, setTransactionSuccessful is skipped and endTransaction rolls them
    // all back.
    __db.beginTransaction();
    try {
      DaoZone.DefaultImpls.deleteAndInsert(this, events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RoomZone> get() {
    final String _sql = "SELECT * FROM Zone";
    // No bind arguments; the query object comes from Room's pool and goes back through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPolylineEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "polylineEncoded");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<RoomZone> _result = new ArrayList<RoomZone>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomZone _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Double _tmpLat;
        // isNull is checked first so a NULL cell maps to a null Double rather than whatever number
        // getDouble yields for it; the same holds for each nullable column below.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPolylineEncoded;
        if (_cursor.isNull(_cursorIndexOfPolylineEncoded)) {
          _tmpPolylineEncoded = null;
        } else {
          _tmpPolylineEncoded = _cursor.getString(_cursorIndexOfPolylineEncoded);
        }
        final Integer _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
        }
        // Argument order must match RoomZone's constructor: id, lat, lon, name, polylineEncoded,
        // zoneId.
        _item = new RoomZone(_tmpId,_tmpLat,_tmpLon,_tmpName,_tmpPolylineEncoded,_tmpZoneId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RoomZone getById(final int zoneId) {
    // Filters on the zoneId column, not the id key; getById(7) finds the row whose zoneId is 7,
    // whatever its id.
    final String _sql = "SELECT * FROM Zone WHERE zoneId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, zoneId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPolylineEncoded = CursorUtil.getColumnIndexOrThrow(_cursor, "polylineEncoded");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneId");
      final RoomZone _result;
      // Only the first matching row is read; other rows sharing the zoneId are ignored, and with
      // no match the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPolylineEncoded;
        if (_cursor.isNull(_cursorIndexOfPolylineEncoded)) {
          _tmpPolylineEncoded = null;
        } else {
          _tmpPolylineEncoded = _cursor.getString(_cursorIndexOfPolylineEncoded);
        }
        final Integer _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getInt(_cursorIndexOfZoneId);
        }
        _result = new RoomZone(_tmpId,_tmpLat,_tmpLon,_tmpName,_tmpPolylineEncoded,_tmpZoneId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomZone> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in within one transaction, so one failure rolls back the whole batch; ids
      // come back in input order, and an empty list gives an empty result.
      final List<Long> _result = __insertionAdapterOfRoomZone.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
