/*
 * Turns the Bean models of an ongoing service into the Room entities that store it locally.
 * BeanOngoing.toEntity is the entry point: it calls one mapper per nested bean and hands each the
 * service id, while destinations, origins and the payment type pass their own id on to their
 * contacts, place zone, entrance or card error. Every mapper builds a fresh entity field by field
 * and keeps no state, so the calls need no set order. A nested bean or list that is null yields a
 * null entity or list, not an empty one, and the attribute, payment and service type ids become 0
 * when null.
 */
package nexus.driver.logic.model.dto

import nexus.driver.logic.model.bean.common.BeanExtras
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.common.BeanOngoingAttribute
import nexus.driver.logic.model.bean.common.BeanOngoingCargoInfo
import nexus.driver.logic.model.bean.common.BeanOngoingCompany
import nexus.driver.logic.model.bean.common.BeanOngoingContact
import nexus.driver.logic.model.bean.common.BeanOngoingCurrencyType
import nexus.driver.logic.model.bean.common.BeanOngoingDestination
import nexus.driver.logic.model.bean.common.BeanOngoingDynamicFields
import nexus.driver.logic.model.bean.common.BeanOngoingEntrance
import nexus.driver.logic.model.bean.common.BeanOngoingFlight
import nexus.driver.logic.model.bean.common.BeanOngoingOrigin
import nexus.driver.logic.model.bean.common.BeanOngoingPaymentType
import nexus.driver.logic.model.bean.common.BeanOngoingPlaceZone
import nexus.driver.logic.model.bean.common.BeanOngoingPromo
import nexus.driver.logic.model.bean.common.BeanOngoingServiceType
import nexus.driver.logic.model.bean.common.BeanOngoingStatusServiceType
import nexus.driver.logic.model.bean.common.BeanPaymentCardError
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.model.room.entity.service.RoomServiceAttributes
import nexus.driver.logic.model.room.entity.service.RoomServiceCargoInfo
import nexus.driver.logic.model.room.entity.service.RoomServiceClient
import nexus.driver.logic.model.room.entity.service.RoomServiceCompany
import nexus.driver.logic.model.room.entity.service.RoomServiceCurrency
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination
import nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact
import nexus.driver.logic.model.room.entity.service.RoomServiceDynamicFields
import nexus.driver.logic.model.room.entity.service.RoomServiceExtras
import nexus.driver.logic.model.room.entity.service.RoomServiceFlight
import nexus.driver.logic.model.room.entity.service.RoomServiceOrigin
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginContact
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZone
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZoneEntrance
import nexus.driver.logic.model.room.entity.service.RoomServicePayment
import nexus.driver.logic.model.room.entity.service.RoomServicePaymentCardError
import nexus.driver.logic.model.room.entity.service.RoomServicePromo
import nexus.driver.logic.model.room.entity.service.RoomServiceStatus
import nexus.driver.logic.model.room.entity.service.RoomServiceType

/**
 * Extension functions para mapear modelos Bean a entidades Room
 */

// Servicio principal (mapeador principal)
fun BeanOngoing.toEntity(): RoomService {
    // Only the parent's own id falls back to "" when null. Every child below receives this.id as
    // is, so a service with no id is stored under "" while its children carry a null service.
    return RoomService(
        id = this.id ?: "",
        assignationId = this.assignationId,
        airportDoor = this.airportDoor,
        courierPackageInfo = this.courierPackageInfo,
        dateAssignment = this.dateAssignment,
        requiredServiceCloseCode = this.isRequiredServiceCloseCode,
        itsPaid = this.itsPaid,
        numBaggageDetails = this.numBaggageDetails,
        numPassenger = this.numPassenger,
        observationClient = this.observationClient,
        observationInternal = this.observationInternal,
        observationService = this.observationService,
        price = this.price,
        priceUndiscounted = this.priceUndiscounted,
        restrictionCancelTime = this.restrictionCancelTime,
        serviceDateTime = this.serviceDateTime,
        shortId = this.shortId,
        reserve = this.is_reserve,
        cargoInfo = this.cargoInfo?.toEntity(this.id),
        client = this.client?.toClientEntity(this.id),
        company = this.company?.toEntity(this.id),
        currencyType = this.currencyType?.toEntity(this.id),
        destination = this.destination?.map { it.toEntity(this.id) },
        dynamicFields = this.dynamicFields?.map { it.toEntity(this.id) },
        attributes = this.attributes?.map { it.toEntity(this.id) },
        extras = this.extras?.toEntity(this.id),
        flight = this.flight?.toEntity(this.id),
        origin = this.origin?.toEntity(this.id),
        paymentType = this.paymentType?.toEntity(this.id),
        promotionalCode = this.promotional_code?.toEntity(this.id),
        serviceType = this.serviceType?.toEntity(this.id),
        statusServiceType = this.statusServiceType?.toEntity(this.id)
    )
}

