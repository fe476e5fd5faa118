/*
 * Room row of cargo details for a service: helper count, origin and destination levels, and photo
 * strings.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceCargoInfo (
    var service: String? = null,
    @PrimaryKey var id: Long = 0,
    var description: String? = null,
    var noHelpers: Int? = null,
    var noLevelDestination: Int? = null,
    var noLevelOrigin: Int? = null,
    var photos: List<String>? = null
)
