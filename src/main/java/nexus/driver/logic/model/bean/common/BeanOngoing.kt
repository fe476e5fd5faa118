/*
 * Holds the details of one ongoing service as a value type: ids, contacts, origin and
 * destinations, flight and cargo, price and payment, notes and status. Every property is a
 * nullable var with a default, so an instance can be built with no arguments and filled in later.
 */
package nexus.driver.logic.model.bean.common

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property.
 * isRequiredServiceCloseCode and itsPaid default to false, while is_reserve defaults to null.
 */
data class BeanOngoing (

    var assignationId: Int? = null,

    var airportDoor: String? = null,

    var cargoInfo: BeanOngoingCargoInfo? = null,

    var client : BeanOngoingContact? = null,

    var company: BeanOngoingCompany? = null,

    var courierPackageInfo: String? = null,

    var currencyType: BeanOngoingCurrencyType? = null,

    var dateAssignment: String? = null,

    var destination: List<BeanOngoingDestination>? = null,

    var dynamicFields: List<BeanOngoingDynamicFields>? = null,

    var extras: BeanExtras? = null,

    var flight: BeanOngoingFlight? = null,

    var id: String? = null,

    var isRequiredServiceCloseCode: Boolean? = false,

    var itsPaid: Boolean? = false,

    var numBaggageDetails: String? = null,

    var numPassenger: Int? = null,

    var observationClient: String? = null,

    var observationInternal: String? = null,

    var observationService: String? = null,

    var origin: BeanOngoingOrigin? = null,

    var paymentType: BeanOngoingPaymentType? = null,

    var promotional_code: BeanOngoingPromo? = null,

    var price: Double? = null,

    var priceUndiscounted: Double? = null,

    var restrictionCancelTime : String? = null,

    var serviceDateTime: String? = null,

    var serviceType: BeanOngoingServiceType? = null,

    var shortId: String? = null,

    var is_reserve: Boolean? = null,

    var statusServiceType: BeanOngoingStatusServiceType? = null,

    var attributes: List<BeanOngoingAttribute>? = null
)
