/*
 * Handles central message pushes by deserializing the BeanPush extra and passing it to
 * handleCentralMessage. That method checks the driver's stored status, a parameter and whether a
 * service is active to decide if a notification should appear. When the check passes, it wraps the
 * message body in a titled BeanPushMessage with a sound. It then hands this to the shared
 * dispatchPush with an intent that restarts ActMain flagged as central.
 */
package com.cloud.driver.broadcast

import android.content.Context
import android.content.Intent
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.broadcast.interfaces.BroadcastCentralPresenter
import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanNotificationMessage
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushMessage
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.Parameters
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.bean.BeanMapper
import timber.log.Timber

class BroadcastCentral : BroadcastBase(), BroadcastCentralPresenter {

    override fun handleIntent(context: Context, intent: Intent) {

        Timber.d("initBroadcast")

        val push = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush? ?: return

        // Both branches call the same method, so every action is treated alike.
        when (push.action) {
            "NEW_MESSAGE" -> handleCentralMessage(context, intent, push)
            else -> handleCentralMessage(context, intent, push)
        }
    }

    fun handleCentralMessage(context: Context, intent: Intent, push: BeanPush) {

        Timber.d("presNewMessage: ${BeanMapper.toJson(push)}")

        // Handling continues only when the status counts as an alert or the all-drivers parameter
        // is on, and even then only when there is no current service. A missing status is checked
        // as id 15.
        if (DriverStatus.isAlertStatus(NexusDao.status?.id ?: 15) || Parameters.getBooleanParameter("PAR_NOTIFY_MESSAGE_ALL_DRIVERS")) {
            if (NexusDao.service != null) {
                return
            }
        } else {
            return
        }

        val driverNotification = BeanMapper.fromJson(push.value, BeanNotificationMessage::class.java) ?: return
        val message = driverNotification.message ?: return

        val pushMessage = BeanPushMessage()

        pushMessage.title = context.getString(R.string.str_message_notification_title)
        pushMessage.message = context.getString(R.string.str_central_notification_message, message.body)
        pushMessage.notify = true
        pushMessage.uriSound = "android.resource://" + context.packageName + "/" + R.raw.alert_1

        // Speech is on when either flag is exactly true; a null flag counts as false.
        val speak = push.isMassive == true || push.isSpeak == true

        val _intent = Intent(context.applicationContext, ActMain::class.java)
        _intent.putExtra("CENTRAL", true)
        _intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The companion function is called directly with this receiver as base. Notification id
        // 6447 keeps these notifications apart from chat ones.
        dispatchPush(this@BroadcastCentral, context, _intent, "DRIVER_PUSH_TYPE_CENTRAL",
                6447, pushMessage, push, speak)
    }
}