// Sub-entidades
fun BeanOngoingCargoInfo.toEntity(service: String?): RoomServiceCargoInfo {
    // The bean's photos list is stored in the photos column.
    return RoomServiceCargoInfo(
        service = service,
        description = this.description,
        noHelpers = this.noHelpers,
        noLevelDestination = this.noLevelDestination,
        noLevelOrigin = this.noLevelOrigin,
        photos = this.photos
    )
}

/**
 * Maps a contact as the service's client, keyed by the service id. Unlike the origin and
 * destination contact mappers below, this one also copies isFrequent.
 */
fun BeanOngoingContact.toClientEntity(service: String?): RoomServiceClient {
    return RoomServiceClient(
        service = service,
        cellphone = this.cellphone,
        countryCode = this.countryCode,
        firstLastName = this.firstLastName,
        firstName = this.firstName,
        fullNameFormat = this.fullNameFormat,
        isFrequent = this.isFrequent,
        secondLastName = this.secondLastName
    )
}

/**
 * Copies business name, trade name and observation unchanged, nulls included, and links the result
 * to the service id passed in.
 */
fun BeanOngoingCompany.toEntity(service: String?): RoomServiceCompany {
    return RoomServiceCompany(
        service = service,
        businessName = this.businessName,
        tradeName = this.tradeName,
        observation = this.observation
    )
}

/**
 * The currency code, name and symbol are copied as they are, with no formatting or lookup applied.
 */
fun BeanOngoingCurrencyType.toEntity(service: String?): RoomServiceCurrency {
    return RoomServiceCurrency(
        service = service,
        code = this.code,
        name = this.name,
        symbol = this.symbol
    )
}

/**
 * The destination id falls back to "" when the bean id is null. Its contacts get the raw id instead, so
 * they carry null in that case.
 */
fun BeanOngoingDestination.toEntity(service: String?): RoomServiceDestination {
    // Contacts are mapped in list order; a null list stays null while an empty list gives an empty
    // one. The bean's isComplete flag is stored as complete.
    return RoomServiceDestination(
        service = service,
        id = this.id ?: "",
        shortId = this.shortId,
        latitude = this.latitude,
        longitude = this.longitude,
        mainText = this.mainText,
        onRoute = this.onRoute,
        secondaryText = this.secondaryText,
        destinationReference = this.destinationReference,
        complete = this.isComplete,
        price = this.price,
        contacts = this.contacts?.map { it.toDestinationEntity(this.id) }
    )
}

/**
 * Used for each destination contact; the parameter is the destination's raw id, so these contacts
 * link to the destination rather than to the service. isFrequent is not copied here.
 */
fun BeanOngoingContact.toDestinationEntity(destination: String?): RoomServiceDestinationContact {
    return RoomServiceDestinationContact(
        destination = destination,
        cellphone = this.cellphone,
        countryCode = this.countryCode,
        firstLastName = this.firstLastName,
        firstName = this.firstName,
        fullNameFormat = this.fullNameFormat,
        secondLastName = this.secondLastName
    )
}

/**
 * Each dynamic field becomes its own name and value entity under the service id; the parent maps
 * the list in order and keeps entries with duplicate names as separate items.
 */
fun BeanOngoingDynamicFields.toEntity(service: String?): RoomServiceDynamicFields {
    return RoomServiceDynamicFields(
        service = service,
        name = this.name,
        value = this.value
    )
}

fun BeanOngoingAttribute.toEntity(service: String?): RoomServiceAttributes {
    // A missing attribute id is stored as 0L, so several attributes without an id all end up with
    // the same id under one service. For example, two attributes whose ids are both null map to id
    // 0L twice.
    return RoomServiceAttributes(
        service = service,
        id = this.id?.toLong() ?: 0L,
        description = this.description
    )
}

fun BeanExtras.toEntity(service: String?): RoomServiceExtras {
    // The five totals are copied one for one under their bean names; nothing is added up or
    // defaulted here.
    return RoomServiceExtras(
        service = service,
        total_parking = this.total_parking,
        total_toll = this.total_toll,
        total_extra = this.total_extra,
        total_wait = this.total_wait,
        total_deviation = this.total_deviation
    )
}

fun BeanOngoingFlight.toEntity(service: String?): RoomServiceFlight {
    // Airline, number, origin and type are copied unchanged; a service without a flight gets no
    // flight entity at all, because the parent calls this only on a non-null bean.
    return RoomServiceFlight(
        service = service,
        flightAirline = this.flightAirline,
        flightNumber = this.flightNumber,
        flightOrigin = this.flightOrigin,
        flightType = this.flightType
    )
}

