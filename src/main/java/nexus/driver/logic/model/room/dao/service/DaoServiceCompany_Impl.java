/*
 * Stores RoomServiceCompany objects in the ServiceCompany table through a RoomDatabase, with
 * writes by id, a full wipe and a lookup by the service column. Insert, update and delete adapters
 * plus a shared delete statement are created once in the constructor and reused. Each write runs
 * in its own transaction on __db and commits only if the adapter call returns. All five columns
 * are a String or a long, so binding and reading are direct, with NULL standing for an absent name
 * or observation.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceCompany;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceCompany_Impl implements DaoServiceCompany {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceCompany> __insertionAdapterOfRoomServiceCompany;

  private final EntityDeletionOrUpdateAdapter<RoomServiceCompany> __deletionAdapterOfRoomServiceCompany;

  private final EntityDeletionOrUpdateAdapter<RoomServiceCompany> __updateAdapterOfRoomServiceCompany;

  // Borrowed and released around each deleteAll call rather than rebuilt every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceCompany_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomServiceCompany = new EntityInsertionAdapter<RoomServiceCompany>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A bound id of 0 becomes NULL through nullif, and any other id is written as given; with
        // OR REPLACE a row clashing on a unique constraint is deleted first and the new one takes
        // its place.
        return "INSERT OR REPLACE INTO `ServiceCompany` (`service`,`id`,`businessName`,`tradeName`,`observation`) VALUES (?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCompany entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // id is a primitive long, so it is bound with no null branch, unlike the text columns.
        statement.bindLong(2, entity.getId());
        if (entity.getBusinessName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBusinessName());
        }
        if (entity.getTradeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTradeName());
        }
        if (entity.getObservation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getObservation());
        }
      }
    };
    // Only the id is bound, so the other fields of the passed company do not affect which row is
    // removed.
    this.__deletionAdapterOfRoomServiceCompany = new EntityDeletionOrUpdateAdapter<RoomServiceCompany>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceCompany` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCompany entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceCompany = new EntityDeletionOrUpdateAdapter<RoomServiceCompany>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET id and the WHERE id both come from getId, so update cannot change a row's key;
        // OR ABORT fails the statement on a constraint clash.
        return "UPDATE OR ABORT `ServiceCompany` SET `service` = ?,`id` = ?,`businessName` = ?,`tradeName` = ?,`observation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceCompany entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getBusinessName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBusinessName());
        }
        if (entity.getTradeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTradeName());
        }
        if (entity.getObservation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getObservation());
        }
        // Position 6 fills the WHERE clause; a company whose id has no row leaves the table
        // unchanged, and update then returns 0.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ServiceCompany";
      }
    };
  }

  @Override
  public long insert(final RoomServiceCompany serviceCompany) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The commit happens only if the adapter returns; a throw skips setTransactionSuccessful,
      // and endTransaction rolls back.
      final long _result = __insertionAdapterOfRoomServiceCompany.insertAndReturnId(serviceCompany);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceCompany> serviceCompany) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing entry undoes the rest; ids come back
      // in list order.
      final List<Long> _result = __insertionAdapterOfRoomServiceCompany.insertAndReturnIdsList(serviceCompany);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomServiceCompany serviceCompany) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomServiceCompany.handle(serviceCompany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceCompany serviceCompany) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfRoomServiceCompany.handle(serviceCompany);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement returns
    // for reuse whatever the delete does.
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
  public RoomServiceCompany get(final String service) {
    // LIMIT 1 with moveToFirst means at most one company comes back, and null when no row has this
    // service.
    final String _sql = "SELECT * FROM ServiceCompany WHERE service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are located by name; a missing one throws here before the row is read.
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
      final int _cursorIndexOfTradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeName");
      final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
      final RoomServiceCompany _result;
      if (_cursor.moveToFirst()) {
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpId;
        // id is read as a primitive long with no null check, matching how it is bound.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBusinessName;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmpBusinessName = null;
        } else {
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmpTradeName;
        if (_cursor.isNull(_cursorIndexOfTradeName)) {
          _tmpTradeName = null;
        } else {
          _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName);
        }
        final String _tmpObservation;
        if (_cursor.isNull(_cursorIndexOfObservation)) {
          _tmpObservation = null;
        } else {
          _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
        }
        _result = new RoomServiceCompany(_tmpService,_tmpId,_tmpBusinessName,_tmpTradeName,_tmpObservation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
