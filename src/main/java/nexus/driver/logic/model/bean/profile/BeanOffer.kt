/*
 * Holds one offer's data as mutable, nullable fields: a single origin, a list of destinations,
 * contacts, pricing, flight and cargo details, with dates kept as unparsed strings. Every field
 * starts as null except isRequiredServiceCloseCode, which starts as false.
 */
package nexus.driver.logic.model.bean.profile

import nexus.driver.logic.model.bean.common.BeanExtras

/**
 * Because all 25 parameters have defaults, the JVM class also gets a no-argument constructor.
 * Equality, hashing and copy cover every field, so two offers are equal only if all fields match.
 */
data class BeanOffer(
    var airportDoor: String? = null,
    var cargoInfo: BeanOfferCargoInfo? = null,
    var client: BeanOfferContact? = null,
    var company: BeanOfferCompany? = null,
    var courierPackageInfo: String? = null,
    var currencyType: BeanOfferCurrencyType? = null,
    var dateAssignment: String? = null,
    var destination: List<BeanOfferDestination>? = null,
    var extras: BeanExtras? = null,
    var flight: BeanOfferFlight? = null,
    var id: String? = null,
    var isRequiredServiceCloseCode: Boolean? = false,
    var numBaggageDetails: String? = null,
    var numPassenger: Int? = null,
    var observationClient: String? = null,
    var observationInternal: String? = null,
    var observationService: String? = null,
    var origin: BeanOfferOrigin? = null,
    var paymentType: BeanOfferPaymentType? = null,
    var price: Double? = null,
    var restrictionCancelTime: String? = null,
    var serviceDateTime: String? = null,
    var serviceType: BeanOfferServiceType? = null,
    var shortId: String? = null,
    var statusServiceType: BeanOfferStatusServiceType? = null
)
