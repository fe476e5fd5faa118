/*
 * Describes a route destination: its address, an arrival time kept as text, and a coordinate.
 */
package nexus.driver.logic.model.bean.route

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanRouteDestination(var addressName: BeanRouteAddress? = null,
                                var arrivesAt: String? = null,
                                var coordinate: BeanCoordinate? = null)
