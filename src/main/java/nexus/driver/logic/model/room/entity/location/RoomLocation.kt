/*
 * Room table row for one recorded position, keyed by id; every other column may be null.
 */
package nexus.driver.logic.model.room.entity.location

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomLocation(
    @PrimaryKey var id: Long = 0,
    var date: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var origen: String? = null
)
