/*
 * Handles ride-related broadcasts for the driver app. handleIntent reads a BeanPush from the
 * FIREBASE_BROADCAST_DATA extra and branches on its action; when that extra is absent, it handles
 * only the REGISTER_SERVICE intent action. Each branch updates the locally stored service and
 * driver status through NexusDao and DriverPreferences. Branches also start or stop the offer,
 * notify, window, ongoing and text-to-speech services, and show a notification through
 * dispatchPush or UtilNotification. Update pushes whose status is outside 8 to 12 call
 * ridePresenter.requestOngoingService with the stored service id, and subHttpResponse saves a
 * successful ongoing-service response into NexusDao.
 */
package com.cloud.driver.broadcast.ride.broadcast

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.broadcast.BroadcastBase
import com.cloud.driver.broadcast.ride.interfaces.RideView
import com.cloud.driver.broadcast.ride.presenter.RidePresenterImpl
import com.cloud.driver.service.notify.NotifyService
import com.cloud.driver.service.offer.OfferService
import com.cloud.driver.service.ongoing.service.OngoingService
import com.cloud.driver.service.tts.Tts
import com.cloud.driver.util.UtilNotification
import com.cloud.driver.windows.service.WindowService

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushMessage
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import org.greenrobot.eventbus.EventBus

import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.bus.NXEventBus
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.app.NXApp

import timber.log.Timber

/**
 * Acts both as the broadcast handler and as the RideView implementation that is handed to its own
 * presenter.
 */
class BroadcastRide() : BroadcastBase(), RideView {

    /**
     * Created only on first access, which happens in the update branches; this instance is passed
     * for both constructor arguments.
     */
    val ridePresenter by lazy { RidePresenterImpl(this, this) }

    /**
     * Ignores every response except a SERVER_OK result for PROCESS_ONGOING_SERVICE. For that one,
     * the response object is cast to BeanOngoing (any other type throws ClassCastException) and
     * saved as the current service.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        val resultID = nxConnectionObject.resultID

        if (resultID == NXConnectionUtil.SERVER_OK && processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE) {
            val ongoing = nxConnectionObject.objectResponse as BeanOngoing
            NexusDao.setService(ongoing)
        }
    }

    /**
     * Branches that need push data or a stored service return early when it is missing, leaving
     * stored state unchanged.
     */
    override fun handleIntent(context: Context, intent: Intent) {
        // A null result selects the plain-intent path below; a non-null BeanPush selects the
        // push-action switch further down.
        val data = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush?

        if (data == null) {
            val action = intent.getAction()
            // An intent with neither push data nor an action is dropped.
            if (action == null) {
                return
            }

            when (action) {
                "REGISTER_SERVICE" -> {
                    Timber.d("presRegister")

                    // A missing DATA_SERVICE extra is passed on as an empty string instead of
                    // null; the branch continues only if the mapper returns an object.
                    val dataService = intent.getStringExtra("DATA_SERVICE") ?: ""
                    val ongoing = BeanMapper.fromJson(dataService, BeanOngoing::class.java)

                    if (ongoing != null) {
                        // Preferences are reset before the service is stored and the main screen
                        // is opened, so they already hold -1 and false when ActMain is launched.
                        DriverPreferences.setPreviousStatus(-1)
                        DriverPreferences.setServiceCancel(false)

                        NexusDao.setService(ongoing)

                        val intentMain = Intent(context.getApplicationContext(), ActMain::class.java)
                        // NEW_TASK is required to start an activity from a non-activity context
                        // such as a receiver, and CLEAR_TASK removes any existing task so ActMain
                        // starts fresh.
                        intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intentMain)
                    }
                }
            }

            // Any other action without push data is ignored.
            return
        }

