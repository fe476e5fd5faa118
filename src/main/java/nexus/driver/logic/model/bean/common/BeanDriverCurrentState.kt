/*
 * Mutable holder pairing a service id with status and vehicle beans; all fields default to null.
 */
package nexus.driver.logic.model.bean.common

import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle

data class BeanDriverCurrentState(
    var serviceId: String? = null,
    var statusType: BeanDetail? = null,
    var vehicle: BeanVehicle? = null,
)
