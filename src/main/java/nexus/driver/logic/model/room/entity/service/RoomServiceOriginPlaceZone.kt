/*
 * Room table row holding a place zone description, keyed by numeric id, with a text origin value.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceOriginPlaceZone(
    var origin: String? = null,
    @PrimaryKey var id: Long = 0L,
    var description: String? = null
)
