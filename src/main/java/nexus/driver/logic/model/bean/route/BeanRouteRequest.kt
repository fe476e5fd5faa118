/*
 * Pairs a route destination with a driver id, both nullable.
 */
package nexus.driver.logic.model.bean.route

data class BeanRouteRequest(var destination: BeanRouteDestination? = null, var driverId: String? = null)
