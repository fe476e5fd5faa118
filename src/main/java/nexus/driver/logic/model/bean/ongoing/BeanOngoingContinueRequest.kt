/*
 * Holds an optional driver ID and a BeanCoordinate location, both mutable and null by default.
 */
package nexus.driver.logic.model.bean.ongoing

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanOngoingContinueRequest(
    var driverId: String? = null,
    var location: BeanCoordinate? = null
)
