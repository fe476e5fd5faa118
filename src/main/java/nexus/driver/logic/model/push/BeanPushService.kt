/*
 * Groups one service's data as mutable, nullable properties, each with a default, so an instance
 * can be built from any subset of fields.
 */
package nexus.driver.logic.model.push

import nexus.driver.logic.model.bean.common.BeanOngoingCompany
import nexus.driver.logic.model.bean.common.BeanOngoingContact
import nexus.driver.logic.model.bean.common.BeanOngoingPaymentType
import nexus.driver.logic.model.bean.common.BeanOngoingServiceType

/**
 * Nested objects default to null, while ids, codes, price and status default to zero or empty
 * instead.
 */
data class BeanPushService (
    var client: BeanOngoingContact? = null,
    var clientId: String? = "",
    var company: BeanOngoingCompany? = null,
    var destination: BeanPushDirection? = null,
    var driverId: String? = "",
    var origin: BeanPushDirection? = null,
    var paymentType: BeanOngoingPaymentType? = null,
    var price: Double? = 0.0,
    var requestById: String? = "",
    var shortId: Int? = 0,
    var serviceId: String? = "",
    var serviceType: BeanOngoingServiceType? = null,
    var statusTypeId: Int? = 0,
    var vehicleCode: String? = "",
    var vehicleId: Int? = 0
)
