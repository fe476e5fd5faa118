/*
 * Turns an MQTT status code into a localized label from the service's resources.
 */
package nexus.driver.logic.util.status

import com.cloud.driver.service.mqtt.MqttService
import nexus.driver.logic.R

object MqttStatus {

    @JvmStatic fun getStatusText(service: MqttService, status: Int): String {
        return when(status) {
            1 -> {
                service.getString(R.string.str_mqtt_connect)
            }
            0 -> {
                service.getString(R.string.str_mqtt_disconnect)
            }
            else -> {
                service.getString(R.string.str_mqtt_disconnect)
            }
        }
    }

}
