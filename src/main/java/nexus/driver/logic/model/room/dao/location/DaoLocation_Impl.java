/*
 * Implements the location DAO on top of Room. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and two shared statements, each with a fixed SQL string and, where
 * needed, the binding of a RoomLocation's id, date, latitude, longitude and origen to its
 * placeholders. Each write method runs its adapter or statement inside a transaction that commits
 * only once setTransactionSuccessful is reached, so an exception rolls it back. get maps the first
 * stored row back into a RoomLocation, and deleteAndInsert puts the interface's delete and insert
 * under one outer transaction that the inner ones join.
 */
package nexus.driver.logic.model.room.dao.location;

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

import nexus.driver.logic.model.room.entity.location.RoomLocation;

/**
 * Database access for the Location table, which keeps the last known position as one row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoLocation_Impl implements DaoLocation {
  // The one database handle: every adapter and statement below is built on it, and every
  // transaction in this class opens and closes through it.
  private final RoomDatabase __db;

  // The adapter caches its compiled INSERT and reuses it on later calls, so one instance is kept
  // for the DAO's whole life instead of being built per call.
  private final EntityInsertionAdapter<RoomLocation> __insertionAdapterOfRoomLocation;

  private final EntityDeletionOrUpdateAdapter<RoomLocation> __deletionAdapterOfRoomLocation;

  private final EntityDeletionOrUpdateAdapter<RoomLocation> __updateAdapterOfRoomLocation;

  // A shared statement hands out one cached compiled copy at a time, so each acquire must be
  // matched by a release or later calls compile a fresh copy instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

  // Only stores the handle and builds the adapters; no SQL is compiled or run until a method first
  // acquires a statement.
  public DaoLocation_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomLocation = new EntityInsertionAdapter<RoomLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id; any other id
        // replaces the row that has it.
        return "INSERT OR REPLACE INTO `Location` (`id`,`date`,`latitude`,`longitude`,`origen`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // Placeholder numbers follow the INSERT's column list. A null field is bound as SQL NULL, so
      // a location with latitude null is stored as NULL and get reads it back as null, not 0.0.
      // The id is a primitive long and needs no check.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomLocation entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getOrigen() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrigen());
        }
      }
    };
    this.__deletionAdapterOfRoomLocation = new EntityDeletionOrUpdateAdapter<RoomLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id selects the row and the entity's other fields play no part, so an object
        // whose coordinates differ from the stored row still deletes it.
        return "DELETE FROM `Location` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomLocation entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomLocation = new EntityDeletionOrUpdateAdapter<RoomLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: if the new values break a table constraint, the statement throws, update skips
        // setTransactionSuccessful, and the change is rolled back.
        return "UPDATE OR ABORT `Location` SET `id` = ?,`date` = ?,`latitude` = ?,`longitude` = ?,`origen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomLocation entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getLongitude());
        }
        if (entity.getOrigen() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOrigen());
        }
        // The WHERE key is the entity's own id, so update never moves a row to another key.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The lower-case name still matches the `Location` table, because SQLite ignores case in
        // table names.
        final String _query = "DELETE FROM location";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM location";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is bound and read directly as a String, long or
    // Double, so no type converter is needed.
    return Collections.emptyList();
  }

  // Returns the rowid of the written row.
  @Override
  public long insert(final RoomLocation entity) {
    // Room throws here if this blocking call is made inside one of its suspending transactions,
    // and it does so before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Worked case: with rows 3 and 7 stored, an entity with id 0 becomes a new row and its
      // SQLite-assigned id is returned; an entity with id 7 replaces row 7, and 7 is returned.
      final long _result = __insertionAdapterOfRoomLocation.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Because endTransaction is in finally, it commits only when setTransactionSuccessful has
      // run; if the insert threw, it rolls back instead.
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: if one row fails, none is kept.
  @Override
  public List<Long> insert(final List<? extends RoomLocation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the list's order, one per entity. An empty list writes nothing and
      // gives back an empty list.
      final List<Long> _result = __insertionAdapterOfRoomLocation.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final RoomLocation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with this entity's bindings and returns SQLite's count of changed
      // rows.
      final int _total = __updateAdapterOfRoomLocation.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomLocation entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting an entity whose id is not stored raises
      // no error.
      __deletionAdapterOfRoomLocation.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared statement even when the delete or the commit throws.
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

  // Same statement as deleteAll: every location row goes.
  @Override
  public void deleteOld() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOld.release(_stmt);
    }
  }

  // Only the first row is read; an empty table gives null.
  @Override
  public RoomLocation get() {
    final String _sql = "SELECT * FROM location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A missing column
      // throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfOrigen = CursorUtil.getColumnIndexOrThrow(_cursor, "origen");
      final RoomLocation _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // The id is read without a NULL check because it maps to a primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final Double _tmpLatitude;
        // The isNull checks keep a NULL latitude or longitude as null, which getDouble alone
        // cannot return.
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
        final String _tmpOrigen;
        if (_cursor.isNull(_cursorIndexOfOrigen)) {
          _tmpOrigen = null;
        } else {
          _tmpOrigen = _cursor.getString(_cursorIndexOfOrigen);
        }
        _result = new RoomLocation(_tmpId,_tmpDate,_tmpLatitude,_tmpLongitude,_tmpOrigen);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both run in finally, so the cursor is closed and the query returned to Room's pool even
      // when a column lookup throws.
      _statement.release();
    }
  }

  // The interface's deleteOld-then-insert runs in one transaction, so the table ends
  // with just this location, or keeps the old one if the insert fails.
  @Override
  public void deleteAndInsert(final RoomLocation entity) {
    __db.beginTransaction();
    try {
      // Passing this lets the interface's default body call back into this class's deleteOld and
      // insert. Their own transactions then nest inside the one opened above.
      DaoLocation.DefaultImpls.deleteAndInsert(DaoLocation_Impl.this, entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
