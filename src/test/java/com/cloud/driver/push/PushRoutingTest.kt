package com.cloud.driver.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.model.room.entity.driver.RoomDriver
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.mqtt.room.MqttDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.com.dorravio.NexApplication

/**
 * An FCM push through the manifest's PushFirebase: stored once, routed by BroadcastPush to its category's receiver, which
 * notifies the driver. The app classes are named, not linked: the receivers stay off the build until the screens they open
 * (ActMain, ActSplash, ActExit, ActChat) are in it, and the test is skipped until then; with them in, this becomes
 * @Config(application = ApplicationClass::class) and direct class references.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NexApplication::class)
class PushRoutingTest {

    @Test
    fun statusPushIsStoredRoutedAndNotified() {
        @Suppress("UNCHECKED_CAST")
        val pushFirebase = runCatching { Class.forName("com.cloud.driver.push.PushFirebase") as Class<FirebaseMessagingService> }.getOrNull()
        assumeTrue("PushFirebase is not in the build yet", pushFirebase != null)
        val app = RuntimeEnvironment.getApplication()
        NexusDatabase.getDatabase().DaoDriver().deleteAndInsert(RoomDriver(id = "d1"), null, RoomStatus(16, "Free"), null, emptyList())
        NexusDao.setDevice(RoomDevice("dev1"), "token")
        val data = mapOf("id" to "push-1", "category" to "STATUS", "action" to "UNLOCK", "driverId" to "d1", "deviceId" to "dev1",
            "expireAt" to "${System.currentTimeMillis() / 1000 + 600}", "isSpeak" to "false")

        Robolectric.setupService(pushFirebase!!).onMessageReceived(RemoteMessage.Builder("fcm").setData(data).build())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("FCM", MqttDao.database.pushDao().get("push-1")!!.topic)
        val routed = shadowOf(app).broadcastIntents.associateBy { it.component?.className }
        assertEquals("PUSH", routed["com.cloud.driver.broadcast.BroadcastPush"]!!.getStringExtra("nexus.driver.mqtt.push.method"))
        assertNotNull(routed["com.cloud.driver.broadcast.BroadcastStatus"]!!.getSerializableExtra("FIREBASE_BROADCAST_DATA"))
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(6444)
        assertEquals("DRIVER_PUSH_TYPE_STATUS", notification.channelId)
        assertEquals(app.getString(R.string.str_status_unlock_notification_message), shadowOf(notification).contentText)
    }
}
