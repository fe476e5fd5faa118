/*
 * Stores and reads RoomService rows in the Service table through Room, implementing DaoService.
 * The constructor builds four reusable statements against one RoomDatabase: an insert-or-replace,
 * a delete by id, an update by id and a delete of every row. Each write method runs its statement
 * inside a database transaction and commits only if no exception escapes. Reads map the first row
 * of the table column by column into a RoomService, turning SQL NULL into null and stored integers
 * into Booleans. getLiveData reruns the same mapping whenever the table changes, and
 * deleteAndInsert and getService pass this object to interface default methods inside one
 * transaction.
 */
package nexus.driver.logic.model.room.dao.service;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import nexus.driver.logic.model.room.entity.service.RoomService;

/**
 * Each instance is tied to one RoomDatabase for its whole life. All statements, transactions and
 * change tracking below go through that database.
 */
@SuppressWarnings("unchecked")
public final class DaoService_Impl implements DaoService {
  /**
   * Shared by every method: it opens and ends transactions, runs queries and supplies the
   * invalidation tracker that drives getLiveData.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 18 columns of a row. Its bind method must fill placeholders in exactly the order of
   * the column list in its SQL.
   */
  private final EntityInsertionAdapter<RoomService> __insertionAdapterOfRoomService;

  /**
   * Removes one row matched only by id. Every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RoomService> __deletionAdapterOfRoomService;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<RoomService> __updateAdapterOfRoomService;

  /**
   * Holds the table-wide DELETE. deleteAll checks it out with acquire and hands it back with
   * release around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; no SQL runs until a method uses them.
   */
  public DaoService_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each holder compiles its SQL text on first use and reuses the compiled statement on later
    // calls.
    this.__insertionAdapterOfRoomService = new EntityInsertionAdapter<RoomService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a uniqueness constraint
        // replaces that row instead of failing. The 18 placeholders follow the column list in
        // order, and bind below fills them in the same order.
        return "INSERT OR REPLACE INTO `Service` (`id`,`assignationId`,`airportDoor`,`courierPackageInfo`,`dateAssignment`,`isRequiredServiceCloseCode`,`itsPaid`,`numBaggageDetails`,`numPassenger`,`observationClient`,`observationInternal`,`observationService`,`price`,`priceUndiscounted`,`restrictionCancelTime`,`serviceDateTime`,`shortId`,`isReserve`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RoomService value) {
        // id is the one column bound directly as text with no null branch.
        stmt.bindString(1, value.getId());
        // Every nullable field follows one pattern. A null value binds SQL NULL and any other
        // value binds its typed value, so missing data stays distinct from 0 or an empty string.
        if (value.getAssignationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAssignationId());
        }
        if (value.getAirportDoor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirportDoor());
        }
        if (value.getCourierPackageInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourierPackageInfo());
        }
        if (value.getDateAssignment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateAssignment());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL,
        // which keeps three states. For example, a false close-code flag binds 0 to placeholder 6.
        _tmp = value.getRequiredServiceCloseCode() == null ? null : (value.getRequiredServiceCloseCode() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        // itsPaid uses the same three-state encoding at placeholder 7.
        _tmp_1 = value.getItsPaid() == null ? null : (value.getItsPaid() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getNumBaggageDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumBaggageDetails());
        }
        if (value.getNumPassenger() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumPassenger());
        }
        if (value.getObservationClient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObservationClient());
        }
        if (value.getObservationInternal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObservationInternal());
        }
        if (value.getObservationService() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getObservationService());
        }
        // Both price fields are bound as floating-point values through bindDouble, with NULL when
        // absent.
        if (value.getPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPrice());
        }
        if (value.getPriceUndiscounted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getPriceUndiscounted());
        }
        if (value.getRestrictionCancelTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRestrictionCancelTime());
        }
        if (value.getServiceDateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServiceDateTime());
        }
        if (value.getShortId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getShortId());
        }
        final Integer _tmp_2;
        // isReserve is the last column, at placeholder 18, and uses the same 1, 0 or NULL
        // encoding.
        _tmp_2 = value.getReserve() == null ? null : (value.getReserve() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfRoomService = new EntityDeletionOrUpdateAdapter<RoomService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on id alone. When no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `Service` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RoomService value) {
        // Only id is read from the entity. A partly filled object with the right id still deletes
        // the row.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfRoomService = new EntityDeletionOrUpdateAdapter<RoomService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 19 placeholders. Placeholders 1 to 18 set the columns in insert order, and the
        // 19th is the id in the WHERE clause. OR ABORT makes a constraint failure undo this
        // statement and raise an error instead of replacing anything.
        return "UPDATE OR ABORT `Service` SET `id` = ?,`assignationId` = ?,`airportDoor` = ?,`courierPackageInfo` = ?,`dateAssignment` = ?,`isRequiredServiceCloseCode` = ?,`itsPaid` = ?,`numBaggageDetails` = ?,`numPassenger` = ?,`observationClient` = ?,`observationInternal` = ?,`observationService` = ?,`price` = ?,`priceUndiscounted` = ?,`restrictionCancelTime` = ?,`serviceDateTime` = ?,`shortId` = ?,`isReserve` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RoomService value) {
        stmt.bindString(1, value.getId());
        if (value.getAssignationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAssignationId());
        }
        if (value.getAirportDoor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirportDoor());
        }
        if (value.getCourierPackageInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourierPackageInfo());
        }
        if (value.getDateAssignment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateAssignment());
        }
        final Integer _tmp;
        _tmp = value.getRequiredServiceCloseCode() == null ? null : (value.getRequiredServiceCloseCode() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getItsPaid() == null ? null : (value.getItsPaid() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getNumBaggageDetails() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNumBaggageDetails());
        }
        if (value.getNumPassenger() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNumPassenger());
        }
        if (value.getObservationClient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getObservationClient());
        }
        if (value.getObservationInternal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getObservationInternal());
        }
        if (value.getObservationService() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getObservationService());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getPrice());
        }
        if (value.getPriceUndiscounted() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getPriceUndiscounted());
        }
        if (value.getRestrictionCancelTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRestrictionCancelTime());
        }
        if (value.getServiceDateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServiceDateTime());
        }
        if (value.getShortId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getShortId());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getReserve() == null ? null : (value.getReserve() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        // Placeholder 19 receives the same id bound at placeholder 1. The row is therefore found
        // by its current id and keeps that id after the update.
        stmt.bindString(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The DELETE has no WHERE clause, so it removes every row of Service in one statement.
        final String _query = "DELETE FROM Service";
        return _query;
      }
    };
  }

  @Override
  public void delete(final RoomService roomService) {
    // Like each single-statement method here, this first asks Room to confirm the call is not
    // running inside a suspending transaction, where blocking calls are disallowed.
    __db.assertNotSuspendingTransaction();
    // The delete is committed only when setTransactionSuccessful is reached. If handle throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the value is dropped here. Callers cannot
      // tell whether any row matched.
      __deletionAdapterOfRoomService.handle(roomService);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomService roomService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, which is separate from the text id
      // column.
      long _result = __insertionAdapterOfRoomService.insertAndReturnId(roomService);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RoomService> roomService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so an exception on any element rolls back
      // the whole batch. The returned ids come one per element, in list order.
      List<Long> _result = __insertionAdapterOfRoomService.insertAndReturnIdsList(roomService);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomService roomService) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows whose id matched. A result of 0 means nothing changed;
      // unlike insert, update never creates a row.
      int _total = __updateAdapterOfRoomService.handle(roomService);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the outer
    // finally. It therefore goes back to its holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is ignored, and running this on an empty table is not an
        // error.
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
  public void deleteAndInsert(final RoomService roomService) {
    // Unlike the single-statement methods, this one makes no check for a suspending transaction.
    // The interface's default method receives this DAO, and the calls it makes back into it join
    // this transaction. Those steps therefore commit together, or roll back together if an
    // exception escapes.
    __db.beginTransaction();
    try {
      DaoService.DefaultImpls.deleteAndInsert(this, roomService);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomService get() {
    // LIMIT 1 has no ORDER BY. When the table holds several rows, SQLite decides which one comes
    // back.
    final String _sql = "SELECT * FROM Service LIMIT 1";
    // A pooled query object with zero bind arguments. It must be released after use, and the
    // finally block does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name, so the physical column order does not matter. A
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssignationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignationId");
      final int _cursorIndexOfAirportDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "airportDoor");
      final int _cursorIndexOfCourierPackageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "courierPackageInfo");
      final int _cursorIndexOfDateAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAssignment");
      final int _cursorIndexOfRequiredServiceCloseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredServiceCloseCode");
      final int _cursorIndexOfItsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "itsPaid");
      final int _cursorIndexOfNumBaggageDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "numBaggageDetails");
      final int _cursorIndexOfNumPassenger = CursorUtil.getColumnIndexOrThrow(_cursor, "numPassenger");
      final int _cursorIndexOfObservationClient = CursorUtil.getColumnIndexOrThrow(_cursor, "observationClient");
      final int _cursorIndexOfObservationInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "observationInternal");
      final int _cursorIndexOfObservationService = CursorUtil.getColumnIndexOrThrow(_cursor, "observationService");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceUndiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUndiscounted");
      final int _cursorIndexOfRestrictionCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionCancelTime");
      final int _cursorIndexOfServiceDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDateTime");
      final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
      final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "isReserve");
      final RoomService _result;
      // moveToFirst returns false on an empty table, so the method returns null rather than an
      // object.
      if(_cursor.moveToFirst()) {
        _result = new RoomService();
        // id is read with no NULL check. Every other column goes through isNull first, so SQL NULL
        // becomes a null field instead of the 0 or 0.0 a Cursor getter would give.
        _result.setId(_cursor.getString(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfAssignationId)) {
          _result.setAssignationId(null);
        } else {
          _result.setAssignationId(_cursor.getInt(_cursorIndexOfAssignationId));
        }
        if (_cursor.isNull(_cursorIndexOfAirportDoor)) {
          _result.setAirportDoor(null);
        } else {
          _result.setAirportDoor(_cursor.getString(_cursorIndexOfAirportDoor));
        }
        if (_cursor.isNull(_cursorIndexOfCourierPackageInfo)) {
          _result.setCourierPackageInfo(null);
        } else {
          _result.setCourierPackageInfo(_cursor.getString(_cursorIndexOfCourierPackageInfo));
        }
        if (_cursor.isNull(_cursorIndexOfDateAssignment)) {
          _result.setDateAssignment(null);
        } else {
          _result.setDateAssignment(_cursor.getString(_cursorIndexOfDateAssignment));
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRequiredServiceCloseCode)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRequiredServiceCloseCode);
        }
        // A stored 0 reads back as false, any nonzero integer as true and NULL as null. For
        // example, a stored 1 gives TRUE, and a stored 2 would also give TRUE.
        _result.setRequiredServiceCloseCode(_tmp == null ? null : _tmp != 0);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItsPaid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfItsPaid);
        }
        _result.setItsPaid(_tmp_1 == null ? null : _tmp_1 != 0);
        if (_cursor.isNull(_cursorIndexOfNumBaggageDetails)) {
          _result.setNumBaggageDetails(null);
        } else {
          _result.setNumBaggageDetails(_cursor.getString(_cursorIndexOfNumBaggageDetails));
        }
        if (_cursor.isNull(_cursorIndexOfNumPassenger)) {
          _result.setNumPassenger(null);
        } else {
          _result.setNumPassenger(_cursor.getInt(_cursorIndexOfNumPassenger));
        }
        if (_cursor.isNull(_cursorIndexOfObservationClient)) {
          _result.setObservationClient(null);
        } else {
          _result.setObservationClient(_cursor.getString(_cursorIndexOfObservationClient));
        }
        if (_cursor.isNull(_cursorIndexOfObservationInternal)) {
          _result.setObservationInternal(null);
        } else {
          _result.setObservationInternal(_cursor.getString(_cursorIndexOfObservationInternal));
        }
        if (_cursor.isNull(_cursorIndexOfObservationService)) {
          _result.setObservationService(null);
        } else {
          _result.setObservationService(_cursor.getString(_cursorIndexOfObservationService));
        }
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _result.setPrice(null);
        } else {
          // The price columns come back through getDouble, matching the doubles bound on write.
          _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        }
        if (_cursor.isNull(_cursorIndexOfPriceUndiscounted)) {
          _result.setPriceUndiscounted(null);
        } else {
          _result.setPriceUndiscounted(_cursor.getDouble(_cursorIndexOfPriceUndiscounted));
        }
        if (_cursor.isNull(_cursorIndexOfRestrictionCancelTime)) {
          _result.setRestrictionCancelTime(null);
        } else {
          _result.setRestrictionCancelTime(_cursor.getString(_cursorIndexOfRestrictionCancelTime));
        }
        if (_cursor.isNull(_cursorIndexOfServiceDateTime)) {
          _result.setServiceDateTime(null);
        } else {
          _result.setServiceDateTime(_cursor.getString(_cursorIndexOfServiceDateTime));
        }
        if (_cursor.isNull(_cursorIndexOfShortId)) {
          _result.setShortId(null);
        } else {
          _result.setShortId(_cursor.getString(_cursorIndexOfShortId));
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReserve)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfReserve);
        }
        // isReserve is decoded last with the same nonzero-means-true rule.
        _result.setReserve(_tmp_2 == null ? null : _tmp_2 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // on a missing column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<RoomService> getLiveData() {
    final String _sql = "SELECT * FROM Service LIMIT 1";
    // This query object is acquired once per LiveData and reused by every recomputation. It is
    // released only when the Callable below is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the Service table. After a write invalidates that table, it reruns call
    // while the LiveData is observed and publishes the new result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Service"}, new Callable<RoomService>() {
      @Override
      @Nullable
      public RoomService call() throws Exception {
        // The query and mapping run inside a transaction. The transaction is marked successful
        // only after mapping finishes, so an exception during mapping leaves it unmarked when
        // endTransaction runs.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAssignationId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignationId");
            final int _cursorIndexOfAirportDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "airportDoor");
            final int _cursorIndexOfCourierPackageInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "courierPackageInfo");
            final int _cursorIndexOfDateAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAssignment");
            final int _cursorIndexOfRequiredServiceCloseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequiredServiceCloseCode");
            final int _cursorIndexOfItsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "itsPaid");
            final int _cursorIndexOfNumBaggageDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "numBaggageDetails");
            final int _cursorIndexOfNumPassenger = CursorUtil.getColumnIndexOrThrow(_cursor, "numPassenger");
            final int _cursorIndexOfObservationClient = CursorUtil.getColumnIndexOrThrow(_cursor, "observationClient");
            final int _cursorIndexOfObservationInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "observationInternal");
            final int _cursorIndexOfObservationService = CursorUtil.getColumnIndexOrThrow(_cursor, "observationService");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceUndiscounted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceUndiscounted");
            final int _cursorIndexOfRestrictionCancelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "restrictionCancelTime");
            final int _cursorIndexOfServiceDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDateTime");
            final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
            final int _cursorIndexOfReserve = CursorUtil.getColumnIndexOrThrow(_cursor, "isReserve");
            final RoomService _result;
            // An empty table makes the LiveData carry null, so observers receive null values as
            // well as objects.
            if(_cursor.moveToFirst()) {
              _result = new RoomService();
              _result.setId(_cursor.getString(_cursorIndexOfId));
              if (_cursor.isNull(_cursorIndexOfAssignationId)) {
                _result.setAssignationId(null);
              } else {
                _result.setAssignationId(_cursor.getInt(_cursorIndexOfAssignationId));
              }
              if (_cursor.isNull(_cursorIndexOfAirportDoor)) {
                _result.setAirportDoor(null);
              } else {
                _result.setAirportDoor(_cursor.getString(_cursorIndexOfAirportDoor));
              }
              if (_cursor.isNull(_cursorIndexOfCourierPackageInfo)) {
                _result.setCourierPackageInfo(null);
              } else {
                _result.setCourierPackageInfo(_cursor.getString(_cursorIndexOfCourierPackageInfo));
              }
              if (_cursor.isNull(_cursorIndexOfDateAssignment)) {
                _result.setDateAssignment(null);
              } else {
                _result.setDateAssignment(_cursor.getString(_cursorIndexOfDateAssignment));
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfRequiredServiceCloseCode)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfRequiredServiceCloseCode);
              }
              _result.setRequiredServiceCloseCode(_tmp == null ? null : _tmp != 0);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfItsPaid)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfItsPaid);
              }
              _result.setItsPaid(_tmp_1 == null ? null : _tmp_1 != 0);
              if (_cursor.isNull(_cursorIndexOfNumBaggageDetails)) {
                _result.setNumBaggageDetails(null);
              } else {
                _result.setNumBaggageDetails(_cursor.getString(_cursorIndexOfNumBaggageDetails));
              }
              if (_cursor.isNull(_cursorIndexOfNumPassenger)) {
                _result.setNumPassenger(null);
              } else {
                _result.setNumPassenger(_cursor.getInt(_cursorIndexOfNumPassenger));
              }
              if (_cursor.isNull(_cursorIndexOfObservationClient)) {
                _result.setObservationClient(null);
              } else {
                _result.setObservationClient(_cursor.getString(_cursorIndexOfObservationClient));
              }
              if (_cursor.isNull(_cursorIndexOfObservationInternal)) {
                _result.setObservationInternal(null);
              } else {
                _result.setObservationInternal(_cursor.getString(_cursorIndexOfObservationInternal));
              }
              if (_cursor.isNull(_cursorIndexOfObservationService)) {
                _result.setObservationService(null);
              } else {
                _result.setObservationService(_cursor.getString(_cursorIndexOfObservationService));
              }
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _result.setPrice(null);
              } else {
                _result.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
              }
              if (_cursor.isNull(_cursorIndexOfPriceUndiscounted)) {
                _result.setPriceUndiscounted(null);
              } else {
                _result.setPriceUndiscounted(_cursor.getDouble(_cursorIndexOfPriceUndiscounted));
              }
              if (_cursor.isNull(_cursorIndexOfRestrictionCancelTime)) {
                _result.setRestrictionCancelTime(null);
              } else {
                _result.setRestrictionCancelTime(_cursor.getString(_cursorIndexOfRestrictionCancelTime));
              }
              if (_cursor.isNull(_cursorIndexOfServiceDateTime)) {
                _result.setServiceDateTime(null);
              } else {
                _result.setServiceDateTime(_cursor.getString(_cursorIndexOfServiceDateTime));
              }
              if (_cursor.isNull(_cursorIndexOfShortId)) {
                _result.setShortId(null);
              } else {
                _result.setShortId(_cursor.getString(_cursorIndexOfShortId));
              }
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReserve)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfReserve);
              }
              _result.setReserve(_tmp_2 == null ? null : _tmp_2 != 0);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes in the inner finally, before the transaction ends in the outer
            // one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned here. Its lifetime is tied to garbage collection of this
        // Callable, which the LiveData holds.
        _statement.release();
      }
    });
  }

  @Override
  public RoomService getService(final RoomService roomService) {
    // Same pattern as deleteAndInsert: the default method receives this DAO, and its calls share
    // one transaction. The value it computes is returned after endTransaction has run.
    __db.beginTransaction();
    try {
      RoomService _result = DaoService.DefaultImpls.getService(this, roomService);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
