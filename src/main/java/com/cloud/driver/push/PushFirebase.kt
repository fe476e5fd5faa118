/*
 * Handles Firebase Cloud Messaging data messages for the driver app. The message's data map is
 * turned into JSON, parsed into a BeanPush with a custom Gson deserializer, and then serialized
 * and parsed again. That second JSON string is what gets stored and broadcast. Each push is
 * logged, and ASSIGNMENT pushes also publish an audit record over MQTT. The push is then saved to
 * the push table and broadcast to BroadcastPush, but only if its id is new. The table is shared
 * with other push sources, and rows from this path are tagged with topic "FCM".
 */
package com.cloud.driver.push

import android.content.Intent
import com.cloud.driver.broadcast.BroadcastPush
import com.cloud.driver.service.mqtt.Mqtt
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushFirebaseDeserializer
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomPush
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.log.LoggerFirebase
import pe.com.dorravio.log.PushLog
import pe.com.dorravio.utils.date.NXDateTime
import timber.log.Timber

class PushFirebase : FirebaseMessagingService(), FirebasePresenter {

    /**
     * A refreshed registration token is only written to the debug log here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("PushListenerService - Registering push notifications token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        Timber.d("presInitPush: $data")

        val jsonFirebase = BeanMapper.toJson(data)
        
        Timber.d("presInitPush  jsonFirebase: $jsonFirebase")

        val gson = GsonBuilder()
            .registerTypeAdapter(BeanPush::class.java, BeanPushFirebaseDeserializer())
            .create()
            
        // Gson yields null for empty JSON input, and in that case the message is dropped with
        // nothing logged or stored.
        val dataFirebase = gson.fromJson(jsonFirebase, BeanPush::class.java) ?: return
        val jsonEstate = BeanMapper.toJson(dataFirebase)
        // The deserializer only applies on the first parse, so jsonEstate holds its normalized
        // output rather than the raw data map.
        val push= BeanMapper.fromJson(jsonEstate, BeanPush::class.java)

        if (push != null) {
            var id = push.id
            // Without an id, a timestamp-based one is used, such as "ERROR NOT ID - 12345". Two
            // id-less pushes that arrive in different milliseconds therefore never match each
            // other in the duplicate check below.
            if (id == null) {
                id = "${System.currentTimeMillis()}"
                id = "ERROR NOT ID - $id"
            }

            val log = PushLog()
            log.user = NexusDao.driver
            log.message = push
            LoggerFirebase.log("FCM", log)
            if (push.action == "ASSIGNMENT") {
                // If the value does not parse as a BeanPushService, the method returns here, so
                // the assignment is neither stored nor broadcast.
                val beanPushService = BeanMapper.fromJson(push.value, BeanPushService::class.java) ?: return
                Mqtt.publish(applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(beanPushService.driverId, beanPushService.vehicleCode, beanPushService.serviceId, beanPushService.shortId, BeanAuditory.TypeLog.ARRIVED_ASSIGNATION_FCM.alert)))
            }

            val room = RoomPush(0)
            room.id = id
            room.value = jsonEstate
            room.topic = "FCM"
            room.date = NXDateTime.dateUTC()

            val dao = MqttDao.database.pushDao()

            // Only store and broadcast pushes that have not been received before
            val roomPush = dao.get(room.id?:"")
            if (roomPush == null) {
                dao.insert(room)

                val broadcast = Intent(applicationContext, BroadcastPush::class.java)
                // The payload extra shares its key with the action, and the method extra "PUSH"
                // marks this as a push delivery.
                broadcast.action = "nexus.driver.mqtt.push"
                broadcast.putExtra("nexus.driver.mqtt.push", room.value)
                broadcast.putExtra("nexus.driver.mqtt.push.method", "PUSH")
                sendBroadcast(broadcast)
            }
        }
    }
}
