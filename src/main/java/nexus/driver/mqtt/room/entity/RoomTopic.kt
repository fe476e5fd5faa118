package nexus.driver.mqtt.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * primaryKey 0 means "not stored yet": the insert lets SQLite assign the next key.
 */
@Entity(tableName = "Topic")
data class RoomTopic (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "primaryKey") val primaryKey: Long = 0,
    @ColumnInfo(name = "topic") var topic: String? = null
)
