/*
 * Place zone pairing a description with an optional entrance location.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingPlaceZone(var description: String? = null,
                                var entrance: BeanOngoingEntrance? = null)
