/*
 * Room row pairing a service string with a description, keyed by a Long id.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceAttributes(
    var service: String? = null,
    @PrimaryKey var id: Long = 0,
    var description: String? = null
)
