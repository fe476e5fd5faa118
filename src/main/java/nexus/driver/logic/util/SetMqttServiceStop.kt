/*
 * Suspending DriverPreferences extension that passes a Boolean to NXDataStore.save under
 * MQTT_SERVICE_STOP.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setMqttServiceStop(value: Boolean) =
    NXDataStore.save(MQTT_SERVICE_STOP, value)