/**
 * The place zone and its nested entrance are both keyed by the origin id, not by the zone. The
 * entrance is stored flat on the origin and is null whenever placeZone or its entrance is missing.
 * As with destinations, the origin id falls back to "" while the children get the raw, possibly null,
 * id.
 */
fun BeanOngoingOrigin.toEntity(service: String?): RoomServiceOrigin {
    return RoomServiceOrigin(
        service = service,
        id = this.id ?: "",
        shortId = this.shortId,
        latitude = this.latitude,
        longitude = this.longitude,
        mainText = this.mainText,
        onRoute = this.onRoute,
        secondaryText = this.secondaryText,
        originReference = this.originReference,
        contacts = this.contacts?.map { it.toOriginEntity(this.id) },
        placeZone = this.placeZone?.toEntity(this.id),
        entrance = this.placeZone?.entrance?.let { it.toEntity(this.id) }
    )
}

/**
 * Origin contacts mirror the destination contact mapping: keyed by the origin's raw id, without
 * isFrequent.
 */
fun BeanOngoingContact.toOriginEntity(origin: String?): RoomServiceOriginContact {
    return RoomServiceOriginContact(
        origin = origin,
        cellphone = this.cellphone,
        countryCode = this.countryCode,
        firstLastName = this.firstLastName,
        firstName = this.firstName,
        fullNameFormat = this.fullNameFormat,
        secondLastName = this.secondLastName
    )
}

fun BeanOngoingPlaceZone.toEntity(origin: String?): RoomServiceOriginPlaceZone {
    // Only the description is copied; the entrance inside the zone bean is not part of this
    // entity.
    return RoomServiceOriginPlaceZone(
        origin = origin,
        description = this.description
    )
}

fun BeanOngoingEntrance.toEntity(origin: String?): RoomServiceOriginPlaceZoneEntrance {
    // Receives the origin's raw id from the origin mapper, so the entrance links to the origin,
    // and copies its description and coordinates unchanged.
    return RoomServiceOriginPlaceZoneEntrance(
        origin = origin,
        description = this.description,
        latitude = this.latitude,
        longitude = this.longitude
    )
}

fun BeanOngoingPaymentType.toEntity(service: String?): RoomServicePayment {
    // The payment id falls back to 0 when null, but the card error below receives the raw id,
    // which is why the card error mapper takes an Int?. For example, a payment type with a null id
    // is stored with id 0 while its card error carries payment null.
    return RoomServicePayment(
        service = service,
        id = this.id?.toInt() ?: 0,
        description = this.description,
        name = this.name,
        cardError = this.card_error?.toEntity(this.id)
    )
}

/**
 * The code and details are copied as is, and the entity is linked to the payment id it is given,
 * not to the service.
 */
fun BeanPaymentCardError.toEntity(payment: Int?): RoomServicePaymentCardError {
    return RoomServicePaymentCardError(
        payment = payment,
        code = this.code,
        details = this.details
    )
}

/**
 * The promo id falls back to "" when the bean has no id. The rest of the promo fields are copied
 * unchanged, nulls included.
 */
fun BeanOngoingPromo.toEntity(service: String?): RoomServicePromo {
    // Snake-case bean fields such as type_discount and expire_at are copied into the camel-case
    // entity fields.
    return RoomServicePromo(
        service = service,
        id = this.id ?: "",
        typeDiscount = this.type_discount,
        valueDiscount = this.value_discount,
        code = this.code,
        expireAt = this.expire_at,
        currencySymbol = this.currency_symbol
    )
}

fun BeanOngoingServiceType.toEntity(service: String?): RoomServiceType {
    // A null id becomes 0. The photo minimum and maximum for origin and destination are copied as
    // given, with no check that the minimum is below the maximum.
    return RoomServiceType(
        service = service,
        id = this.id?.toInt() ?: 0,
        capturePhotoDestinationMax = this.capturePhotoDestinationMax,
        capturePhotoDestinationMin = this.capturePhotoDestinationMin,
        capturePhotoOriginMax = this.capturePhotoOriginMax,
        capturePhotoOriginMin = this.capturePhotoOriginMin,
        description = this.description,
        isCargo = this.isCargo,
        isCourier = this.isCourier,
        name = this.name
    )
}

fun BeanOngoingStatusServiceType.toEntity(service: String?): RoomServiceStatus {
    // Unlike the payment and service type mappers, the status id is copied without a fallback, so
    // a null id stays null. The status change date time is stored as received.
    return RoomServiceStatus(
        service = service,
        id = this.id,
        description = this.description,
        distanceNextState = this.distanceNextState,
        name = this.name,
        serviceStatusChangeDateTime = this.serviceStatusChangeDateTime
    )
}
