package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceFlight(
    var service: String? = null,
    @PrimaryKey
    var id: Long = 0,
    var flightAirline: String? = null,
    var flightNumber: String? = null,
    var flightOrigin: String? = null,
    var flightType: String? = null
)
