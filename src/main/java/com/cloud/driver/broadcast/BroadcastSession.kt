/*
 * Handles SESSION pushes relayed from BroadcastPush, acting only on NEW_LOGIN. The login must come
 * from a different device and must ask for the session to close. The driver is then notified,
 * local session state and services are torn down, and ActExit opens as a fresh task.
 */
package com.cloud.driver.broadcast

import android.content.Context
import android.content.Intent
import com.cloud.driver.ApplicationClass
import com.cloud.driver.activity.base.ActExit
import com.cloud.driver.broadcast.interfaces.BroadcastSessionPresenter
import com.cloud.driver.service.gps.GpsLogging
import com.cloud.driver.service.mqtt.Mqtt
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushMessage
import nexus.driver.logic.model.push.BeanPushSession
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.mqtt.room.MqttDao
import pe.com.dorravio.bean.BeanMapper
import timber.log.Timber

class BroadcastSession : BroadcastBase(), BroadcastSessionPresenter {

    /**
     * INIT
     */
    public override fun handleIntent(context: Context, intent: Intent) {
        initBroadcast@ run {
            Timber.d("initBroadcast")
            // A missing extra ends handling; the cast assumes that any present extra is a
            // BeanPush.
            val firebaseData = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush? ?: return
            when (firebaseData.action) {
                "NEW_LOGIN" -> {
                    Timber.d("presNewLogin: ${BeanMapper.toJson(firebaseData)}")
                    // A value that does not map to a BeanPushSession is ignored.
                    val beanPushSession = BeanMapper.fromJson(firebaseData.value, BeanPushSession::class.java) ?: return
                    presNewLogin@ run {
                        val systemDeviceId = NexusDao.device?.deviceId ?: return
                        Timber.e("presNewLogin", systemDeviceId)
                        // A login on this same device is not a new session
                        if (systemDeviceId == beanPushSession.deviceId) {
                            return
                        }
                        // A closeSession of null or false leaves the current session untouched.
                        if (beanPushSession.closeSession == true) {
                            val msg = BeanPushMessage().apply {
                                title = context.getString(R.string.str_session_notification_title)
                                message = context.getString(R.string.str_session_notification_message, beanPushSession.brand, beanPushSession.model, beanPushSession.closeSession, beanPushSession.deviceId)
                                notify = true
                                uriSound = "android.resource://${context.packageName}/${R.raw.alert_1}"
                            }
                            Timber.e("presNewLogin", BeanMapper.toJson(msg))
                            // The notification goes out before teardown, while NexusDao still
                            // holds the device and driver data.
                            dispatchPush(context, intent, "DRIVER_PUSH_TYPE_SESSION", 6448, msg, firebaseData, firebaseData.isSpeak ?: false)
                            // Teardown order: hide floating windows, stop GPS logging and MQTT,
                            // delete the Firebase token and installation, clear the main-screen
                            // flag, then wipe the local stores.
                            ApplicationClass.getInstance().hideFloatingWindows("ACTION_HIDE")
                            GpsLogging.stop(context.applicationContext)
                            Mqtt.stop(context.applicationContext)
                            FirebaseMessaging.getInstance().deleteToken()
                            FirebaseInstallations.getInstance().delete()
                            DriverPreferences.setMainScreen(false)
                            NexusDao.deleteDataMaster()
                            MqttDao.clearAll()
                            val exitIntent = Intent(context, ActExit::class.java)
                            // CLEAR_TASK together with NEW_TASK empties the back stack so earlier
                            // screens cannot be returned to, and NEW_TASK also lets a non-Activity
                            // context start the activity.
                            exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            exitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            exitIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(exitIntent)
                        }
                    }
                }
            }
        }
    }
}
