/*
 * Bundles a destination ID, a driver ID, a BeanCoordinate location and an integer statusServiceId,
 * all nullable and null by default, with equality and copy() coming from the data class.
 */
package nexus.driver.logic.model.bean.ongoing

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanOngoingStatusRequest(
    var destinationId: String? = null,
    var driverId: String? = null,
    var location: BeanCoordinate? = null,
    var statusServiceId: Int? = null
)
