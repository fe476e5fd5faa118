package nexus.driver.mqtt.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without an explicit key, every topic gets primaryKey 0.
 */
@Entity(tableName = "Topic")
data class RoomTopic (
    @PrimaryKey @ColumnInfo(name = "primaryKey") val primaryKey: Long = 0,
    @ColumnInfo(name = "topic") var topic: String? = null
)
