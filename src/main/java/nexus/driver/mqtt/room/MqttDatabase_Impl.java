/*
 * Provides the MQTT Room database: it builds the SQLite open helper around the schema delegate,
 * tracks changes to the Client, Topic and Push tables, empties them on request and hands out one
 * lazily created DAO per table. The static accessors let the schema delegate reach the callback
 * list, the open-database field and invalidation-tracker setup from its lifecycle hooks. Each DAO
 * getter caches its instance in a volatile field after creating it under this object's lock.
 */
package nexus.driver.mqtt.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nexus.driver.mqtt.room.dao.DaoClient;
import nexus.driver.mqtt.room.dao.DaoClient_Impl;
import nexus.driver.mqtt.room.dao.DaoPush;
import nexus.driver.mqtt.room.dao.DaoPush_Impl;
import nexus.driver.mqtt.room.dao.DaoTopic;
import nexus.driver.mqtt.room.dao.DaoTopic_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MqttDatabase_Impl extends MqttDatabase {
  // Cached DAOs, null until first requested; volatile so a reference written under the lock is
  // visible to readers on the unlocked fast path.
  public volatile DaoClient_Impl _clientDao;

  public volatile DaoTopic_Impl _topicDao;

  public volatile DaoPush_Impl _pushDao;

  // The three callback getters return the same mCallbacks list; the delegate uses them for drop,
  // create and open notifications.
  public static List getDropCallbacks(MqttDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(MqttDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Called from the delegate's onOpen to record the opened database on this instance.
  public static void setDatabase(MqttDatabase_Impl impl, FrameworkSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List getOpenCallbacks(MqttDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Also called from onOpen, right after setDatabase.
  public static void initInvalidationTracker(MqttDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper takes the schema delegate and two hash strings; the first matches the
    // identity the delegate writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new MqttDatabase_Impl$1(this),
        "8c9989fb30c38e066dfa9f70af624a14", "698d8f796ac936662f05a598333967c6");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = new SupportSQLiteOpenHelper.Configuration.Builder(_context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The configured factory creates the real open helper, with the database name and
    // RoomOpenHelper as its callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observes exactly the three entity tables; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Client","Topic","Push");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so a failure on any of them leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Client`");
      _db.execSQL("DELETE FROM `Topic`");
      _db.execSQL("DELETE FROM `Push`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs, and VACUUM only when no outer
      // transaction is still open, because SQLite cannot VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // None of the DAOs needs a type converter.
    _typeConvertersMap.put(DaoClient.class, Collections.emptyList());
    _typeConvertersMap.put(DaoTopic.class, Collections.emptyList());
    _typeConvertersMap.put(DaoPush.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs, and below no auto-migrations, are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DaoClient getClientDao() {
    // Double-checked locking: the unlocked read returns a cached DAO, and the re-check under the
    // lock stops two threads that both saw null from creating two instances.
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new DaoClient_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public DaoTopic getTopicDao() {
    // Same lazy creation as getClientDao, for the topic DAO.
    if (_topicDao != null) {
      return _topicDao;
    } else {
      synchronized(this) {
        if(_topicDao == null) {
          _topicDao = new DaoTopic_Impl(this);
        }
        return _topicDao;
      }
    }
  }

  @Override
  public DaoPush getPushDao() {
    // Same lazy creation, for the push DAO.
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          _pushDao = new DaoPush_Impl(this);
        }
        return _pushDao;
      }
    }
  }
}
