/*
 * Mutable holder for a service status, its distance to the next state and its change time kept as
 * a string.
 */
package nexus.driver.logic.model.bean.common

data class BeanOngoingStatusServiceType(
        var description: String? = null,
        var distanceNextState: Int? = null,
        var id: Int? = null,
        var name: String? = null,
        var serviceStatusChangeDateTime: String? = null)
