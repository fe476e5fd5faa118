/*
 * Groups driver and vehicle data; either part may be null when absent.
 */
package nexus.driver.logic.model.bean.access

import nexus.driver.logic.model.bean.access.common.BeanVehicle

data class BeanVehicleResponse(
    var driver: BeanVehicleDriver? = null,
    var vehicle: BeanVehicle? = null
)
