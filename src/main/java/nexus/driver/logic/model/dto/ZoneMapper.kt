package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.access.BeanZonePolygon
import nexus.driver.logic.model.room.entity.zone.RoomZone

/**
 * Extension functions para mapear modelos Bean de zonas a entidades Room
 */

fun BeanZonePolygon.toEntity(): RoomZone {
    // A missing center leaves both lat and lon null. The zone id is copied without a
    // fallback.
    return RoomZone(
        lat = this.center?.lat,
        lon = this.center?.lon,
        name = this.name,
        polylineEncoded = this.polyline_encoded,
        zoneId = this.id
    )
}