        // A push without an action is ignored, and actions that match no branch below fall through
        // with no effect.
        val action = data.action ?: return
        var push: BeanPush?
        var service: RoomService?
        when (action) {
            "UPDATE", "UPDATE_PIN_IS_NOT_REQUIRED", "METHOD_PAYMENT_UPDATE", "INFORMATION_UPDATE", "DESTINATIONS_UPDATE", "NEW_DESTINATIONS", "SERVICE_TYPE_UPDATE" -> {
                Timber.d("presUpdate: " + BeanMapper.toJson(data))

                // Update pushes are only processed while a service is stored locally.
                service = NexusDao.getService()
                if (service == null) {
                    return
                }

                // push is read again from the same extra as data and must be non-null to continue;
                // title and message come from push, while the status check further down uses data.
                push = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush?
                if (push == null) {
                    return
                }

                val title: String?

                if (push.statusTypeId != null && push.statusTypeId!!.toInt() == 8) {
                    title = context.getString(R.string.str_general_complete_notification_message)
                } else if (push.action == "UPDATE_PIN_IS_NOT_REQUIRED") {
                    title = context.getString(R.string.str_pin_service_notification_title)
                } else {
                    title = context.getString(R.string.str_update_service_notification_title)
                }

                var message: String?
                val pushAction = push.action

                // The message follows the action, and a null action gives the generic update
                // message. For UPDATE with status 8, the title and message are both the completion
                // string.
                if (pushAction != null) {
                    when (pushAction) {
                        "DESTINATIONS_UPDATE" -> message =
                            context.getString(R.string.str_address_update_notification_message)

                        "SERVICE_TYPE_UPDATE" -> message =
                            context.getString(R.string.str_type_service_update_notification_message)

                        "NEW_DESTINATIONS" -> message =
                            context.getString(R.string.str_new_address_update_notification_message)

                        "METHOD_PAYMENT_UPDATE" ->
                            message =
                                context.getString(R.string.str_type_payment_update_notification_message)

                        "UPDATE_PIN_IS_NOT_REQUIRED" -> message =
                            context.getString(R.string.str_pin_service_update_notification_message)

                        "UPDATE" -> if (push.statusTypeId != null && push.statusTypeId!!
                                .toInt() == 8
                        ) {
                            message =
                                context.getString(R.string.str_general_complete_notification_message)
                        } else {
                            message =
                                context.getString(R.string.str_general_update_notification_message)
                        }

                        "INFORMATION_UPDATE" ->
                            message =
                                context.getString(R.string.str_information_update_notification_message)

                        else -> message =
                            context.getString(R.string.str_general_update_notification_message)
                    }
                } else {
                    message = context.getString(R.string.str_general_update_notification_message)
                }

                // Builds an android.resource URI from the package name and the integer ID of the
                // raw alert_1 resource.
                val uriSound = "android.resource://" + context.getPackageName() + "/" + R.raw.alert_1
                val pushMessage = BeanPushMessage()
                pushMessage.title = title
                pushMessage.message = message
                pushMessage.notify = true
                pushMessage.uriSound = uriSound

                // The last argument is true here, whereas the NOT_AVAILABLE_OFFER, CANCEL and
                // ASSIGNMENT branches pass false.
                this.dispatchPush(context, intent, "DRIVER_PUSH_TYPE_UPDATE", 6445, pushMessage, data, true)
                // statusTypeId is converted to Int only when present; a null value leaves statusId
                // null.
                var statusId: Int? = null

                if (data.statusTypeId != null) {
                    statusId = data.statusTypeId!!.toInt()
                }

                // Statuses 8 through 12 inclusive delete the stored service; any other value, or
                // no status, requests the ongoing service for the stored id. For example, status 9
                // deletes, while status 7 or null triggers a request.
                if ((statusId != null && statusId == 8)
                    || (statusId != null && statusId == 9)
                    || (statusId != null && statusId == 10)
                    || (statusId != null && statusId == 11)
                    || (statusId != null && statusId == 12)
                ) {
                    NexusDao.deleteService()
                } else {
                    ridePresenter.requestOngoingService(service.id)
                    //Segun el estado que se recibe por push, se pide al ongoing para actualizar todo
                }
            }

            "UPDATE_MULTIPLE_MESSAGE" -> {
                // Works like the update branch, but uses a fixed title and message, speaks text
                // built from multiple_message, shows the notification directly instead of through
                // dispatchPush, and also posts the push on EventBus.
                Timber.d("presUpdate: " + BeanMapper.toJson(data))

                service = NexusDao.getService()
                if (service == null) {
                    return
                }

                if (intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") == null) {
                    return
                }

                val title = context.getString(R.string.str_update_service_notification_title)
                val message = context.getString(R.string.str_general_update_notification_message)
                val uriSound = "android.resource://" + context.getPackageName() + "/" + R.raw.alert_1
                val pushMessage = BeanPushMessage()
                pushMessage.title = title
                pushMessage.message = message
                pushMessage.notify = true
                pushMessage.uriSound = uriSound

                // The color comes from the app's own R class, while the strings and sound in this
                // branch come from nexus.driver.logic.R.
                val resultColor = ContextCompat.getColor(context, com.cloud.driver.R.color.colorPrimary)

                val messageBuilder = StringBuilder()

                // Each entry is followed by a space, so ["A", "B"] becomes "A B ". A null list
                // leaves the text empty, and Tts is still started with it.
                if (data.multiple_message != null) {
                    for (text in data.multiple_message!!)
                        messageBuilder.append(text + " ")
                }

                val intentTts = Intent(context.getApplicationContext(), Tts::class.java)
                intentTts.putExtra("TTS_TEXT", messageBuilder.toString())
                context.getApplicationContext().startService(intentTts)

                // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
                // updates its extras. FLAG_IMMUTABLE states mutability, which apps targeting
                // Android 12 or later must do.
                val intentPending = PendingIntent.getActivity(
                    context.getApplicationContext(),
                    0,
                    Intent(context.getApplicationContext(), ActMain::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                UtilNotification.showNotification("DRIVER_PUSH_TYPE_UPDATE", 6445, pushMessage, intentPending, resultColor)

                // Wraps the push with category as key and action as subkey and posts it on the
                // default greenrobot EventBus for any NXEventBus subscribers.
                val bus = NXEventBus()
                bus.key = data.category
                bus.subkey = data.action
                bus.data = data

                EventBus.getDefault().post(bus)

                var statusId: Int? = null

                if (data.statusTypeId != null) {
                    statusId = data.statusTypeId!!.toInt()
                }

                // Applies the same 8-to-12 rule as the update branch: delete the stored service,
                // otherwise request the ongoing service.
                if ((statusId != null && statusId == 8)
                    || (statusId != null && statusId == 9)
                    || (statusId != null && statusId == 10)
                    || (statusId != null && statusId == 11)
                    || (statusId != null && statusId == 12)
                ) {
                    NexusDao.deleteService()
                } else {
                    ridePresenter.requestOngoingService(service.id)
                    //Segun el estado que se recibe por push, se pide al ongoing para actualizar todo
                }
            }

            "NOT_AVAILABLE_OFFER" -> {
                Timber.d("presNotAvailableOffer: " + BeanMapper.toJson(data))

                push = intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") as BeanPush?
                if (push == null) {
                    return
                }

                // The offer service is stopped only when the stored offer id equals the push's
                // serviceId; a null or different stored id leaves it running.
                val currentOffer = DriverPreferences.getOfferId()

                if (currentOffer != null && currentOffer == push.serviceId) {
                    context.getApplicationContext().stopService(
                        Intent(
                            context.getApplicationContext(),
                            OfferService::class.java
                        )
                    )
                }

                // Dispatch happens whether or not the offer service was stopped, and no message is
                // built for it.
                this.dispatchPush(context, intent, "DRIVER_PUSH_TYPE_UPDATE", 6445, null, data, false)
            }

            "CANCEL" -> {
                Timber.d("presCancel: " + BeanMapper.toJson(data))

                // A non-empty stored service id takes the first path; a null or empty id takes the
                // second.
                val currentId = DriverPreferences.getServiceId()

                if (currentId != null && currentId.length != 0) {
                    // Stops the window and notify services, then clears the stored id to an empty
                    // string, so a later CANCEL takes the other path.
                    context.getApplicationContext().stopService(
                        Intent(
                            context.getApplicationContext(),
                            WindowService::class.java
                        )
                    )

                    context.getApplicationContext().stopService(
                        Intent(
                            context.getApplicationContext(),
                            NotifyService::class.java
                        )
                    )

                    DriverPreferences.setServiceId("")
                } else {
                    // With no stored id, this path speaks the cancel message, stops the ongoing
                    // service, sets the cancel flag, deletes the stored service and sets the
                    // driver status to 16.
                    val intentTts = Intent(context.getApplicationContext(), Tts::class.java)
                    intentTts.putExtra("TTS_TEXT", context.getString(R.string.str_cancel_service_notification_message))
                    context.getApplicationContext().startService(intentTts)

                    context.getApplicationContext()
                        .stopService(
                            Intent(
                                context.getApplicationContext(),
                                OngoingService::class.java
                            )
                        )

                    DriverPreferences.setServiceCancel(true)
                    NexusDao.deleteService()
                    NexusDao.setStatusDriver(16)
                }

                this.dispatchPush(context, intent, "DRIVER_PUSH_TYPE_UPDATE", 6445, null, data, false)
            }

            "REJECT" -> {
                // Needs a stored service, because its id is used to set that service's status to
                // 10; this branch logs nothing and dispatches no notification.
                val service = NexusDao.getService() ?: return

                val ttsCancel = Intent(context.getApplicationContext(), Tts::class.java)
                ttsCancel.putExtra(
                    "TTS_TEXT",
                    context.getString(R.string.str_reject_service_notification_message)
                )
                // Unlike the other branches, Tts is started through the given context rather than
                // the application context.
                context.startService(ttsCancel)

                NexusDao.setStatusService(service.id, 10)
                NexusDao.setStatusDriver(16)

                context.getApplicationContext()
                    .stopService(
                        Intent(
                            context.getApplicationContext(),
                            OngoingService::class.java
                        )
                    )
            }

            "ASSIGNMENT" -> {
                Timber.d("presAssignment: " + BeanMapper.toJson(data))

                if (intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") == null) {
                    return
                }

                // Starts NotifyService with the whole push and the .ACTION_START action before any
                // notification is built.
                context.getApplicationContext().startService(
                    Intent(context.getApplicationContext(), com.cloud.driver.service.notify.NotifyService::class.java).apply {
                        putExtra("KEY_PUSH_DATA", data)
                        setAction(".ACTION_START")
                    }
                )

                // The sound comes from the app's own alert resource, not the alert_1 used by the
                // update branches.
                val uriSound = "android.resource://" + context.getPackageName() + "/" + com.cloud.driver.R.raw.alert

                var pushMessage = BeanPushMessage()
                pushMessage.title = "Solicitud de servicio"
                pushMessage.message = "Ha recibido una solicitud de servicio"
                pushMessage.notify = true
                pushMessage.uriSound = uriSound

                // This ActMain intent, not the received broadcast intent, is what gets passed to
                // dispatchPush.
                val intentMain = Intent(context.getApplicationContext(), ActMain::class.java)
                intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

                // The push is saved as JSON together with the status and cancel resets before the
                // notification is dispatched.
                DriverPreferences.setPreviousStatus(-1)
                DriverPreferences.setServiceAlert(BeanMapper.toJson(data))
                DriverPreferences.setServiceCancel(false)

                this.dispatchPush(context, intentMain, "DRIVER_PUSH_TYPE_UPDATE", 6445, pushMessage, data, false)


                // The app is brought to the front only when it is not already in the foreground.
                if (!NXApp.appInForeground()) {
                    NXApp.openAppCurrent(context)
                }
            }

            "ASSIGNMENT_OFFER" -> {
                Timber.d("presAssignmentOffer: " + BeanMapper.toJson(data))

                if (intent.getSerializableExtra("FIREBASE_BROADCAST_DATA") == null) {
                    return
                }

                service = NexusDao.getService()

                // An offer is acted on only when no service is stored and the driver status id is
                // 16. Otherwise, including when the status is null, the push is dropped without
                // any notification.
                if (service == null && NexusDao.getStatus()?.id == 16) {
                    context.getApplicationContext()
                        .startService(
                            Intent(
                                context.getApplicationContext(),
                                OfferService::class.java
                            ).apply {
                                putExtra("KEY_PUSH_DATA", data)
                                setAction(".ACTION_START")
                            }
                        )

                    val title = "Solicitud de oferta"
                    val message = "Ha recibido una oferta"
                    // Offers carry no sound URI.
                    val uriSound: String? = null
                    val pushMessage = BeanPushMessage()
                    pushMessage.title = title
                    pushMessage.message = message
                    pushMessage.notify = true
                    pushMessage.uriSound = uriSound

                    val intentMain = Intent(context.getApplicationContext(), ActMain::class.java)
                    // The offer JSON is passed to ActMain in the OFFER extra.
                    intentMain.putExtra("OFFER", BeanMapper.toJson(data))
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

                    // Speech follows the push's isSpeak flag and defaults to false when it is
                    // absent.
                    this.dispatchPush(context, intentMain, "DRIVER_PUSH_TYPE_UPDATE", 6445, pushMessage, data, data.isSpeak ?: false)

                    if (!NXApp.appInForeground()) {
                        NXApp.openAppCurrent(context)
                    }
                }
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
