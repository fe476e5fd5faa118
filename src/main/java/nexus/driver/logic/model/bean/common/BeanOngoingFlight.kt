/*
 * Flight details held as four nullable strings for airline, number, origin and type.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingFlight (var flightAirline: String? = null,
                              var flightNumber: String? = null,
                              var flightOrigin: String? = null,
                              var flightType: String? = null)
