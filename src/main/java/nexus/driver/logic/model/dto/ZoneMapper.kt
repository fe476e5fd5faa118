package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.access.BeanZonePolygon
import nexus.driver.logic.model.room.entity.zone.RoomZone

/**
 * Extension functions para mapear modelos Bean de zonas a entidades Room
 */

fun BeanZonePolygon.toEntity(): RoomZone {
    // A missing center leaves both center_lat and center_lon null. The zone id is copied without a
    // fallback.
    return RoomZone(
        center_lat = this.center?.lat,
        center_lon = this.center?.lon,
        name = this.name,
        polyline_encoded = this.polyline_encoded,
        zoneId = this.id
    )
}
