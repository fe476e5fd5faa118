/*
 * Runs MqttService against StubServer's broker and checks what it connects to and subscribes, how
 * it handles messages on the vehicle topic, and how it is restarted. storeDriver1 writes the
 * driver, device, location and configuration, plus the broker and topic rows the service reads.
 * host runs MqttService, and host.pump() is called inside the awaits. After each test every hosted
 * service is destroyed and the test waits for Mqtt.status 0, so the next test starts disconnected.
 */
package com.cloud.driver.service.mqtt

import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.cloud.driver.ApplicationClass
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.broadcast.MqttBroadcastReceiver
import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverCurrentState
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomClient
import nexus.driver.mqtt.room.entity.RoomTopic
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ServiceHost
import stubs.StubServer
import stubs.await
import stubs.push

/** The MQTT service against the broker: connection, subscription, pushes in, receipts out, and its restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class MqttServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own
     * ServiceHost.
     */
    private val host = ServiceHost(MqttService::class.java)

    /** driver1 on shift with vehicle [vehicle], and the broker and topic its login stores for the MQTT service. */
    private fun storeDriver1(vehicle: String) {
        DriverPreferences.accessUrl = StubServer.accessUrl
        DriverPreferences.driverUrl = StubServer.driverUrl
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe",
            currentState = BeanDriverCurrentState(statusType = BeanDetail(16, "FREE"), vehicle = BeanVehicle(id = 501, code = vehicle))))
        NexusDao.setDevice(RoomDevice("dev1"), "token")
        NexusDao.setLocation(-12.12, -77.03, "TEST")
        NexusDatabase.getDatabase().DaoConfiguration().deleteAndInsert(listOf(RoomConfiguration("PAR_MQTT_NOT_MANDATORY", "1")))
        // The broker is localhost at StubServer's port, and the topic list is replaced so that
        // /vehicle/<code> is its only topic.
        MqttDao.database.getClientDao().insert(RoomClient(serverIp = "127.0.0.1", serverPort = "${StubServer.mqttPort}", user = "driver", password = "driver"))
        MqttDao.database.getTopicDao().deleteAndInsert(listOf(RoomTopic(topic = "/vehicle/$vehicle")))
    }

    /**
     * mqttPublished holds (topic, payload) pairs; this keeps only the payloads of one topic, in
     * their order.
     */
    private fun published(topic: String) = StubServer.mqttPublished.filter { it.first == topic }.map { it.second }

    @After
    fun stopTheService() {
        // Every running hosted service is destroyed, and the await blocks until the client reports
        // status 0.
        host.running.values.forEach { it.destroy() }
        await("the disconnection") { Mqtt.status == 0 }
    }

    @Test
    fun connectsOnceSubscribesOnceAndRoutesARideAndAChatWithTheirReceipts() {
        storeDriver1("V-0601")
        // Connections are counted before the screen starts, so the assert below sees only this
        // test's connections, which must be exactly one.
        val connections = StubServer.mqttConnections.size
        Robolectric.buildActivity(ActMain::class.java).setup()
        NexusDao.setStatusDriver(16)
        await("the vehicle topic subscribed") { host.pump(); "/vehicle/V-0601" in StubServer.mqttSubscriptions }
        await("the connected status") { Mqtt.status == 1 }

        // The backend publishes a ride on the vehicle topic: stored once, notified, and its arrival audited
        val ride = JSONObject(mapOf("serviceId" to "SRV-3001", "shortId" to 3001, "driverId" to "DRV-0001", "vehicleCode" to "V-0601"))
        StubServer.publish("/vehicle/V-0601", push("ride-3001", "RIDE", "ASSIGNMENT", ride))
        // The app confirms arrival by publishing to /drivers/services/audit a payload that names
        // ALERT_ARRIVED_ASSIGNATION_MQTT and the ride id.
        await("the arrival audit") { host.pump(); published("/drivers/services/audit").any { "ALERT_ARRIVED_ASSIGNATION_MQTT" in it && "SRV-3001" in it } }
        await("the ride notification") {
            shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(6445) != null
        }
        assertNotNull(MqttDao.database.pushDao().get("ride-3001"))
        // Each count must be exactly one (the subscription, the new connection, the broadcast
        // carrying the ride), so a duplicate subscribe, connect or delivery fails.
        assertEquals(1, StubServer.mqttSubscriptions.count { it == "/vehicle/V-0601" })
        assertEquals(1, StubServer.mqttConnections.size - connections)
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.getStringExtra("nexus.driver.mqtt.push")?.contains("ride-3001") == true })

        // A chat message gives its receipt with the message and conversation ids
        val chat = JSONObject(mapOf("conversation" to mapOf("id" to "CONV-1"), "message" to mapOf("id" to "MSG-1", "body" to "Ya llego")))
        StubServer.publish("/vehicle/V-0601", push("chat-1", "MESSAGE", "NEW_MESSAGE", chat))
        await("the chat receipt") { host.pump(); published("/drivers/services/message").isNotEmpty() }
        // last() takes the newest receipt published on the message topic.
        val receipt = JSONObject(published("/drivers/services/message").last())
        assertEquals("MSG-1" to "CONV-1", receipt.getString("message_id") to receipt.getString("conversation_id"))
    }

    @Test
    fun destroyedWithoutTheStopFlagItEnqueuesItsRestartAndBootStartsItFast() {
        storeDriver1("V-0602")
        Mqtt.start(app)
        await("the connection") { host.pump(); "/vehicle/V-0602" in StubServer.mqttSubscriptions }
        // Restart work is looked up by its tag, the worker's class name, and ids that existed
        // before the destroy are left out so that only new work counts.
        val restarts = { WorkManager.getInstance(app).getWorkInfosByTag(MqttRestartWorker::class.java.name).get() }
        val before = restarts().map { it.id }
        // Destroyed without Mqtt.stop, the service must leave exactly one new MqttRestartWorker in
        // state ENQUEUED.
        host.destroy(MqttService::class.java)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), restarts().filter { it.id !in before }.map { it.state })

        // The receiver is called directly with a boot intent, and the service it starts must carry
        // the action .FAST_START.
        MqttBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(".FAST_START", shadowOf(app).nextStartedService.action)
    }
}
