/*
 * Declares Room schema version 3 over the client, topic and push tables, with their DAO accessors
 * and the migrations from versions 1 and 2. The volatile companion slot holds the single database
 * that MqttDao builds.
 */
package nexus.driver.mqtt.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import nexus.driver.mqtt.room.dao.DaoClient
import nexus.driver.mqtt.room.dao.DaoPush
import nexus.driver.mqtt.room.dao.DaoTopic
import nexus.driver.mqtt.room.entity.RoomClient
import nexus.driver.mqtt.room.entity.RoomPush
import nexus.driver.mqtt.room.entity.RoomTopic

@Database(entities = [RoomClient::class, RoomTopic::class, RoomPush::class], version = 3)
abstract class MqttDatabase: RoomDatabase(){

    companion object {

        @Volatile
        var instance: MqttDatabase? = null

        val MIGRATION_1_2 = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Version 2 drops Status, and schema 3 declares no Status entity.
                database.execSQL("DROP TABLE Status")

            }

        }

        val MIGRATION_2_3 = object : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {

                // Rebuilds Client with the same columns. The copy leaves out primaryKey, so SQLite
                // assigns new keys.
                database.execSQL("CREATE TABLE Client_Backup (primaryKey INTEGER PRIMARY KEY NOT NULL, serverIp TEXT, serverPort TEXT, user TEXT, password TEXT)")
                database.execSQL("INSERT INTO Client_Backup (serverIp, serverPort, user, password) SELECT serverIp, serverPort, user, password FROM Client")
                database.execSQL("DROP TABLE Client")
                // The copy runs before the drop, so no rows are lost.
                database.execSQL("ALTER TABLE Client_Backup RENAME TO Client")

            }

        }

    }

    abstract fun getClientDao(): DaoClient
    abstract fun getTopicDao(): DaoTopic
    abstract fun getPushDao(): DaoPush
    fun pushDao(): DaoPush = getPushDao()

}
