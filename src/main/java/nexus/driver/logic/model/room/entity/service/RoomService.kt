/*
 * Defines a Room table row for a service record: the plain scalar fields become columns keyed by
 * id, while every nested object and list is marked @Ignore, so Room neither stores nor loads it
 * and it stays null after a query unless other code fills it in.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and the mutable var fields let Room set columns after construction. Dates and times are kept as
 * strings, so any ordering on them in queries is textual.
 */
@Entity
data class RoomService(
    @PrimaryKey
    var id: String = "",
    var assignationId: Int? = null,
    var airportDoor: String? = null,
    var courierPackageInfo: String? = null,
    var dateAssignment: String? = null,
    @ColumnInfo
    var requiredServiceCloseCode: Boolean? = null,
    var itsPaid: Boolean? = null,
    var numBaggageDetails: String? = null,
    var numPassenger: Int? = null,
    var observationClient: String? = null,
    var observationInternal: String? = null,
    var observationService: String? = null,
    var price: Double? = null,
    var priceUndiscounted: Double? = null,
    var restrictionCancelTime: String? = null,
    var serviceDateTime: String? = null,
    var shortId: String? = null,
    @ColumnInfo
    var reserve: Boolean? = null,
    @Ignore
    var cargoInfo: RoomServiceCargoInfo? = null,
    @Ignore
    var client: RoomServiceClient? = null,
    @Ignore
    var company: RoomServiceCompany? = null,
    @Ignore
    var currencyType: RoomServiceCurrency? = null,
    @Ignore
    var destination: List<RoomServiceDestination>? = null,
    @Ignore
    var dynamicFields: List<RoomServiceDynamicFields>? = null,
    @Ignore
    var attributes: List<RoomServiceAttributes>? = null,
    @Ignore
    var extras: RoomServiceExtras? = null,
    @Ignore
    var flight: RoomServiceFlight? = null,
    @Ignore
    var origin: RoomServiceOrigin? = null,
    @Ignore
    var paymentType: RoomServicePayment? = null,
    @Ignore
    var promotionalCode: RoomServicePromo? = null,
    @Ignore
    var serviceType: RoomServiceType? = null,
    @Ignore
    var statusServiceType: RoomServiceStatus? = null
)
