/*
 * Room entity storing one name and value pair as strings, keyed by a Long id and carrying a
 * service string.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceDynamicFields(
        var service: String? = null,
        @PrimaryKey var id: Long = 0L,
        var name: String? = null,
        var value: String? = null
)
