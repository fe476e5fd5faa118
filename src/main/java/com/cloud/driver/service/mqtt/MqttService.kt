/*
 * Runs one HiveMQ MQTT 3 async client inside a foreground service. onCreate builds the client from
 * the broker settings stored in Room and connects. Once the connection succeeds, every stored
 * topic is subscribed, and each message passes through receive, which deduplicates it by push id
 * and hands it to BroadcastPush. onStartCommand serves the subscribe, unsubscribe and publish
 * intents that Mqtt sends, and it rebuilds the client when there is none or it is disconnected.
 * onDestroy disconnects and, unless the stop flag is set, schedules MqttRestartWorker. Whenever
 * both monitors are held, lock is taken before the service's own monitor, which guards
 * subscribedTopics.
 */
package com.cloud.driver.service.mqtt

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.mqtt.callbacks.MqttConnectListener
import app.mqtt.callbacks.MqttDisconnectListener
import com.cloud.driver.broadcast.BroadcastPush
import com.cloud.driver.util.UtilNotification
import com.google.gson.GsonBuilder
import com.hivemq.client.mqtt.MqttClientState
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3Connect
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import java.util.UUID
import java.util.concurrent.TimeUnit
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanMqttDisconnect
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushFirebaseDeserializer
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.status.MqttStatus
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomClient
import nexus.driver.mqtt.room.entity.RoomPush
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.utils.date.NXDateTime
import timber.log.Timber

class MqttService : Service(), MqttServiceView {
    /**
     * Guards building and connecting the client and the walk over stored topics.
     */
    @JvmField val lock = Any()
    @Volatile private var client: Mqtt3AsyncClient? = null
    @Volatile @JvmField var connected = false
    /**
     * Topics with a subscribe request sent or confirmed on the current client; guarded by the
     * service's monitor and emptied whenever the client is rebuilt.
     */
    @JvmField val subscribedTopics = mutableSetOf<String>()


    fun configureClient() {
        synchronized(lock) {
            // Only a connected client stops a rebuild, so a client that is still connecting would
            // be replaced if this ran again.
            if (client?.state == MqttClientState.CONNECTED) {
                Timber.e("MQTT client is already configured and connected.")
                return
            }
            val dao = MqttDao.database
            val roomClient:RoomClient? = dao.getClientDao().get()
            // With no stored client row the field keeps its old value, null in a fresh service, so
            // connect returns at once and each later start command retries.
            if (roomClient!=null) {
                client = Mqtt3Client.builder()
                    .identifier(UUID.randomUUID().toString())
                    .serverHost(roomClient.serverIp?:"")
                    .serverPort(roomClient.serverPort?.toInt()?:0)
                    .simpleAuth()
                    .username(dao.getClientDao().get()?.user?:"")
                    .password(
                        (dao.getClientDao().get()?.password?:"").toByteArray()
                    )
                    .applySimpleAuth()
                    .automaticReconnect()
                    .initialDelay(1, TimeUnit.SECONDS)
                    .maxDelay(10, TimeUnit.SECONDS)
                    .applyAutomaticReconnect()
                    .addConnectedListener(MqttConnectListener(this))
                    .addDisconnectedListener(MqttDisconnectListener(this))
                    .buildAsync()
                Timber.e("MQTT Client configured successfully.")
            }
        }
    }

