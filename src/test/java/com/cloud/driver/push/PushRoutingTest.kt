/*
 * Feeds pushes into the app in its two ways: FCM data through PushFirebase.onMessageReceived, and
 * the others through the route(push(...)) helpers. Before each test, driver DRV-0001 is stored
 * with status 16 "Free" and device dev1, because pushes carry a driverId and a deviceId, and a
 * push for another driver is dropped. After routing, the main looper is idled so that receivers
 * run. Results are then read from Robolectric shadows, meaning broadcasts, notifications by id and
 * channel, and started services and activities, and from Room.
 */
package com.cloud.driver.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.cloud.driver.ApplicationClass
import com.cloud.driver.activity.base.ActExit
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.broadcast.BroadcastPush
import com.cloud.driver.broadcast.BroadcastStatus
import com.google.firebase.messaging.RemoteMessage
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.model.room.entity.driver.RoomDriver
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.logic.util.Parameters
import nexus.driver.mqtt.room.MqttDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.push
import stubs.route

/**
 * Pushes as the app receives them (FCM through the manifest's PushFirebase, MQTT through BroadcastPush): each category reaches
 * its receiver, which notifies the driver and acts; pushes not meant for this driver and device, or expired, are dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class PushRoutingTest {

    /**
     * Computed on each access, so they always use the application that Robolectric creates for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun storeDriver() {
        // deleteAndInsert replaces whatever driver an earlier test left in the database.
        NexusDatabase.getDatabase().DaoDriver().deleteAndInsert(RoomDriver(id = "DRV-0001"), null, RoomStatus(16, "Free"), null, emptyList())
        NexusDao.setDevice(RoomDevice("dev1"), "token")
    }

    @Test
    fun statusPushIsStoredRoutedAndNotified() {
        // expireAt is in epoch seconds and set ten minutes ahead, so the push has not expired;
        // every value is a string, as in an FCM data map.
        val data = mapOf("id" to "push-1", "category" to "STATUS", "action" to "UNLOCK", "driverId" to "DRV-0001", "deviceId" to "dev1",
            "expireAt" to "${System.currentTimeMillis() / 1000 + 600}", "isSpeak" to "false")

        // setupService creates PushFirebase through its lifecycle; the message is then handed in
        // directly as a RemoteMessage built from the map.
        Robolectric.setupService(PushFirebase::class.java).onMessageReceived(RemoteMessage.Builder("fcm").setData(data).build())
        shadowOf(Looper.getMainLooper()).idle()

        // The push is stored by its id in the MQTT module's push table, and its topic "FCM"
        // records where it came from.
        assertEquals("FCM", MqttDao.database.pushDao().get("push-1")!!.topic)
        // Broadcasts are keyed by target class name so that each receiver's intent can be looked
        // up; a second broadcast to the same class would replace the first in this map.
        val routed = shadowOf(app).broadcastIntents.associateBy { it.component?.className }
        assertEquals("PUSH", routed[BroadcastPush::class.java.name]!!.getStringExtra("nexus.driver.mqtt.push.method"))
        assertNotNull(routed[BroadcastStatus::class.java.name]!!.getSerializableExtra("FIREBASE_BROADCAST_DATA"))
        // The status notification is read by id 6444, so a change of id, channel or message string
        // fails here.
        val notification = notifications.getNotification(6444)
        assertEquals("DRIVER_PUSH_TYPE_STATUS", notification.channelId)
        assertEquals(app.getString(R.string.str_status_unlock_notification_message), shadowOf(notification).contentText)
    }

    @Test
    fun configurationChatCentralAndRideUpdatePushesAct() {
        // The value 6000 is stored first so that the CONFIGURATION push has something to replace.
        NexusDatabase.getDatabase().DaoConfiguration().deleteAndInsert(listOf(RoomConfiguration("PAR_MAX_DISTANCE_OFFER", "6000")))
        // This stored ride is the one the RIDE UPDATE push with statusTypeId 8 clears, as the
        // assertNull below checks.
        NexusDao.setService(BeanOngoing(id = "SRV-2001", shortId = "2001"))
        val message = """{"conversation":{"id":"CONV-1"},"message":{"id":"MSG-1","body":"Hola"}}"""

        // The data argument is a JSON string that maps parameter names to their new values.
        route(push("cfg-1", "CONFIGURATION", "CONFIGURATION_PARAM", """{"PAR_MAX_DISTANCE_OFFER":"2500"}"""))
        route(push("msg-1", "MESSAGE", "NEW_MESSAGE", message))
        route(push("ride-1", "RIDE", "UPDATE", fields = arrayOf("statusTypeId" to "8")))
        // Idling before the central push lets the ride update clear the stored ride before that
        // message arrives.
        shadowOf(Looper.getMainLooper()).idle()
        // The central's messages are shown once the driver has no ride
        route(push("central-1", "MESSAGE_DRIVER_OPERATION", "NEW_MESSAGE", message))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2500", Parameters.getString("PAR_MAX_DISTANCE_OFFER"))
        // Each category posts under its own id: 6446 for the chat, 6445 for the ride and 6447 for
        // the central.
        assertEquals("Hola", shadowOf(notifications.getNotification(6446)).contentText)
        assertEquals(app.getString(R.string.str_general_complete_notification_message), shadowOf(notifications.getNotification(6445)).contentText)
        assertNull(NexusDao.service)
        assertEquals("DRIVER_PUSH_TYPE_CENTRAL", notifications.getNotification(6447).channelId)
    }

    @Test
    fun aRideUpdateWithSeveralMessagesIsSpokenAndItsNotificationOpensTheMainScreen() {
        NexusDao.setService(BeanOngoing(id = "SRV-2090", shortId = "2090"))

        // multiple_message is a list; the assert below shows its items joined with a space after
        // each one, so ["Destino","cambiado"] gives "Destino cambiado " with a trailing space.
        route(push("ride-2", "RIDE", "UPDATE_MULTIPLE_MESSAGE", fields = arrayOf("statusTypeId" to "8", "multiple_message" to listOf("Destino", "cambiado"))))
        shadowOf(Looper.getMainLooper()).idle()

        // The spoken text travels as the TTS_TEXT extra of the service that is started.
        assertEquals("Destino cambiado ", shadowOf(app).nextStartedService.getStringExtra("TTS_TEXT"))
        // contentIntent is a PendingIntent; its shadow shows whether it opens an activity and
        // which intent it wraps.
        val tap = shadowOf(notifications.getNotification(6445).contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(ActMain::class.java.name, tap.savedIntent.component?.className)
        assertNull(NexusDao.service)
    }

    @Test
    fun aLoginOnAnotherDeviceWipesTheStoredDriverAndExits() {
        // deviceId dev2 differs from the stored dev1 and closeSession is true; in that case the
        // driver is wiped and ActExit starts.
        route(push("session-1", "SESSION", "NEW_LOGIN", """{"deviceId":"dev2","closeSession":true,"brand":"Acme","model":"X1"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(NexusDao.driver)
        assertEquals(ActExit::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("DRIVER_PUSH_TYPE_SESSION", notifications.getNotification(6448).channelId)
    }

    @Test
    fun pushesOfAnUnknownCategoryExpiredOrForAnotherDriverAreDropped() {
        // Three pushes, each with one reason to be dropped: an unknown category, an expireAt one
        // minute in the past, and a driverId other than the stored DRV-0001.
        route(push("bad-1", "WEATHER", "UPDATE"))
        route(push("bad-2", "STATUS", "UNLOCK", fields = arrayOf("expireAt" to System.currentTimeMillis() / 1000 - 60)))
        route(push("bad-3", "STATUS", "UNLOCK", fields = arrayOf("driverId" to "DRV-0002")))
        shadowOf(Looper.getMainLooper()).idle()

        // Three broadcasts for three pushes and no notification at all show that each push was
        // received but none was acted on.
        assertEquals(3, shadowOf(app).broadcastIntents.size)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
