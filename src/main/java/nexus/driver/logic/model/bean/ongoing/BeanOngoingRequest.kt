/*
 * Holds a nullable driver ID and a BeanCoordinate location; calling the constructor with no
 * arguments leaves both null.
 */
package nexus.driver.logic.model.bean.ongoing

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanOngoingRequest(
    var driverId: String? = null,
    var location: BeanCoordinate? = null
)
