/*
 * Room entity for one destination of a service. It passes the shared address fields up to
 * RoomServiceAddress and adds its own reference, completion flag and price.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import nexus.driver.logic.model.room.entity.service.common.RoomServiceAddress

@Entity
data class RoomServiceDestination(
        override var service: String? = null,
        @PrimaryKey override var id: String = "",
        override var shortId: Int? = null,
        override var latitude: Double? = null,
        override var longitude: Double? = null,
        override var mainText: String? = null,
        override var onRoute: Boolean? = null,
        override var secondaryText: String? = null,
        var destinationReference: String? = null,
        @ColumnInfo var complete: Boolean? = null,
        var price: Double? = null,
        @Ignore var contacts: List<RoomServiceDestinationContact>? = null
) : RoomServiceAddress(service, id, shortId, latitude, longitude, mainText, onRoute, secondaryText)
