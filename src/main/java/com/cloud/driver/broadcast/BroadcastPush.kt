/*
 * Receives pushes delivered over MQTT as string extras, parses each into a BeanPush with a custom
 * Gson deserializer, and routes it by category to a dedicated receiver, rebroadcasting it under
 * the FIREBASE_BROADCAST_DATA extra. onReceive needs driver and device records in NexusDao and a
 * load date on the push. It compares that date against the clock shifted by the stored server-time
 * offset, then checks that the push targets this driver and device. RIDE pushes go through
 * dispatchRide, which filters assignments by driver status and overlay buttons and filters offers
 * by vehicle code or pickup distance. Assignments that are rejected or expire are reported as
 * audit records on an MQTT topic.
 */
package com.cloud.driver.broadcast

import android.content.Context
import android.content.Intent
import android.location.Location
import android.provider.Settings
import com.cloud.driver.broadcast.interfaces.BroadcastPushPresenter
import com.cloud.driver.broadcast.ride.broadcast.BroadcastRide
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.windows.service.WindowService
import com.google.gson.GsonBuilder
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushFirebaseDeserializer
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.push.ViewConfiguration
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import nexus.driver.logic.util.status.DriverStatus
import pe.com.dorravio.bean.BeanMapper
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class BroadcastPush : BroadcastBase(), BroadcastPushPresenter {
    companion object {
        /**
         * Relays a push unchanged to BroadcastCentral through the application context; onReceive
         * uses it for MESSAGE_DRIVER_OPERATION pushes and NEW_ANNOUNCEMENT actions.
         */
        @JvmStatic
        fun broadcastToCentral(context: Context, beanPush: BeanPush) {
            presCentral@ run {
                Timber.d("presCentral: ${BeanMapper.toJson(beanPush)}")
                val intent = Intent(context.applicationContext, BroadcastCentral::class.java)
                intent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                context.applicationContext.sendBroadcast(intent)
            }
        }

        /**
         * Decides whether a RIDE push reaches the driver. ASSIGNMENT can only take the overlay
         * path, ASSIGNMENT_OFFER is relayed to BroadcastRide when the vehicle is exempt or close
         * enough to pickup, and every other action is relayed to BroadcastRide with no condition.
         */
        @JvmStatic
        fun dispatchRide(context: Context, method: String, beanPush: BeanPush) {
            presRide@ run {
                Timber.d("presRide: ${BeanMapper.toJson(beanPush)}")
                if (beanPush.action == "ASSIGNMENT") {
                    val status = NexusDao.status
                    /**
                     * READ CONFIGURATION
                     */
                    val configuration: ViewConfiguration? = beanPush.viewConfiguration
                    // A missing viewConfiguration counts as both accept and reject buttons being
                    // shown, so assignments without one take the alert-status path.
                    if (configuration == null || configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT) {
                        if (configuration == null || configuration.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_REJECT) {
                            // A missing status record is treated as id 15 here and in the check
                            // below.
                            if (DriverStatus.isAlertStatus(status?.id ?: 15)) {
                                handleOverlayAssignment(context, beanPush)
                            }
                            // With both buttons shown, handling ends here even when the
                            // alert-status check fails, so the status list below is never
                            // consulted.
                            return
                        }
                    }
                    // Without both buttons the assignment is shown only outside these statuses
                    val statusId = status?.id ?: 15
                    // For example, with the accept button hidden and status id 3 the overlay
                    // opens, while with no status record the id becomes 15 and nothing is shown.
                    if (statusId != 0 && statusId != 15 && statusId != 20 && statusId != 17 && statusId != 18) {
                        handleOverlayAssignment(context, beanPush)
                    }
                } else if (beanPush.action == "ASSIGNMENT_OFFER") {
                    // An offer whose value does not yield a BeanPushService is dropped without a
                    // relay.
                    val beanPushService = BeanMapper.fromJson(beanPush.value, BeanPushService::class.java)
                    if (beanPushService != null) {
                        // Missing coordinates on either side default to 0.0, so the distance is
                        // then measured to or from latitude and longitude zero.
                        val driverLocation = Location("")
                        driverLocation.latitude = NexusDao.location?.latitude ?: 0.0
                        driverLocation.longitude = NexusDao.location?.longitude ?: 0.0
                        val pickupLocation = Location("")
                        pickupLocation.latitude = beanPushService.origin?.latitude ?: 0.0
                        pickupLocation.longitude = beanPushService.origin?.longitude ?: 0.0
                        // PAR_OFFER_IGNORE is split on the pipe character into vehicle codes; a
                        // listed vehicle receives the offer whatever its distance, e.g. "A1|B2"
                        // exempts vehicle B2.
                        val vehicleIgnore = Parameters.getStringParameter("PAR_OFFER_IGNORE")
                        if (vehicleIgnore.split("|").contains(NexusDao.vehicle?.code)) {
                            val intent = Intent(context.applicationContext, BroadcastRide::class.java)
                            intent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                            context.applicationContext.sendBroadcast(intent)
                        } else if (driverLocation.distanceTo(pickupLocation).toInt() <= Parameters.getIntParameter(6000, "PAR_MAX_DISTANCE_OFFER")) {
                            val intent = Intent(context.applicationContext, BroadcastRide::class.java)
                            intent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                            context.applicationContext.sendBroadcast(intent)
                        }
                    }
                } else {
                    val intent = Intent(context.applicationContext, BroadcastRide::class.java)
                    intent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                    context.applicationContext.sendBroadcast(intent)
                }
            }
        }

        /**
         * Shows an assignment in a floating window when the app may draw overlays, and otherwise
         * falls back to the normal BroadcastRide relay. In either branch an audit record saying
         * whether overlay permission was granted is published before the push moves on. If the
         * value does not yield a BeanPushService, nothing happens at all.
         */
        @JvmStatic
        fun handleOverlayAssignment(context: Context, beanPush: BeanPush) {
            val beanPushService = BeanMapper.fromJson(beanPush.value, BeanPushService::class.java)
            if (beanPushService != null) {
                if (Settings.canDrawOverlays(context)) {
                    Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(beanPushService.driverId, beanPushService.vehicleCode, beanPushService.serviceId, beanPushService.shortId, BeanAuditory.TypeLog.ASSIGNATION_ERRORS.alert, "movil: ${beanPushService.vehicleCode} permiso de sobreposición aceptado")))
                    val intent = Intent(context.applicationContext, WindowService::class.java)
                    // The push is handed to the service under KEY_PUSH_DATA, not the
                    // FIREBASE_BROADCAST_DATA key that the receivers use.
                    intent.putExtra("KEY_PUSH_DATA", beanPush)
                    intent.action = ".ACTION_START"
                    context.applicationContext.startService(intent)
                } else {
                    Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(beanPushService.driverId, beanPushService.vehicleCode, beanPushService.serviceId, beanPushService.shortId, BeanAuditory.TypeLog.ASSIGNATION_ERRORS.alert, "movil: ${beanPushService.vehicleCode} permiso de sobreposición denegado")))
                    val intent = Intent(context.applicationContext, BroadcastRide::class.java)
                    intent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                    context.applicationContext.sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * MQTT
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Null context or intent, or a missing payload or method extra, ends handling without any
        // log or audit.
        presEntrance@ run {
            if (context == null) {
                return
            }
            if (intent == null) {
                return
            }
            val dataPush = intent.getStringExtra("nexus.driver.mqtt.push") ?: return
            val pushMethod = intent.getStringExtra("nexus.driver.mqtt.push.method") ?: return
            presInitPush@ run {
                Timber.d("onReceive dataPush: $dataPush")
                // Parse exceptions are swallowed by runCatching, and a thrown or null result drops
                // the push.
                val beanPush = runCatching { GsonBuilder().registerTypeAdapter(BeanPush::class.java, BeanPushFirebaseDeserializer()).create().fromJson(dataPush, BeanPush::class.java) }.getOrNull() ?: return
                Timber.d("presInitPush: ${BeanMapper.toJson(beanPush)}")
                // Without a stored driver id and device id nothing is processed, not even audit
                // reporting of assignments.
                val driverId: String = NexusDao.driver?.id ?: return
                val deviceId: String = NexusDao.device?.deviceId ?: return
                // Absent targets become empty strings, which the checks below treat as matching
                // any driver or device.
                val targetDriverId = beanPush.driverId ?: ""
                val targetDeviceId = beanPush.deviceId ?: ""
                presTTL@ run {
                    val current: Calendar = Calendar.getInstance()
                    // Adding the stored server-time offset judges expiry on server time; with no
                    // offset it is plain local time, e.g. local 10:00:00 with an offset of 30000
                    // ms reads as 10:00:30.
                    current.setTimeInMillis(Date().time + (DriverPreferences.getServerTime() ?: 0L))
                    // A push without a load date is dropped silently, even if it is an assignment.
                    val expiryDate = beanPush.loadDate() ?: return
                    presManagerPush@ run {
                        // Pushes are only handled before their expiry date
                        if (current.time.before(expiryDate)) {
                            // NOT_AVAILABLE_OFFER bypasses the driver and device target checks,
                            // but only RIDE pushes with this action are dispatched; others are
                            // ignored.
                            if (beanPush.action == "NOT_AVAILABLE_OFFER") {
                                if (beanPush.category == "RIDE") {
                                    dispatchRide(context, pushMethod, beanPush)
                                }
                            } else if (driverId.contentEquals(targetDriverId) || targetDriverId.length == 0) {
                                if (deviceId.contentEquals(targetDeviceId) || targetDeviceId.length == 0) {
                                    // A null category, or one outside the six listed, falls
                                    // through to the announcement check, because only the matched
                                    // branches return.
                                    if (beanPush.category != null) {
                                        when (beanPush.category) {
                                            "CONFIGURATION" -> {
                                                Timber.d("presConfiguration: ${BeanMapper.toJson(beanPush)}")
                                                val relayIntent = Intent(context.applicationContext, BroadcastConfiguration::class.java)
                                                relayIntent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                                                context.applicationContext.sendBroadcast(relayIntent)
                                                return
                                            }
                                            "STATUS" -> {
                                                Timber.d("presStatus: ${BeanMapper.toJson(beanPush)}")
                                                val relayIntent = Intent(context.applicationContext, BroadcastStatus::class.java)
                                                relayIntent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                                                context.applicationContext.sendBroadcast(relayIntent)
                                                return
                                            }
                                            "MESSAGE" -> {
                                                Timber.d("presMessage: ${BeanMapper.toJson(beanPush)}")
                                                val relayIntent = Intent(context.applicationContext, BroadcastMessage::class.java)
                                                relayIntent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                                                context.applicationContext.sendBroadcast(relayIntent)
                                                return
                                            }
                                            "SESSION" -> {
                                                Timber.d("presSession: ${BeanMapper.toJson(beanPush)}")
                                                val relayIntent = Intent(context.applicationContext, BroadcastSession::class.java)
                                                relayIntent.putExtra("FIREBASE_BROADCAST_DATA", beanPush)
                                                context.applicationContext.sendBroadcast(relayIntent)
                                                return
                                            }
                                            "MESSAGE_DRIVER_OPERATION" -> {
                                                broadcastToCentral(context, beanPush)
                                                return
                                            }
                                            "RIDE" -> {
                                                dispatchRide(context, pushMethod, beanPush)
                                                return
                                            }
                                        }
                                    }
                                    // Reached only for pushes whose category matched none of the
                                    // returning branches.
                                    if (beanPush.action == "NEW_ANNOUNCEMENT") {
                                        broadcastToCentral(context, beanPush)
                                    }
                                } else {
                                    // The driver matched but the device did not, so an assignment
                                    // is only audited as a failed validation and never shown.
                                    if (beanPush.action == "ASSIGNMENT") {
                                        val beanPushService = BeanMapper.fromJson(beanPush.value, BeanPushService::class.java)
                                        if (beanPushService != null) {
                                            Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(beanPushService.driverId, beanPushService.vehicleCode, beanPushService.serviceId, beanPushService.shortId, BeanAuditory.TypeLog.ASSIGNATION_ERRORS.alert, "movil: ${beanPushService.vehicleCode} la validación ha fallado")))
                                        }
                                    }
                                }
                            } else {
                                // The push targets another driver; assignments get the same
                                // failed-validation audit as a device mismatch.
                                if (beanPush.action == "ASSIGNMENT") {
                                    val beanPushService = BeanMapper.fromJson(beanPush.value, BeanPushService::class.java)
                                    if (beanPushService != null) {
                                        Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(beanPushService.driverId, beanPushService.vehicleCode, beanPushService.serviceId, beanPushService.shortId, BeanAuditory.TypeLog.ASSIGNATION_ERRORS.alert, "movil: ${beanPushService.vehicleCode} la validación ha fallado")))
                                    }
                                }
                            }
                        } else if (beanPush.action == "ASSIGNMENT") {
                            // Expiry also covers a current time equal to the load date, since
                            // before is false then; only assignments are audited, with the date in
                            // the message, and other expired pushes are dropped silently.
                            val beanPushService = BeanMapper.fromJson(beanPush.value, BeanPushService::class.java)
                            if (beanPushService != null) {
                                Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(beanPushService.driverId, beanPushService.vehicleCode, beanPushService.serviceId, beanPushService.shortId, BeanAuditory.TypeLog.ASSIGNATION_ERRORS.alert, "movil: ${beanPushService.vehicleCode} el tiempo ha expirado, $expiryDate ms")))
                            }
                        }
                    }
                }
            }
        }
    }
}
