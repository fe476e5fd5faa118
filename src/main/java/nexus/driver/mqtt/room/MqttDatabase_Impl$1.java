/*
 * Defines the Client, Topic and Push tables of the MQTT Room database at schema version 3 and ties
 * that schema into RoomOpenHelper's lifecycle. RoomOpenHelper calls createAllTables on a new
 * database, dropAllTables for destructive migration, onPreMigrate and onPostMigrate around
 * migrations, onValidateSchema to compare expected tables with those on disk, and onOpen once the
 * database is ready. The create, open and drop hooks also forward to the RoomDatabase callbacks
 * registered on the owning MqttDatabase_Impl, reached through its static accessors, and onOpen
 * stores the open database and starts invalidation tracking there.
 */
package nexus.driver.mqtt.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

class MqttDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Owning database, whose callback list and open-database field the hooks read and set.
     */
    public final MqttDatabase_Impl db;

        public MqttDatabase_Impl$1(MqttDatabase_Impl mqttDatabase_Impl) {
            // 3 is the schema version this delegate reports to RoomOpenHelper.
            super(3);
            this.db = mqttDatabase_Impl;
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Requires the framework-backed SupportSQLiteDatabase; any other implementation makes
            // this cast throw ClassCastException, as do the same casts in dropAllTables and
            // onOpen.
            FrameworkSQLiteDatabase frameworkSQLiteDatabase = (FrameworkSQLiteDatabase) supportSQLiteDatabase;
            // IF NOT EXISTS keeps a rerun from failing on tables already present; every column
            // except primaryKey is nullable TEXT, as onValidateSchema expects.
            frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Client` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverIp` TEXT, `serverPort` TEXT, `user` TEXT, `password` TEXT)");
            frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Topic` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic` TEXT)");
            frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Push` (`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `value` TEXT, `topic` TEXT, `date` TEXT)");
            // room_master_table holds the schema identity string; the value written below is the
            // same first hash that MqttDatabase_Impl passes to RoomOpenHelper.
            frameworkSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            frameworkSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c9989fb30c38e066dfa9f70af624a14')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            FrameworkSQLiteDatabase frameworkSQLiteDatabase = (FrameworkSQLiteDatabase) supportSQLiteDatabase;
            // Only the three entity tables are dropped; room_master_table stays.
            frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Client`");
            frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Topic`");
            frameworkSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Push`");
            // This is the same mCallbacks list returned for create and open, so one registered
            // callback receives all three events; a null list is skipped.
            List dropCallbacks = MqttDatabase_Impl.getDropCallbacks(this.db);
            if (dropCallbacks != null) {
                Iterator it = dropCallbacks.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        /**
         * Forwards onCreate to each registered callback once the tables exist.
         */
        @Override
        public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            List createCallbacks = MqttDatabase_Impl.getCreateCallbacks(this.db);
            if (createCallbacks != null) {
                Iterator it = createCallbacks.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // The open database is stored and invalidation tracking started before any callback's
            // onOpen runs, so callbacks find the database already set on the owner.
            MqttDatabase_Impl.setDatabase(this.db, (FrameworkSQLiteDatabase) supportSQLiteDatabase);
            MqttDatabase_Impl.initInvalidationTracker(this.db, supportSQLiteDatabase);
            List openCallbacks = MqttDatabase_Impl.getOpenCallbacks(this.db);
            if (openCallbacks != null) {
                Iterator it = openCallbacks.iterator();
                while (it.hasNext()) {
                    ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Removes full-text-search sync triggers before a migration runs.
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        /**
         * Checks Client, Topic and Push in that order and returns a failure at the first table
         * whose on-disk shape differs, with a message naming the table and entity class and
         * listing expected and found; only if all three match is the result valid.
         */
        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            HashMap columnsClient = new HashMap(5);
            // Column arguments are name, type, notNull, primary key position, default value and
            // created-from; primaryKey is the only NOT NULL column and sits at key position 1,
            // while the others use 0.
            columnsClient.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
            columnsClient.put("serverIp", new TableInfo.Column("serverIp", "TEXT", false, 0, null, 1));
            columnsClient.put("serverPort", new TableInfo.Column("serverPort", "TEXT", false, 0, null, 1));
            columnsClient.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
            columnsClient.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
            // No foreign keys and, in the fourth argument, no indices are expected; Topic and Push
            // follow the same shape.
            HashSet foreignKeysClient = new HashSet(0);
            TableInfo infoClient = new TableInfo("Client", columnsClient, foreignKeysClient, new HashSet(0));
            // Reads the table's actual columns, foreign keys and indices from the open database
            // for the comparison.
            TableInfo existingClient = TableInfo.read(supportSQLiteDatabase, "Client");
            if (!infoClient.equals(existingClient)) {
                return new RoomOpenHelper.ValidationResult(false, "Client(nexus.driver.mqtt.room.entity.RoomClient).\n Expected:\n" + infoClient + "\n Found:\n" + existingClient);
            }
            HashMap columnsTopic = new HashMap(2);
            columnsTopic.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
            columnsTopic.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
            HashSet foreignKeysTopic = new HashSet(0);
            TableInfo infoTopic = new TableInfo("Topic", columnsTopic, foreignKeysTopic, new HashSet(0));
            TableInfo existingTopic = TableInfo.read(supportSQLiteDatabase, "Topic");
            if (!infoTopic.equals(existingTopic)) {
                return new RoomOpenHelper.ValidationResult(false, "Topic(nexus.driver.mqtt.room.entity.RoomTopic).\n Expected:\n" + infoTopic + "\n Found:\n" + existingTopic);
            }
            HashMap columnsPush = new HashMap(5);
            columnsPush.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
            columnsPush.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
            columnsPush.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
            columnsPush.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, null, 1));
            columnsPush.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
            HashSet foreignKeysPush = new HashSet(0);
            TableInfo infoPush = new TableInfo("Push", columnsPush, foreignKeysPush, new HashSet(0));
            TableInfo existingPush = TableInfo.read(supportSQLiteDatabase, "Push");
            if (!infoPush.equals(existingPush)) {
                return new RoomOpenHelper.ValidationResult(false, "Push(nexus.driver.mqtt.room.entity.RoomPush).\n Expected:\n" + infoPush + "\n Found:\n" + existingPush);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
