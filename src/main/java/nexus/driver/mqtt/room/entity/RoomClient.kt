/*
 * Room entity for the Client table, holding the server address, port and credentials as nullable
 * text. A primaryKey of 0 lets SQLite assign the key.
 */
package nexus.driver.mqtt.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Client")
data class RoomClient (
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "primaryKey") val primaryKey: Long = 0,
    @ColumnInfo(name = "serverIp") var serverIp: String? = null,
    @ColumnInfo(name = "serverPort") var serverPort: String? = null,
    @ColumnInfo(name = "user") var user: String? = null,
    @ColumnInfo(name = "password") var password: String? = null
)
