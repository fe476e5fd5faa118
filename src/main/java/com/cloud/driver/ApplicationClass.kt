package com.cloud.driver

import android.app.NotificationManager
import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.Configuration
import com.cloud.driver.service.offer.OfferService
import com.cloud.driver.windows.service.WindowService
import com.cloud.driver.windows.status.WindowStatus
import com.google.firebase.FirebaseApp
import pe.com.dorravio.NexDexApplication
import pe.com.dorravio.activity.NXActivityManager
import pe.com.dorravio.bean.BeanChannel
import pe.com.dorravio.notification.NXNotificationManager
import timber.log.Timber

/**
 * The app: keeps its instance for receivers and screens, creates the notification channels and
 * closes the floating windows. It gives WorkManager its configuration, so the services' restart workers can be enqueued.
 */
class ApplicationClass : NexDexApplication(), Configuration.Provider {

    companion object {
        /**
         * Assigned in onCreate, so it is set before any receiver, service or screen runs.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: ApplicationClass
            private set

        @JvmStatic
        fun getInstance(): ApplicationClass = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase's own start-up provider comes with the library manifests, which this build doesn't merge.
        FirebaseApp.initializeApp(this)
        // So is WorkManager's: as the Configuration.Provider, the app has it initialised on first use.
        // Foreground services post on the quiet channels; pushes on their own loud channel per type.
        NXNotificationManager.createNotificationChannelForeground(BeanChannel().apply { idChannel = "GPS_CHANNEL"; nameChannel = "GPS" })
        NXNotificationManager.createNotificationChannelForeground(BeanChannel().apply { idChannel = "MQTT_CHANNEL"; nameChannel = "MQTT" })
        listOf("STATUS", "UPDATE", "MESSAGE", "CENTRAL", "SESSION").forEach {
            NXNotificationManager.createNotificationChannel(BeanChannel().apply {
                idChannel = "DRIVER_PUSH_TYPE_$it"
                nameChannel = it
                importance = NotificationManager.IMPORTANCE_HIGH
                vibration = true
            })
        }
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Sends an action to the floating windows; ACTION_HIDE, the one sent on logout, closes them.
     */
    fun sendAction(action: String) = hideFloatingWindows(action)

    /**
     * Stops the overlay window services: the status alert and the service alert.
     */
    fun hideFloatingWindows(action: String) {
        Timber.d("hideFloatingWindows: $action")
        stopService(Intent(this, WindowStatus::class.java))
        stopService(Intent(this, WindowService::class.java))
    }

    /**
     * Closes the drawer of every open screen that has one.
     */
    fun closeDrawers() {
        NXActivityManager.activities.forEach { it?.findViewById<DrawerLayout>(R.id.am_drawer)?.closeDrawers() }
    }

    /**
     * The driver opened the offers sheet, so the offer alert stops ringing.
     */
    fun onOfferSheetExpanded() {
        stopService(Intent(this, OfferService::class.java))
    }
}
