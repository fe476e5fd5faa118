package nexus.driver.logic.model.room.entity.configuration

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One configuration value, keyed by its code (e.g. HTTP_CALL_TIMEOUT); values are text, booleans "1".
 */
@Entity(tableName = "Configuration")
data class RoomConfiguration(
    @PrimaryKey
    var code: String = "",
    var value: String? = null
)
