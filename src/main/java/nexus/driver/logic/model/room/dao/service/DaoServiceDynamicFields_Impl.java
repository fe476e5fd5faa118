/*
 * Maps ServiceDynamicFields rows, each a name/value string pair tagged with a service, to and from
 * RoomServiceDynamicFields entities on a Room database, using a numeric id as the row key. The
 * constructor prepares insert, delete-by-id and update-by-id adapters plus a shared delete-all
 * statement, and each write method runs one of them inside its own transaction that commits only
 * on success. get returns all the rows of one service, building each entity through its
 * constructor.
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

import nexus.driver.logic.model.room.entity.service.RoomServiceDynamicFields;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoServiceDynamicFields_Impl implements DaoServiceDynamicFields {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomServiceDynamicFields> __insertionAdapterOfRoomServiceDynamicFields;

  private final EntityDeletionOrUpdateAdapter<RoomServiceDynamicFields> __deletionAdapterOfRoomServiceDynamicFields;

  private final EntityDeletionOrUpdateAdapter<RoomServiceDynamicFields> __updateAdapterOfRoomServiceDynamicFields;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DaoServiceDynamicFields_Impl(@NonNull final RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfRoomServiceDynamicFields = new EntityInsertionAdapter<RoomServiceDynamicFields>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the id itself when the id
        // column is the integer primary key; for example, id 0 inserts under a new id, while id 7
        // writes row 7 and replaces any row already there.
        return "INSERT OR REPLACE INTO `ServiceDynamicFields` (`service`,`id`,`name`,`value`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDynamicFields entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        // The id is a primitive long, so it needs no null branch; 0 marks "not yet assigned"
        // through the nullif above.
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfRoomServiceDynamicFields = new EntityDeletionOrUpdateAdapter<RoomServiceDynamicFields>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ServiceDynamicFields` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDynamicFields entity) {
        // The entity's id alone picks the row; an entity still holding 0 matches nothing unless a
        // row was stored with id 0.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRoomServiceDynamicFields = new EntityDeletionOrUpdateAdapter<RoomServiceDynamicFields>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ServiceDynamicFields` SET `service` = ?,`id` = ?,`name` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomServiceDynamicFields entity) {
        if (entity.getService() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getService());
        }
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        // The WHERE id receives the same value as the SET id, so the row keeps its key.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears the fields of every service at once.
        final String _query = "DELETE FROM ServiceDynamicFields";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RoomServiceDynamicFields destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoomServiceDynamicFields.handle(destination);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomServiceDynamicFields> destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The entire list is written in a single transaction, and the returned list holds one row id
      // per entity, in input order.
      final List<Long> _result = __insertionAdapterOfRoomServiceDynamicFields.insertAndReturnIdsList(destination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomServiceDynamicFields destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For an entity inserted with id 0 this returns the id SQLite assigned, which the caller
      // needs in order to update or delete that row later.
      final long _result = __insertionAdapterOfRoomServiceDynamicFields.insertAndReturnId(destination);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomServiceDynamicFields destination) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id.
      final int _total = __updateAdapterOfRoomServiceDynamicFields.handle(destination);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<RoomServiceDynamicFields> get(final String service) {
    final String _sql = "SELECT * FROM ServiceDynamicFields WHERE service = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The service must not be null, because bindString takes a value and the argument is not
    // checked.
    _statement.bindString(_argIndex, service);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<RoomServiceDynamicFields> _result = new ArrayList<RoomServiceDynamicFields>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomServiceDynamicFields _item;
        final String _tmpService;
        if (_cursor.isNull(_cursorIndexOfService)) {
          _tmpService = null;
        } else {
          _tmpService = _cursor.getString(_cursorIndexOfService);
        }
        final long _tmpId;
        // The id is read as a long with no NULL check, since the key column always holds a value.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        // The entity is created through its four-argument constructor, with arguments in the order
        // service, id, name, value.
        _item = new RoomServiceDynamicFields(_tmpService,_tmpId,_tmpName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed even when mapping fails; with no matching rows the list is empty.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps to a String or a long.
    return Collections.emptyList();
  }
}
