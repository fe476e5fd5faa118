/*
 * Room table row for a service's origin point: the shared address fields are overridden here and
 * passed straight to the RoomServiceAddress constructor, and id serves as the row's primary key.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import nexus.driver.logic.model.room.entity.service.common.RoomServiceAddress

/**
 * Room stores only the non-ignored properties as columns, so contacts, placeZone and entrance are
 * never written to this table and must be kept or loaded separately.
 */
@Entity
data class RoomServiceOrigin(
    override var service: String? = null,
    @PrimaryKey override var id: String = "",
    override var shortId: Int? = null,
    override var latitude: Double? = null,
    override var longitude: Double? = null,
    override var mainText: String? = null,
    override var onRoute: Boolean? = null,
    override var secondaryText: String? = null,
    var originReference: String? = null,
    @Ignore var contacts: List<RoomServiceOriginContact>? = null,
    @Ignore var placeZone: RoomServiceOriginPlaceZone? = null,
    @Ignore var entrance: RoomServiceOriginPlaceZoneEntrance? = null
) : RoomServiceAddress(service, id, shortId, latitude, longitude, mainText, onRoute, secondaryText)
