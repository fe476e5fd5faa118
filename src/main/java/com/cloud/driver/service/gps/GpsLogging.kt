/*
 * Starts and stops the GPS foreground service. Before each call, a preference flag records whether
 * the stop was intended, and GpsLoggingService.onDestroy reads that flag to decide whether to
 * schedule a restart.
 */
package com.cloud.driver.service.gps

import android.content.Context
import android.content.Intent
import com.cloud.driver.service.gps.service.GpsLoggingService
import com.cloud.driver.util.isServiceRunning
import nexus.driver.logic.util.DriverPreferences
import timber.log.Timber

/**
 * Object to control starting and stopping GpsLoggingService
 */
object GpsLogging {
    /**
     * Holds the last requested operation so the catch blocks can name it in their log messages.
     */
    var action: String = ""

    fun start(context: Context) {
        try {

            action = ".ACTION_START"

            // The flag is cleared first so that a later unplanned destroy will trigger a restart.
            DriverPreferences.setGpsServiceStop(false)

            if (!isServiceRunning( context.applicationContext, GpsLoggingService::class.java)) {
                // The started service must call startForeground promptly, and it does so in
                // onCreate.
                context.applicationContext.startForegroundService(Intent(context.applicationContext, GpsLoggingService::class.java))
            } else {
                Timber.e("GPS service is already running")
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to start GPS service: $action")
        }
    }

    fun stop(context: Context) {
        try {

            action = ".ACTION_STOP"

            // This must be written before stopService, because onDestroy reads it to skip the
            // restart.
            DriverPreferences.setGpsServiceStop(true)

            if (isServiceRunning( context.applicationContext, GpsLoggingService::class.java)) {
                context.applicationContext.stopService(Intent(context.applicationContext, GpsLoggingService::class.java))
            } else {
                Timber.e("GPS service is not running")
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to stop GPS service: $action")
        }
    }


}