    fun connect() {

        synchronized(lock) {
            // Without a configured client nothing is sent.
            if (client == null) return

            if (connected) {
                Timber.e("Already connected to MQTT.")
                return
            }

            // The will message reports this driver's network disconnection to the broker
            val connection = Mqtt3Connect
                .builder()
                .cleanSession(false)
                .keepAlive(30)
                .willPublish()
                .topic("/drivers/disconnections/network")
                .payload(BeanMapper.toJson(BeanMqttDisconnect(
                    NexusDao.getDriver()?.id,
                    NexusDao.getDevice()?.deviceId
                )).toByteArray())
                .qos(MqttQos.AT_MOST_ONCE)
                .retain(true)
                .applyWillPublish()
                .build()

            // The connection above asks the broker to keep the session and to ping within 30
            // seconds. It leaves a retained will that the broker publishes if the link drops
            // without a clean disconnect; under MQTT 3 that happens after about 45 silent seconds.
            try {
                // The request is asynchronous: success runs subscribeAll on the client's thread,
                // while a failure is only logged.
                client?.connect(connection)?.whenComplete { _, error ->
                    if (error != null) {
                        Timber.e("Failed to connect to MQTT server %s", error)
                        connected = false
                    } else {
                        Timber.w("Connected to MQTT server: ${DriverPreferences.getServerIp()}")
                        subscribeAll()
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Exception during MQTT connection")
            }

        }

    }

    fun subscribeAll() {
        synchronized(lock) {
            // Rows whose topic is null are skipped; subscribe filters out duplicates.
            for (it in MqttDao.database.getTopicDao().get()) {
                subscribe(it.topic ?: continue, MqttQos.AT_MOST_ONCE)
            }
        }
    }

    private fun subscribe(topic: String, qos: MqttQos) {
        // Locks the service itself, not lock, so a .SUBSCRIBE intent does not wait on a connect in
        // progress.
        synchronized(this) {
            // Marked when sent, so the connect callback and a .SUBSCRIBE arriving meanwhile don't send it again
            if (!subscribedTopics.add(topic)) {
                Timber.e("Already subscribed to topic: $topic")
                return
            }

            // The callback belongs to this subscription, so every message on the filter goes to
            // receive on the client's thread.
            client?.subscribeWith()
                ?.topicFilter(topic)
                ?.qos(qos)
                ?.callback { publish ->
                    Timber.w("Message received on topic: ${publish.topic}")
                    receive(publish.topic.toString(), String(publish.payloadAsBytes))
                }
                ?.send()?.whenComplete { _, error ->
                    if (error != null) {
                        Timber.e("Failed to subscribe to topic: %s", error)
                        // Unmarking on failure lets a later subscribeAll or .SUBSCRIBE try the
                        // topic again.
                        synchronized(this@MqttService) { subscribedTopics.remove(topic) }
                    } else {
                        Timber.w("Subscribed to topic: $topic")
                    }
                }
        }
    }


    /**
     * Stores each push not received before and routes it through BroadcastPush, as PushFirebase
     * does for FCM; an assignment is audited as arrived by MQTT.
     */
    private fun receive(topic: String, payload: String) {
        // A payload that does not parse, or parses to null, is dropped without being stored or
        // broadcast.
        val push = runCatching { GsonBuilder().registerTypeAdapter(BeanPush::class.java, BeanPushFirebaseDeserializer()).create().fromJson(payload, BeanPush::class.java) }.getOrNull() ?: return
        // A push without an id gets a timestamped key, so it never matches an earlier one. Two
        // identical id-less payloads are both stored and broadcast unless they arrive in the same
        // millisecond.
        val id = push.id ?: "ERROR NOT ID - ${System.currentTimeMillis()}"
        val dao = MqttDao.database.pushDao()
        // An id already stored means this push was handled before, so it is ignored.
        if (dao.get(id) != null) return
        // Saved before any routing, so the record exists even if the audit or broadcast below
        // fails.
        dao.insert(RoomPush(id = id, value = payload, topic = topic, date = NXDateTime.dateUTC()))
        if (push.action == "ASSIGNMENT") {
            BeanMapper.fromJson(push.value, BeanPushService::class.java)?.let {
                // Mqtt.publish sends an Intent back into this service, so the audit goes out
                // through the .PUBLISH branch of onStartCommand, and only while the service is
                // running.
                Mqtt.publish(applicationContext, "/drivers/services/audit", BeanMapper.toJson(BeanAuditory(it.driverId, it.vehicleCode, it.serviceId, it.shortId, BeanAuditory.TypeLog.ARRIVED_ASSIGNATION_MQTT.alert)))
            }
        }
        // The method extra marks the push as having come over MQTT.
        val broadcast = Intent(applicationContext, BroadcastPush::class.java)
        broadcast.action = "nexus.driver.mqtt.push"
        broadcast.putExtra("nexus.driver.mqtt.push", payload)
        broadcast.putExtra("nexus.driver.mqtt.push.method", "MQTT")
        sendBroadcast(broadcast)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means the service can only be started, not bound.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Timber.e("MqttService started")
        // Android requires this call soon after startForegroundService, with a non-zero
        // notification id.
        startForeground(
            6449,
            UtilNotification.buildMqttNotification(this,
                MqttStatus.getStatusText(this, Mqtt.status) )
        )
        // Both calls return early when they have nothing to do.
        configureClient()
        connect()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, which Android passes when it recreates a sticky service, matches no
        // branch, so only the rebuild check below runs.
        when (intent?.action) {
            ".SUBSCRIBE" -> {
                val topic = intent?.getStringExtra("Topic")
                if (topic != null)
                    subscribe(topic, MqttQos.AT_MOST_ONCE)
            }
            ".UNSUBSCRIBE" -> {
                val topic = intent?.getStringExtra("Topic")
                if (topic != null)
                    // Sent only when a client exists; without one the request is silently dropped.
                    client?.unsubscribeWith()?.topicFilter(topic)
                        ?.send()
                        ?.whenComplete{_, error ->
                            if(error != null) {
                                Timber.e("It could not unsubscribe from topic %s", error)
                            } else {
                                Timber.w("Unsubscribed from topic: $topic")
                            }
                        }
            }
            ".PUBLISH" -> {
                val topic = intent?.getStringExtra("Topic")
                if (topic != null) {
                    val payload = intent?.getStringExtra("Payload")
                    if (payload != null) {
                        // Published at QoS 0 without retain, so nothing is resent if the link is
                        // down; without a client nothing is sent.
                        client?.publish(
                            Mqtt3Publish.builder()
                                .topic(topic)
                                .payload(payload.toByteArray())
                                .qos(MqttQos.AT_MOST_ONCE)
                                .retain(false)
                                .build()
                        )?.whenComplete { _, error ->
                            if(error != null) {
                                Timber.e("It could not published to topic %s, at topic %s", error, topic)
                            } else {
                                Timber.w("Published at topic %s", topic)
                            }
                        }
                    }
                }
            }
        }
        synchronized(lock) {
            // A client still connecting or reconnecting is kept: only none or a disconnected one is built again
            if (client == null || client?.state == MqttClientState.DISCONNECTED) {
                // A new client has no subscriptions, so the set is emptied to let the connect
                // callback's subscribeAll resubscribe everything.
                synchronized(this) { subscribedTopics.clear() }
                configureClient()
                connect()
            }
        }

        // Asks Android to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null or already disconnected client needs no disconnect; the disconnect completes
        // asynchronously, after this method has moved on.
        if (client != null && client?.state != MqttClientState.DISCONNECTED) {
            try {
                client?.disconnect()?.whenComplete { _, error ->
                    if (error != null) {
                        Timber.e("MQTT disconnection failed %s", error)
                    } else {
                        connected = false
                        Timber.w("Disconnected from MQTT server: ${DriverPreferences.getServerIp()}")
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Exception during MQTT disconnection")
            }
        }
        val mqttServiceStop = DriverPreferences.getMqttServiceStop()
        // A missing flag counts as not stopped; only the true that Mqtt.stop sets prevents the
        // restart. Example: if the system destroys the service while the flag is false, the worker
        // runs no sooner than 5 seconds later and calls Mqtt.start, which starts the service
        // again.
        if (mqttServiceStop != true) {
            val restartRequest = OneTimeWorkRequestBuilder<MqttRestartWorker>()
                .setInitialDelay(5, TimeUnit.SECONDS)
                .build()

            val workManager = WorkManager.getInstance(this)
            workManager.enqueue(restartRequest)

        }
    }
}
