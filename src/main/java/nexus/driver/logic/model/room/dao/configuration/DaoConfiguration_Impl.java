/*
 * Implements DaoConfiguration over Room for the Configuration table, whose rows pair a code with
 * an optional value. The constructor prepares one insert, delete and update adapter plus a shared
 * delete-all statement, which the methods reuse on every call. insert, update, delete and
 * deleteAll first assert they are not inside a suspending transaction, then run their statement
 * between beginTransaction and endTransaction, marking success only after it returns, so an
 * exception rolls the write back. get reads by code without opening a transaction.
 */
package nexus.driver.logic.model.room.dao.configuration;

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

import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration;

public final class DaoConfiguration_Impl implements DaoConfiguration {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<RoomConfiguration> insertionAdapterOfRoomConfiguration;
    private final EntityDeletionOrUpdateAdapter<RoomConfiguration> deletionAdapterOfRoomConfiguration;
    private final EntityDeletionOrUpdateAdapter<RoomConfiguration> updateAdapterOfRoomConfiguration;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public DaoConfiguration_Impl(@NonNull RoomDatabase roomDatabase) {
        db = roomDatabase;
        insertionAdapterOfRoomConfiguration = new EntityInsertionAdapter<RoomConfiguration>(roomDatabase) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RoomConfiguration configuration) {
                // Placeholders follow the column order of the query below: 1 is code and 2 is
                // value, with a null value written as SQL NULL rather than a string.
                statement.bindString(1, configuration.getCode());
                if (configuration.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, configuration.getValue());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE makes a row that collides on a unique constraint replace the existing
                // one instead of failing the insert.
                return "INSERT OR REPLACE INTO `Configuration` (`code`,`value`) VALUES (?,?)";
            }
        };
        deletionAdapterOfRoomConfiguration = new EntityDeletionOrUpdateAdapter<RoomConfiguration>(roomDatabase) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RoomConfiguration configuration) {
                // Only the code is bound, so rows are deleted by code alone, whatever the object's
                // value.
                statement.bindString(1, configuration.getCode());
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `Configuration` WHERE `code` = ?";
            }
        };
        updateAdapterOfRoomConfiguration = new EntityDeletionOrUpdateAdapter<RoomConfiguration>(roomDatabase) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RoomConfiguration configuration) {
                statement.bindString(1, configuration.getCode());
                if (configuration.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, configuration.getValue());
                }
                // The third placeholder fills the WHERE clause with the same code, so an object
                // updates the row with its own code: ("lang", "en") runs SET code='lang',
                // value='en' WHERE code='lang'.
                statement.bindString(3, configuration.getCode());
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement with an exception,
                // which reaches update, whose finally then ends the transaction without success.
                return "UPDATE OR ABORT `Configuration` SET `code` = ?,`value` = ? WHERE `code` = ?";
            }
        };
        preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM Configuration";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(RoomConfiguration roomConfiguration) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long insertAndReturnId = insertionAdapterOfRoomConfiguration.insertAndReturnId(roomConfiguration);
            db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int update(RoomConfiguration roomConfiguration) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle returns the count of rows changed, 0 when no row has this code.
            int handle = updateAdapterOfRoomConfiguration.handle(roomConfiguration);
            db.setTransactionSuccessful();
            return handle;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(RoomConfiguration roomConfiguration) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapterOfRoomConfiguration.handle(roomConfiguration);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared pool even when the delete or commit throws.
        SupportSQLiteStatement statement = preparedStmtOfDeleteAll.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public RoomConfiguration get(String code) {
        // The second argument is the number of bind arguments; the pooled query is released in the
        // finally below along with the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Configuration WHERE code = ?", 1);
        query.bindString(1, code);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false);
        try {
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            RoomConfiguration roomConfiguration = null;
            String value = null;
            // Only the first row is read, and an unknown code returns null instead of throwing.
            if (cursor.moveToFirst()) {
                String configurationCode = cursor.getString(codeIndex);
                if (!cursor.isNull(valueIndex)) {
                    value = cursor.getString(valueIndex);
                }
                roomConfiguration = new RoomConfiguration(configurationCode, value);
            }
            return roomConfiguration;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<Long> insert(List<? extends RoomConfiguration> list) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All rows go through one transaction: the ids come back in list order, and an
            // exception on any row rolls back every row of the call.
            List<Long> insertAndReturnIdsList = insertionAdapterOfRoomConfiguration.insertAndReturnIdsList(list);
            db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAndInsert(List<RoomConfiguration> list) {
        // Unlike the other writes, this does not assert the transaction state. The default
        // implementation it calls runs inside this transaction, so its writes commit together or,
        // on an exception, not at all.
        db.beginTransaction();
        try {
            DaoConfiguration.DefaultImpls.deleteAndInsert(this, list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
