/*
 * Opens the shared MqttDatabase once, the first time this object is accessed, and reuses
 * MqttDatabase.instance if it is already set. It exposes that database and a helper that empties
 * all three tables.
 */
package nexus.driver.mqtt.room

import androidx.room.Room
import pe.com.dorravio.NexApplication

object MqttDao {

    val database: MqttDatabase

    init {

        var instance = MqttDatabase.instance
        if (instance == null) {
            synchronized(MqttDatabase.Companion) {
                // Needs NexApplication.onCreate to have run first, because getInstance reads a
                // lateinit field.
                val context = NexApplication.getInstance()
                instance = Room.databaseBuilder(
                        context,
                        MqttDatabase::class.java,
                        "MqttDatabase"
                    ).addMigrations(
                        MqttDatabase.MIGRATION_1_2,
                        MqttDatabase.MIGRATION_2_3
                    )
                    .allowMainThreadQueries()
                    .build()
                MqttDatabase.instance = instance
            }
        }

        database = instance!!

    }

    /**
     * Three separate deletes with no enclosing transaction.
     */
    fun clearAll() {
        val db = database
        db.getPushDao().deleteAll()
        db.getTopicDao().deleteAll()
        db.getClientDao().deleteAll()
    }

}
