/*
 * Room table holding one row of charge totals (parking, toll, extra, wait, deviation) linked to a
 * service; any total may be null.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceExtras(
    var service: String? = null,
    @PrimaryKey
    var id: Long = 0,
    var total_parking: Double? = null,
    var total_toll: Double? = null,
    var total_extra: Double? = null,
    var total_wait: Double? = null,
    var total_deviation: Double? = null
)
