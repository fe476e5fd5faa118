package nexus.driver.logic.model.room.entity.device

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The device as registered with the server, keyed by deviceId; notificationToken is the FCM token.
 */
@Entity(tableName = "Device")
data class RoomDevice(
    @PrimaryKey
    var deviceId: String = "",
    var isEncrypted: Boolean? = null,
    var token: String? = null,
    var notificationToken: String? = null
)
