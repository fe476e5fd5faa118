/*
 * Front door for the MQTT foreground service: publish, start and stop each turn a request into an
 * Intent aimed at MqttService, and catch and log any exception instead of throwing it. The stop
 * flag in DriverPreferences ties start and stop to the restart that MqttService.onDestroy
 * schedules.
 */
package com.cloud.driver.service.mqtt

import android.content.Context
import android.content.Intent
import com.cloud.driver.util.isServiceRunning
import nexus.driver.logic.util.DriverPreferences
import timber.log.Timber

object Mqtt {
    /**
     * Last requested operation, overwritten by each call; only publish copies it into its Intent,
     * and every catch block logs it.
     */
    var action: String = ""
    /**
     * Read by MqttService.onCreate to choose the text of its foreground notification.
     */
    @JvmField var status: Int = 0

    fun publish(context: Context, topic: String, payload: String) {
        try {
            action = ".PUBLISH"
            // A publish made while the service is down is logged and dropped, not queued.
            if (!isServiceRunning(context.applicationContext, MqttService::class.java)) {
                Timber.e("MQTT service is not running, can't publish")
                return
            }
            val intent = Intent(context, MqttService::class.java).apply {
                // Inside apply the bare name is the Intent's action, so the qualifier is needed to
                // read this object's field.
                action = this@Mqtt.action
                putExtra("Topic", topic)
                putExtra("Payload", payload)
            }
            // When the service is already running, this delivers the intent to its onStartCommand.
            context.applicationContext.startForegroundService(intent)
        } catch ( e: Exception) {
            Timber.e(e, "Failed to start MQTT service for publishing: $action")
        }
    }

    fun start(context: Context) {
        try {
            action = ".START"
            // Cleared before starting, so a later unplanned destroy of the service enqueues a
            // restart.
            DriverPreferences.setMqttServiceStop(false)
            if (!isServiceRunning(context.applicationContext, MqttService::class.java)) {
                val intent = Intent(context, MqttService::class.java)
                context.applicationContext.startForegroundService(intent)
            } else {
                Timber.e("MQTT service is already running")
            }
        } catch ( e: Exception) {
            Timber.e(e, "Failed to start MQTT service: $action")
        }
    }

    fun stop(context: Context) {
        try {
            action = ".STOP"
            // Set before stopService because onDestroy reads it and would otherwise enqueue
            // MqttRestartWorker.
            DriverPreferences.setMqttServiceStop(true)
            if (isServiceRunning(context.applicationContext, MqttService::class.java)) {
                val intent = Intent(context, MqttService::class.java)
                context.applicationContext.stopService(intent)
            } else {
                Timber.e("MQTT service is not running")
            }
        } catch ( e: Exception) {
            Timber.e(e, "Failed to stop MQTT service: $action")
        }
    }
}
