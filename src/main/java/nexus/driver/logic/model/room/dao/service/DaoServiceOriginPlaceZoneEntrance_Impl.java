/*
 * Persists place-zone entrances in the ServiceOriginPlaceZoneEntrance table. Rows are keyed by id
 * and looked up by origin, and each carries a description plus an optional latitude and longitude.
 * The constructor ties insert, delete and update adapters and a shared delete-all statement to one
 * RoomDatabase. Each write method wraps its call in its own transaction, which commits only when
 * the call returns normally. get reads at most one entrance for an origin and returns null when
 * none matches.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZoneEntrance;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceOriginPlaceZoneEntrance_Impl implements DaoServiceOriginPlaceZoneEntrance {
  // Database shared by all adapters and statements here; every transaction in this class is begun
  // and ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceOriginPlaceZoneEntrance> __insertionAdapterOfRoomServiceOriginPlaceZoneEntrance;

  private final EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZoneEntrance> __deletionAdapterOfRoomServiceOriginPlaceZoneEntrance;

  private final EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZoneEntrance> __updateAdapterOfRoomServiceOriginPlaceZoneEntrance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceOriginPlaceZoneEntrance_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceOriginPlaceZoneEntrance = new EntityInsertionAdapter<RoomServiceOriginPlaceZoneEntrance>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL so SQLite can assign the key, while a nonzero id
        // such as 12 is kept. OR REPLACE swaps out an existing row that has the same key.
        return "INSERT OR REPLACE INTO `ServiceOriginPlaceZoneEntrance` (`origin`,`id`,`description`,`latitude`,`longitude`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceOriginPlaceZoneEntrance entity) {
        if (entity.getOrigin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrigin());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        // Latitude and longitude are boxed Double values, so a missing coordinate is stored as SQL
        // NULL; the else branch unboxes it for bindDouble.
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
      }
    };
    this.__deletionAdapterOfRoomServiceOriginPlaceZoneEntrance = new EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZoneEntrance>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceOriginPlaceZoneEntrance` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceOriginPlaceZoneEntrance entity) {
        // Only the id is bound, so this removes the row with that id whatever the entity's other
        // fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceOriginPlaceZoneEntrance = new EntityDeletionOrUpdateAdapter<RoomServiceOriginPlaceZoneEntrance>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT fails and undoes this statement on a constraint violation; the trailing
        // placeholder selects the row to rewrite.
        return "UPDATE OR ABORT `ServiceOriginPlaceZoneEntrance` SET `origin` = ?,`id` = ?,`description` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceOriginPlaceZoneEntrance entity) {
        if (entity.getOrigin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOrigin());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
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
        // Placeholder 6 repeats the id for the WHERE clause, so the matched row is rewritten under
        // the same key.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ServiceOriginPlaceZoneEntrance";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every field maps to a String, long or Double, so no type converters are listed.
    return Collections.emptyList();
  }

  @Override
  public long insert(final RoomServiceOriginPlaceZoneEntrance entrance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned or kept. The transaction is marked successful only
      // after the insert returns; otherwise endTransaction rolls it back.
      final long _result = __insertionAdapterOfRoomServiceOriginPlaceZoneEntrance.insertAndReturnId(entrance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceOriginPlaceZoneEntrance> entrances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing entrance also rolls back the ones
      // inserted before it.
      final List<Long> _result = __insertionAdapterOfRoomServiceOriginPlaceZoneEntrance.insertAndReturnIdsList(entrances);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceOriginPlaceZoneEntrance entrance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entrance whose id is absent deletes nothing and raises no error.
      __deletionAdapterOfRoomServiceOriginPlaceZoneEntrance.handle(entrance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceOriginPlaceZoneEntrance entrance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no row has this id.
      final int _total = __updateAdapterOfRoomServiceOriginPlaceZoneEntrance.handle(entrance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is returned even when the delete or
    // commit throws.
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
  public RoomServiceOriginPlaceZoneEntrance get(final String origin) {
    // LIMIT 1 without ORDER BY means that when several rows share an origin, which one comes back
    // is not fixed. A null origin compares as origin = NULL, which matches nothing, so the result
    // is null.
    final String _sql = "SELECT * FROM ServiceOriginPlaceZoneEntrance WHERE origin = ? LIMIT 1";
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
      // Columns are located by name, so their position in SELECT * is irrelevant; a missing one
      // throws.
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final RoomServiceOriginPlaceZoneEntrance _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // A coordinate is read only when the column is not NULL, so an absent value stays null
        // instead of being read as a number.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _result = new RoomServiceOriginPlaceZoneEntrance(_tmpOrigin,_tmpId,_tmpDescription,_tmpLatitude,_tmpLongitude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both close and release run even if building the entrance throws, returning the query to
      // its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
