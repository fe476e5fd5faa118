package nexus.driver.logic.model.room.entity.driver

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * RoomStatus
 */
@Entity
data class RoomStatus(
    @PrimaryKey
    var id : Int = 0,
    var name : String? = null
)
