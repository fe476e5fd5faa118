/*
 * Room table row describing a service type, keyed by its integer id, with nullable min and max
 * photo-capture limits for origin and destination, and cargo and courier flags.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceType(
    var service: String? = null,
    @field:PrimaryKey var id: Int = 0,
    var capturePhotoDestinationMax: Int? = null,
    var capturePhotoDestinationMin: Int? = null,
    var capturePhotoOriginMax: Int? = null,
    var capturePhotoOriginMin: Int? = null,
    var description: String? = null,
    var isCargo: Boolean? = null,
    var isCourier: Boolean? = null,
    var name: String? = null
)
