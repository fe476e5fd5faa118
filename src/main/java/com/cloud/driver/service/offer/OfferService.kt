/*
 * Plays a looping offer alert with vibration for a push carried in the start intent, and ends it
 * after the MOBILE_TIME_OFFER_SOUND limit. onStartCommand parses the push, stores its service id
 * as the current offer, stamps the start time in DriverPreferences and posts offerCheckRunnable,
 * which checks the elapsed time every 500 ms. stopAlert removes that check, cancels vibration,
 * releases the sound and, when asked, stops the service.
 */
package com.cloud.driver.service.offer

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.Date
import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.service.NXService
import pe.com.dorravio.utils.NXSound
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.utils.secondsBetween
import timber.log.Timber

class OfferService : NXService() {

    // MARK: - Logic Variables

    private val handler = Handler(Looper.getMainLooper())

    // Stops the alert once it has been ringing longer than the configured time
    private val offerCheckRunnable = object : Runnable {
        override fun run() {
            val sentPreDateStr = DriverPreferences.soundDate ?: ""
            if (sentPreDateStr.isNotEmpty()) {
                val sentPreDate = NXDateTime.getDate(sentPreDateStr)

                if (sentPreDate != null) {
                    // A count equal to the limit already stops the alert, so with a limit of 5 the
                    // alert ends at the first check that counts 5 seconds.
                    val seconds = Date().secondsBetween(sentPreDate)

                    val maxTime = Parameters.getLongParameter(
                        5,
                        "MOBILE_TIME_OFFER_SOUND"
                    )

                    if (seconds >= maxTime)
                        stopAlert(true)
                }
            }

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

                    // The push's value is JSON for a BeanPushService; if the extra or the parsed
                    // bean is null, nothing plays and the service is not stopped.
                    val push = intent.getSerializableExtra("KEY_PUSH_DATA") as BeanPush?

                    if (push != null) {
                        val bean = BeanMapper.fromJson(push.value, BeanPushService::class.java)

                        if (bean != null) {
                            // Stored before the alert starts; a missing service id is stored as an
                            // empty string.
                            DriverPreferences.offerId = bean.serviceId ?: ""

                            // Replacing an alert releases the previous sound and check without
                            // stopping the service.
                            if (sound != null)
                                stopAlert(false)

                            sound = NXSound(this)
                            sound?.playResource(R.raw.alert_3, true)
                            NXDevice.vibrate(this)

                            DriverPreferences.soundDate = NXDateTime.getDateTimeNow()

                            handler.post(offerCheckRunnable)
                        }
                    }
                }
                else -> {
                    Timber.w("Service received unknown action")
                }
            }
        }

        // == NXService.START_STICKY
        return START_STICKY
    }


    private fun stopAlert(stopService: Boolean) {
        handler.removeCallbacks(offerCheckRunnable)

        NXDevice.vibrateCancel()
        sound?.release()
        sound = null

        if (stopService)
            stopSelf()
    }

    companion object

}
