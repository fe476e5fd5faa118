/*
 * Holds flight details as four nullable strings, all defaulting to null.
 */
package nexus.driver.logic.model.bean.profile

data class BeanOfferFlight (
        var flightAirline: String? = null,
        var flightNumber: String? = null,
        var flightOrigin: String? = null,
        var flightType: String? = null
)
