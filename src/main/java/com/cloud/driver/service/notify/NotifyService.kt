/*
 * Plays a looping alert sound with vibration when started with the start action, and ends it after
 * a time limit read from parameters. onStartCommand records the start time in DriverPreferences
 * and posts soundCheckRunnable on the main-thread handler, which every 500 ms compares the elapsed
 * seconds with the limit. stopAlert is the shared teardown: it removes the pending check, cancels
 * vibration, releases the sound and, when asked, stops the service.
 */
package com.cloud.driver.service.notify

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.cloud.driver.R
import java.util.Date
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.service.NXService
import pe.com.dorravio.utils.NXSound
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.utils.secondsBetween
import timber.log.Timber

class NotifyService : NXService() {

    // MARK: - Logic Variables

    private val handler = Handler(Looper.getMainLooper())

    // Stops the alert once it has been ringing longer than the configured time
    private val soundCheckRunnable = object : Runnable {
        override fun run() {
            val sentPreDateStr = DriverPreferences.soundServiceDate ?: ""
            if (sentPreDateStr.isNotEmpty()) {
                val sentPreDate = NXDateTime.getDate(sentPreDateStr)

                if (sentPreDate != null) {
                    // Seconds between now and the recorded start; a count equal to the limit
                    // already stops the alert, so with a limit of 20 the alert ends at the first
                    // check counting 20 seconds.
                    val seconds = Date().secondsBetween(sentPreDate)

                    val maxTime = Parameters.getLongParameter(
                        20,
                        "MOBILE_TIME_SERVICE_SOUND"
                    )

                    if (seconds >= maxTime)
                        stopAlert(true)
                }
            }

            // Runs again every half second; an empty or unparsable stored date skips the check but
            // keeps the loop going.
            handler.postDelayed(this, 500)
        }
    }
    private var sound: NXSound? = null

    // MARK: - OnBind

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // MARK: - Method Lifecycle

    override fun onDestroy() {
        stopAlert(true)
        super.onDestroy()
    }

    // MARK: - Start Service

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let { action ->
            when (action) {
                ".ACTION_START" -> {
                    // A repeated start releases the old sound and check without stopping the
                    // service, so only one sound plays and timing restarts from the newly stored
                    // date.
                    if (sound != null)
                        stopAlert(false)

                    sound = NXSound(this)
                    sound?.playResource(R.raw.alert, true)
                    NXDevice.vibrate(this)

                    DriverPreferences.soundServiceDate = NXDateTime.getDateTimeNow()

                    handler.post(soundCheckRunnable)
                }
                else -> {
                    Timber.w("Service received unknown action")
                }
            }
        }

        // == NXService.START_STICKY
        return START_STICKY
    }

    // MARK: - Logic UI

    private fun stopAlert(stopService: Boolean) {
        handler.removeCallbacks(soundCheckRunnable)

        NXDevice.vibrateCancel()
        sound?.release()
        sound = null

        if (stopService)
            stopSelf()
    }

    companion object

}
