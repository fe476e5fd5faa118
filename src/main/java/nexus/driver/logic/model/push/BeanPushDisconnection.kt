/*
 * Push disconnection data: minutes and reason, defaulting to 0 and empty.
 */
package nexus.driver.logic.model.push

data class BeanPushDisconnection(
    var disconnectedInMinutes: Int? = 0,
    var reason: String? = ""
)
