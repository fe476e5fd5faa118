/*
 * Room table row holding an id-keyed, described point with optional latitude and longitude, tagged
 * with an origin string.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceOriginPlaceZoneEntrance(
    var origin: String? = null,
    @PrimaryKey
    var id: Long = 0L,
    var description: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
