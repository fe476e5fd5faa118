/*
 * Carries a profile status result, pairing driver and vehicle records with a status entry for
 * each.
 */
package nexus.driver.logic.model.bean.profile

import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle

/**
 * Every property defaults to null, so an empty instance is valid.
 */
data class BeanProfileStatusResponse(var serviceId: String? = null,
                                     var statusDriver: BeanDetail? = null,
                                     var statusDriverUser: BeanProfileStatus? = null,
                                     var statusVehicleUser: BeanProfileStatus? = null,
                                     var vehicle: BeanVehicle? = null)
