/*
 * Entrance point with an optional description and coordinates; either coordinate may be null.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingEntrance(var description: String? = null,
                               var latitude: Double? = null,
                               var longitude: Double? = null)
