/*
 * Describes one zone by id and description, together with its driver and service counts.
 */
package nexus.driver.logic.model.bean.profile

data class BeanProfileZoneResponse(var count_drivers: Int? = null,
                                   var count_services: Int? = null,
                                   var zone_description: String? = null,
                                   var zone_id: Int? = null)
