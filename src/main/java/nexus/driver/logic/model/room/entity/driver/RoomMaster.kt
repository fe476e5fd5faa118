package nexus.driver.logic.model.room.entity.driver

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * RoomMaster
 */
@Entity
data class RoomMaster(
    @PrimaryKey
    var id : Long = 0,
    var table : String? = null,
    var code : String? = null,
    var value : String? = null
)
