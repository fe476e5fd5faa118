/*
 * Provides helpers to check whether a service is running, restart the GPS and MQTT services, and
 * log the driver out. The activity and fragment logout paths run the same steps in the same order:
 * send the application's hide action, stop GPS and MQTT, delete the Firebase token and
 * installation, clear the main-screen flag and stored data, then open the splash screen and finish
 * the task's activities.
 */
package com.cloud.driver.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cloud.driver.ApplicationClass
import com.cloud.driver.activity.splash.view.ActSplash
import com.cloud.driver.service.gps.GpsLogging
import com.cloud.driver.service.mqtt.Mqtt
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.mqtt.room.MqttDao

/**
 * Compares the fully qualified class name with each running service the ActivityManager reports;
 * Int.MAX_VALUE sets no practical limit on the list.
 */
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    for (service in manager!!.getRunningServices(Int.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * The same check called on the context.
 */
@JvmName("isServiceRunningOn")
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean = isServiceRunning(this, serviceClass)

/**
 * Starts the background services again: GPS positions and MQTT.
 */
fun startService(context: Context) {
    GpsLogging.start(context.applicationContext)
    Mqtt.start(context.applicationContext)
}

/**
 * What a screen's session-error dialog runs on accept: the driver is logged out.
 */
fun handleError(activity: AppCompatActivity) = activity.logout()

/**
 * Services are stopped before the Firebase and stored data are cleared, and finishAffinity closes
 * the activities left under the new splash screen.
 */
fun AppCompatActivity.logout() {
    val app = ApplicationClass.getInstance()
    app.sendAction("ACTION_HIDE")
    GpsLogging.stop(applicationContext)

    Mqtt.stop(applicationContext)

    // Firebase Messaging: limpiar token
    FirebaseMessaging.getInstance().deleteToken()
    // Firebase Installations: limpiar instalación
    FirebaseInstallations.getInstance().delete()
    // Resetting the main-screen flag and wiping the Nexus and MQTT tables leaves no session data
    // for the next login.
    DriverPreferences.setMainScreen(false)
    NexusDao.deleteDataMaster()
    MqttDao.clearAll()
    val intent = Intent(this, ActSplash::class.java)
    startActivity(intent)
    finishAffinity()
}

fun Fragment.logoutFragment() {
    // Returns without doing anything when the fragment is detached, because requireContext below
    // would otherwise throw.
    val activity = this.activity ?: return

    val app = ApplicationClass.getInstance()
    app.sendAction("ACTION_HIDE")
    GpsLogging.stop(requireContext().applicationContext)
    Mqtt.stop(requireContext().applicationContext)

    // Firebase Messaging: limpiar token
    FirebaseMessaging.getInstance().deleteToken()
    // Firebase Installations: limpiar instalación
    FirebaseInstallations.getInstance().delete()
    DriverPreferences.setMainScreen(false)
    NexusDao.deleteDataMaster()
    MqttDao.clearAll()
    val intent = Intent(requireContext(), ActSplash::class.java)
    startActivity(intent)
    activity.finishAffinity()
}
