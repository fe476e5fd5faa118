package com.cloud.driver.windows.service

import android.content.Intent
import android.graphics.PixelFormat
import android.os.PowerManager
import android.view.Gravity
import android.view.WindowManager
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.windows.WindowBase
import com.cloud.driver.windows.service.view.StartAlertAnimationListener
import com.cloud.driver.windows.service.view.ViewService
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.push.ViewConfiguration
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.utils.device.NXDevice
import pe.com.dorravio.utils.runDelayed

/**
 * Service that shows an assigned service over other apps, with accept and reject buttons.
 */
class WindowService : WindowBase() {

    companion object {
        /** A missing configuration shows every element, as BroadcastPush counts it (also ActMain's service dialog). */
        fun allVisible() = ViewConfiguration().apply {
            DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_ORIGIN = true
            DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_DESTINATION = true
            DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_COMPANY_NAME = true
            DRIVER_NOTIFICATION_SERVICE_VIEW_TEXT_CLIENT_NAME = true
            DRIVER_NOTIFICATION_SERVICE_VIEW_COUNTER = true
            DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT = true
            DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT = true
        }
    }

    // ** Variables:  UI Top level
    private var windowManager: WindowManager? = null
    var viewService: ViewService? = null

    // -- OVERRIDE METHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun handleIntent(intent: Intent?) {
        if (intent?.action != ".ACTION_START") return
        // A push without its service data shows nothing.
        val push = intent.getSerializableExtra("KEY_PUSH_DATA") as BeanPush? ?: return
        val data = BeanMapper.fromJson(push.value, BeanPushService::class.java) ?: return
        val view = push.viewConfiguration ?: allVisible()
        try {
            // One overlay at a time: a later assignment reuses the window with its own data.
            if (this.viewService == null) {
                val viewService = ViewService(this)
                this.windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                val parameters = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                )
                parameters.gravity = Gravity.CENTER
                this.windowManager?.addView(viewService.root, parameters)
                this.viewService = viewService
            }
            this.viewService!!.setData(data, view)
            // The reveal reads view bounds, which are set once the added view has been laid out.
            runDelayed({ subStartAlert(view) }, 500L)
        } catch (e: Exception) {
            // Any failure here is reported and no overlay is shown.
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // The countdown is stopped first, so a removed window cannot reject on timeout.
            this.viewService?.binding?.wsCcvTime?.run { setListener(null); timerRunnable?.let { timerHandler?.removeCallbacks(it) } }
            this.viewService?.sound?.release()
            NXDevice.vibrateCancel()
            this.windowManager?.removeView(this.viewService?.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.viewService = null
        super.onDestroy()
    }

    // -- SUBMETHODS ----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    /**
     * Publishes the overlay audit, wakes the screen (10 s at most) and reveals the alert; the sound
     * loops only while an accept button waits for the driver.
     */
    private fun subStartAlert(view: ViewConfiguration) {
        val viewService = this.viewService ?: return
        val service = viewService.pushService
        val audit = BeanAuditory(service?.driverId, service?.vehicleCode, service?.serviceId, service?.shortId,
            BeanAuditory.TypeLog.DRAWING_OVERLAY_ASSIGNATION.alert)
        Mqtt.publish(applicationContext, "/drivers/services/audit", BeanMapper.toJson(audit))
        (applicationContext.getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.FULL_WAKE_LOCK
                    or PowerManager.ON_AFTER_RELEASE, "name::WakeLock"
        ).run {
            acquire(10000)
            release()
        }
        viewService.animateReveal(true, StartAlertAnimationListener(viewService, view.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT))
    }
}
