/*
 * Holds the mutable, nullable driver and device ids for an MQTT disconnect.
 */
package nexus.driver.logic.model.push

data class BeanMqttDisconnect(
    var driverId: String? = null,
    var deviceId: String? = null
)
