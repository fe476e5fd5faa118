/*
 * Room entity holding a zone keyed by id, with optional coordinates, name, encoded polyline and
 * zone number.
 */
package nexus.driver.logic.model.room.entity.zone

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomZone(
    @PrimaryKey
    var id: Long = 0,
    var lat: Double? = null,
    var lon: Double? = null,
    var name: String? = null,
    var polylineEncoded: String? = null,
    var zoneId: Int? = null
)
