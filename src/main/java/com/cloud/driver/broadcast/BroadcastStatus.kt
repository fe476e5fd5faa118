/*
 * Turns status-related push payloads carried in an intent into local driver-status changes and
 * notifications. handleIntent reads the serialized BeanPush and branches on its action string. For
 * most actions it parses the JSON in the push's value field into a specific bean, writes the
 * resulting status through NexusDao, and builds a BeanPushMessage with a shared title and alert
 * sound. That message then goes to dispatchPush from BroadcastBase. A missing stored status or an
 * unparsable payload ends handling with nothing stored or shown.
 */
package com.cloud.driver.broadcast

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import com.cloud.driver.broadcast.interfaces.BroadcastStatusPresenter
import com.cloud.driver.service.gps.GpsLogging
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import nexus.driver.logic.R
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushDisconnection
import nexus.driver.logic.model.push.BeanPushMessage
import nexus.driver.logic.model.push.BeanPushSanction
import nexus.driver.logic.model.push.BeanPushStatus
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.utils.secondsBetween
import timber.log.Timber

class BroadcastStatus : BroadcastBase(), BroadcastStatusPresenter {

    override fun handleIntent(context: Context, intent: Intent) {
        Timber.d("initBroadcast")

        // A missing extra ends handling here, while an extra of another type makes the cast throw
        // ClassCastException.
        val data = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush? ?: return

        when (data.action) {
            "UNLOCK" -> {

                Timber.d("presUnlock: ${BeanMapper.toJson(data)}")

                val message = BeanPushMessage()

                message.title = context.getString(R.string.str_status_notification_title)
                message.message = context.getString(R.string.str_status_unlock_notification_message)

                message.notify = true
                message.uriSound = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.alert_1}"

                // Every branch dispatches with the same type string and id 6444. Whether the
                // message is spoken comes from the push, and a null isSpeak counts as false.
                dispatchPush(context, intent, "DRIVER_PUSH_TYPE_STATUS", 6444, message, data, speak = data.isSpeak ?: false)
            }
            "UPDATE" -> {

                Timber.d("presUpdate: ${BeanMapper.toJson(data)}")

                // Both the parsed status and the stored status must exist, otherwise nothing is
                // stored, stopped or shown.
                val statusActual = BeanMapper.fromJson(data.value, BeanPushStatus::class.java) ?: return
                val statusRoom = NexusDao.status ?: return

                // A push repeating the stored status is ignored, so no duplicate notification is
                // shown and GPS logging keeps running.
                if (statusRoom.id == statusActual.statusId) return

                // A push without a statusId keeps the stored id.
                NexusDao.setStatusDriver(statusActual.statusId ?: statusRoom.id)

                val message = BeanPushMessage()

                message.title = context.getString(R.string.str_status_notification_title)
                message.message = context.getString(R.string.str_status_update_notification_message,
                        statusActual.statusName ?: "")

                message.notify = true
                message.uriSound = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.alert_1}"

                // The same fallback id decides stability, and GPS logging is stopped only when
                // DriverStatus reports the status as not stable.
                if (!DriverStatus.isStableStatus(statusActual.statusId ?: statusRoom.id))
                    GpsLogging.stop(context.applicationContext)

                dispatchPush(context, intent, "DRIVER_PUSH_TYPE_STATUS", 6444, message, data, speak = data.isSpeak ?: false)
            }
            "SANCTION" -> {

                Timber.d("presSanction: ${BeanMapper.toJson(data)}")

                val sanction = BeanMapper.fromJson(data.value, BeanPushSanction::class.java) ?: return
                val statusRoom = NexusDao.status ?: return

                // Every sanction code forces the stored status to 15, and the in-memory entity is
                // changed before it is persisted.
                statusRoom.id = 15
                NexusDao.setStatusDriver(statusRoom.id)

                // The message stays empty for an unrecognised code, or for SUSPEND_TIME without
                // sanctionEnd, and the notification is still sent with empty text.
                var messageString = ""

                when (sanction.sanctionCode) {
                    "SUSPEND" -> messageString = context.getString(R.string.str_status_suspend_notification_message, sanction.reason)
                    "PENDING" -> messageString = context.getString(R.string.str_status_pending_notification_message, sanction.reason)
                    "REJECTED" -> messageString = context.getString(R.string.str_status_rejected_notification_message, sanction.reason)
                    "SUSPEND_TIME" -> {
                        sanction.sanctionEnd?.also {
                            // sanctionEnd is read as a zone-less timestamp interpreted as UTC. A
                            // string that does not match this pattern makes parse throw
                            // ParseException, which is not caught here.
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                            format.timeZone = TimeZone.getTimeZone("UTC")

                            val date = format.parse(it) ?: Date()
                            // toMinutes truncates, so 150 seconds from secondsBetween becomes 2
                            // minutes in the message.
                            val minutes = TimeUnit.SECONDS.toMinutes(date.secondsBetween(Date()))

                            messageString = context.getString(R.string.str_status_suspend_time_notification_message, minutes, sanction.reason) ?: ""
                        }
                    }
                    "BLOCKED" -> messageString = context.getString(R.string.str_status_blocked_notification_message, sanction.reason)
                    "APPROVED" -> messageString = context.getString(R.string.str_status_approved_notification_message, sanction.reason)
                    "CLOSED" -> messageString = context.getString(R.string.str_status_close_notification_message, sanction.reason)
                }

                val message = BeanPushMessage()

                message.title = context.getString(R.string.str_status_notification_title)
                message.message = messageString

                message.notify = true
                message.uriSound = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.alert_1}"

                dispatchPush(context, intent, "DRIVER_PUSH_TYPE_STATUS", 6444, message, data, speak = data.isSpeak ?: false)
            }
            "AUTOMATIC_DICONNECTION" -> {

                Timber.d("presDisconnection: ${BeanMapper.toJson(data)}")

                val disconnection = BeanMapper.fromJson(data.value, BeanPushDisconnection::class.java) ?: return
                val statusRoom = NexusDao.status ?: return

                // An automatic disconnection forces the same status 15 as a sanction.
                statusRoom.id = 15
                NexusDao.setStatusDriver(statusRoom.id)

                val message = BeanPushMessage()

                message.title = context.getString(R.string.str_status_notification_title)
                // The reason and minute count come from the payload, and a null
                // disconnectedInMinutes is shown as 0.
                message.message = context.getString(R.string.str_status_disconnect_notification_message, disconnection.reason, disconnection.disconnectedInMinutes ?: 0)

                message.notify = true
                message.uriSound = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.alert_1}"

                // Unlike UPDATE, this branch stops GPS logging without checking whether the status
                // is stable.
                GpsLogging.stop(context.applicationContext)

                dispatchPush(context, intent, "DRIVER_PUSH_TYPE_STATUS", 6444, message = message, data = data, speak = data.isSpeak ?: false)
            }
            "VEHICLE_UNASSIGNED" -> {

                Timber.d("presVehicle: ${BeanMapper.toJson(data)}")

                intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush? ?: return

                // Nothing is stored and no message is built for this action: dispatchPush receives
                // only the raw push data, with no speak argument.
                dispatchPush(context, intent, "DRIVER_PUSH_TYPE_STATUS", 6444, data = data)
            }
            else -> {
            }
        }
    }
}
