package nexus.driver.mqtt.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * primaryKey 0 lets SQLite assign the next key on insert; all fields, including date, are text.
 */
@Entity(tableName = "Push")
data class RoomPush (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "primaryKey") val primaryKey: Long = 0,
    @ColumnInfo(name = "id") var id: String? = null,
    @ColumnInfo(name = "value") var value: String? = null,
    @ColumnInfo(name = "topic") var topic: String? = null,
    @ColumnInfo(name = "date") var date: String? = null
)
