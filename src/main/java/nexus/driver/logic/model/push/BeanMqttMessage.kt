/*
 * Holds mutable, nullable service and driver ids plus an optional download flag.
 */
package nexus.driver.logic.model.push

data class BeanMqttMessage(
    var serviceId: String? = null,
    var driverId: String? = null,
    var download: Boolean? = null
)
