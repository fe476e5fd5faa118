/*
 * Starts or stops the MQTT client in response to broadcast actions, including device boot. Plain
 * start and stop requests go through Mqtt. Fast start and boot launch MqttService as a foreground
 * service, unless the stop preference is true or the service is already running, and any failure
 * is logged.
 */
package com.cloud.driver.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.service.mqtt.MqttService
import com.cloud.driver.util.isServiceRunning
import nexus.driver.logic.util.DriverPreferences
import timber.log.Timber

class MqttBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return

        val appContext = context.applicationContext ?: return

        intent ?: return

        when (intent.action) {

            ".STOP" -> Mqtt.stop(appContext)
            ".START" -> Mqtt.start(appContext)
            ".FAST_START",
            Intent.ACTION_BOOT_COMPLETED -> {

                try {

                    val stop = DriverPreferences.mqttServiceStop

                    // A preference that was never set (null) counts as not stopped, so the service
                    // is started.
                    if (stop == null || stop.not()) {

                        // This is set before the intent is built, because the service intent's
                        // action is read from Mqtt.action.
                        Mqtt.action = ".FAST_START"

                        if (!isServiceRunning(appContext.applicationContext, MqttService::class.java)) {
                            val serviceIntent = Intent(appContext, MqttService::class.java).setAction(Mqtt.action)
                            appContext.applicationContext.startForegroundService(serviceIntent)
                        } else {
                            Timber.i("MQTT service is already running")
                        }
                    }
                } catch (e: Exception) {

                    Timber.e(e, "Failed to fast start MQTT service: ${Mqtt.action}")
                }
            }
        }
    }
}
