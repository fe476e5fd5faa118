/*
 * Carries a driver ID, a BeanCoordinate location and a service_close_code, each nullable and null
 * unless passed to the constructor or assigned later.
 */
package nexus.driver.logic.model.bean.ongoing

import nexus.driver.logic.model.bean.common.BeanCoordinate

data class BeanOngoingCloseRequest(
    var driverId: String? = null,
    var location: BeanCoordinate? = null,
    var service_close_code: String? = null
)
