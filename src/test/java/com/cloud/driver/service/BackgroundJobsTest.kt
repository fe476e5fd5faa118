/*
 * Runs the app's background services under Robolectric against StubServer's HTTP endpoints and its
 * MQTT broker, starting them the way the app does: from the main screen, status changes, pushes,
 * the splash and the login. Each test gives ServiceHost the service classes it runs, calls
 * host.pump() inside await loops, and reads host.running. Results are read back from StubServer's
 * state and published MQTT messages, from the Room stores and from Robolectric shadows.
 */
package com.cloud.driver.service

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.View
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.login.view.ActLogin
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.splash.view.ActSplash
import com.cloud.driver.service.gps.GpsLogging
import com.cloud.driver.service.gps.service.GpsLoggingService
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.service.mqtt.MqttService
import com.cloud.driver.service.notify.NotifyService
import com.cloud.driver.service.offer.OfferService
import com.cloud.driver.service.ongoing.service.OngoingService
import com.cloud.driver.windows.status.WindowStatus
import com.cloud.driver.windows.status.view.ViewStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Properties
import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverCurrentState
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.common.BeanOngoingStatusServiceType
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.mqtt.room.MqttDao
import nexus.driver.mqtt.room.entity.RoomClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import stubs.ServiceHost
import stubs.StubServer
import stubs.await
import stubs.latestDialog
import stubs.push
import stubs.route
import stubs.storeDriver1

/** The background jobs as the main screen, the login and pushes start them, against the stand-in backend and its broker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class BackgroundJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtTheStandIn() {
        // Both URLs are set before every test, so HTTP calls made by the services reach
        // StubServer.
        DriverPreferences.accessUrl = StubServer.accessUrl
        DriverPreferences.driverUrl = StubServer.driverUrl
    }

    /** The services started since the last call, as the intents that started them. */
    private fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    /**
     * The fix is stamped with the current time; mock sets Location.isMock, which the last steps of
     * the GPS test expect to raise the fake-GPS alert.
     */
    private fun fix(latitude: Double, longitude: Double, mock: Boolean = false) = Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis(); it.isMock = mock
    }

    @Test
    fun onShiftTheGpsServiceSendsPositionsByMqttElseHttpAndAFakeFixOnlyAlertsTheMainScreen() {
        // Both location permissions are granted before any service runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        storeDriver1()
        // The broker address and login in the MQTT store point at StubServer's port on localhost.
        MqttDao.database.getClientDao().insert(RoomClient(serverIp = "127.0.0.1", serverPort = "${StubServer.mqttPort}", user = "driver", password = "driver"))
        val host = ServiceHost(MqttService::class.java, GpsLoggingService::class.java)
        // The main screen starts the MQTT connection; going free starts the GPS service
        val main = Robolectric.buildActivity(ActMain::class.java).setup()
        main.get().presenter.sendDriverStatus(16)
        await("the GPS service, the broker and the free status") {
            // The same labelled await shows Mqtt.status 1 as connected, while status 0 is awaited
            // below as the disconnection.
            host.pump(); GpsLoggingService::class.java in host.running && Mqtt.status == 1 && NexusDao.status?.id == 16
        }

        // With another screen in front, positions go to the broker while connected, else to the server; its broadcasts still reach the main screen
        main.pause()
        val system = shadowOf(app.getSystemService(LocationManager::class.java))
        system.simulateLocation(fix(-12.0464, -77.0428))
        // The longitude marks this fix: -77.0428 inside a payload on /drivers/locations shows the
        // fix reached the broker.
        await("the position at the broker") { host.pump(); StubServer.mqttPublished.any { it.first == "/drivers/locations" && "-77.0428" in it.second } }
        // Stopping Mqtt and destroying the hosted MqttService takes the client down, and only once
        // status is 0 does the next fix go over HTTP.
        Mqtt.stop(app)
        host.destroy(MqttService::class.java)
        await("the broker's disconnection") { Mqtt.status == 0 }
        system.simulateLocation(fix(-12.05, -77.0411))
        await("the position at the server") { StubServer.state().contains("-77.0411") }
        // A mock fix at a third longitude must raise the fake-GPS dialog, and the assert after it
        // checks it was sent neither to the server nor to the broker.
        system.simulateLocation(fix(-12.05, -77.0399, mock = true))
        await("the fake-GPS alert") { latestDialog()?.findViewById<View>(R.id.dfg_btnClose) != null }
        assertFalse(StubServer.state().contains("-77.0399") || StubServer.mqttPublished.any { "-77.0399" in it.second })
    }

    @Test
    fun aRideAtThePickUpWithTheDriverFarAwayRaisesTheStatusWindowWhoseAcceptPutsThePassengerOnBoard() {
        // driver2 takes the open offer SRV-3004 and reaches its pick-up (4) at the server; the app stores it so
        StubServer.call("profile/DRV-0002/offers/SRV-3004/accept", "{}")
        for (status in listOf(3, 4)) StubServer.call("ongoing/SRV-3004/status", """{"driverId":"DRV-0002","statusServiceId":$status}""")
        // The stored ride is the server's own copy, so its origin and status match the server.
        val ride = Gson().fromJson(StubServer.call("ongoing/SRV-3004"), BeanOngoing::class.java)
        // driver2 is stored busy (17) with this ride as the current service before the GPS service
        // starts.
        NexusDao.setDriver(BeanDriver(id = "DRV-0002", code = "C-0002", currentState = BeanDriverCurrentState(statusType = BeanDetail(17, "BUSY"))))
        NexusDao.setService(ride)
        // Overlay drawing is allowed so that the status window can open.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = ServiceHost(GpsLoggingService::class.java, WindowStatus::class.java)
        GpsLogging.start(app)
        host.pump()

        // A fix about 1 km from the pick-up raises the window; its accept moves the ride on at the server and closes it
        try {
            // 0.01 degrees of latitude is about 1.1 km, so the fix lies that far north of the
            // pick-up.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix(ride.origin!!.latitude!! + 0.01, ride.origin!!.longitude!!))
            await("the status window") { host.pump(); WindowStatus::class.java in host.running }
            val window = host.get(WindowStatus::class.java)
            // viewStatus is private, so it is read by reflection; the await covers the time before
            // the window has set the field.
            val view = WindowStatus::class.java.getDeclaredField("viewStatus").apply { isAccessible = true }
            await("its view") { view.get(window) != null }
            (view.get(window) as ViewStatus).binding.wsBtnAccept.performClick()
            // The window stops itself after the accept, and then the server's copy of the ride
            // must be at status 6.
            await("the window closed") { shadowOf(window).isStoppedBySelf }
            assertEquals(6, Gson().fromJson(StubServer.call("ongoing/SRV-3004"), BeanOngoing::class.java).statusServiceType?.id)
        } finally {
            // The ride ends at the server, from wherever the test left it, so that driver2 is free again
            for (status in listOf(6, 7)) runCatching { StubServer.call("ongoing/SRV-3004/status", """{"driverId":"DRV-0002","statusServiceId":$status}""") }
            for (step in listOf("preclose", "close")) StubServer.call("ongoing/SRV-3004/$step", """{"driverId":"DRV-0002"}""")
        }
    }

    @Test
    fun anOfferRingsUntilTakenElsewhereAndAnAssignmentRingsForItsConfiguredTime() {
        storeDriver1()
        // MOBILE_TIME_SERVICE_SOUND is "1", and the assignment alert is expected to end after that
        // one second.
        NexusDatabase.getDatabase().DaoConfiguration().deleteAndInsert(listOf(RoomConfiguration("MOBILE_TIME_SERVICE_SOUND", "1")))
        // The driver is free with no stored ride on device dev1 before the pushes arrive.
        NexusDao.setStatusDriver(16)
        NexusDao.deleteService()
        NexusDao.setDevice(RoomDevice("dev1"), "token")
        val host = ServiceHost(OfferService::class.java, NotifyService::class.java)
        // The same ride JSON serves for the offer and then for the assignment; only the action
        // differs.
        val ride = """{"serviceId":"SRV-3001","shortId":3001,"origin":{"latitude":-12.12,"longitude":-77.03}}"""

        route(push("offer-1", "RIDE", "ASSIGNMENT_OFFER", ride))
        await("the offer alert") { host.pump(); OfferService::class.java in host.running }
        route(push("offer-1-taken", "RIDE", "NOT_AVAILABLE_OFFER", fields = arrayOf("serviceId" to "SRV-3001")))
        // The offer alert does not end on its own; the NOT_AVAILABLE_OFFER push for the same
        // serviceId leads to a stop request for OfferService.
        await("the offer alert stopped") { shadowOf(app).nextStoppedService?.component?.className == OfferService::class.java.name }

        route(push("ride-1", "RIDE", "ASSIGNMENT", ride))
        await("the assignment alert") { host.pump(); NotifyService::class.java in host.running }
        // Unlike the offer alert, NotifyService stops itself once its configured time runs out.
        await("its end after a second") { shadowOf(host.get(NotifyService::class.java)).isStoppedBySelf }
    }

    @Test
    fun aServiceOnTheMainScreenStartsTheOngoingPollerThatKeepsItUpToDate() {
        storeDriver1()
        // SRV-2001 waits for the driver (1) at the server
        NexusDao.setService(BeanOngoing(id = "SRV-2001", shortId = "2001", statusServiceType = BeanOngoingStatusServiceType(id = 1)))
        val main = Robolectric.buildActivity(ActMain::class.java).setup()
        // Setting up the main screen with a stored service starts OngoingService, and its intent
        // is kept to build the poller below.
        val ongoing = startedServices().find { it.component?.className == OngoingService::class.java.name }
        assertEquals(".ACTION_START", ongoing?.action)

        // With the screen in the background and the stored copy gone stale, the poller reads the server's
        main.pause()
        // Writing 9 makes the stored status differ from the server's 1, so reading 1 back again
        // shows that a poll has written it.
        NexusDao.setStatusService("SRV-2001", 9)
        // The poller is built with the captured intent and started with startId 1.
        val poller = Robolectric.buildService(OngoingService::class.java, ongoing).create().startCommand(0, 1)
        await("the server's status") { NexusDao.service?.statusServiceType?.id == 1 }

        // Another start (a ride push starts it again) keeps one poll loop, not two
        NexusDao.setStatusService("SRV-2001", 9)
        // A second start, with startId 2, arrives while the first loop is still scheduled.
        poller.startCommand(0, 2)
        // pollRunnable is the poller's private Runnable, read so that queued messages can be
        // matched to it by identity.
        val poll = OngoingService::class.java.getDeclaredField("pollRunnable").apply { isAccessible = true }.get(poller.get())
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        val queue = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        // Walks the main looper's pending messages: mMessages is the head and each Message's next
        // field is the link, and the walk ends at null.
        val queued = generateSequence(queue.get(Looper.getMainLooper().queue) as Message?) { next.get(it) as Message? }
        // Exactly one queued message may carry pollRunnable, while two would mean the second start
        // added a second loop.
        assertEquals(1, queued.count { it.callback === poll })
        // The status was reset to 9 before the second start, so 1 again shows that the one
        // remaining loop still polls.
        await("that poll's answer") { NexusDao.service?.statusServiceType?.id == 1 }
    }

    @Test
    fun loginWritesTheMqttStoreAndLogoutClearsItAndOpensTheSplash() {
        // With master data and the device deleted, the splash has to register the device and the
        // login has to store the driver with fresh master data.
        NexusDao.deleteDataMaster()
        NexusDao.deleteDevice()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // FirebaseRemoteConfig keeps its values in a lazy delegate; setting access_url_prod and
        // driver_url_prod in its Properties points the app at StubServer before the splash runs.
        @Suppress("UNCHECKED_CAST")
        val remoteConfig = FirebaseRemoteConfig::class.java.getDeclaredField("values\$delegate").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as Lazy<Properties>
        remoteConfig.value.setProperty("access_url_prod", StubServer.accessUrl)
        remoteConfig.value.setProperty("driver_url_prod", StubServer.driverUrl)
        // The splash registers this device; the login stores the driver with its master data
        val splash = Robolectric.buildActivity(ActSplash::class.java).setup().get()
        // The splash's next activity is only awaited; the login screen is built separately below.
        await("the login screen") { shadowOf(splash).nextStartedActivity != null }
        val login = Robolectric.buildActivity(ActLogin::class.java).setup().get()
        login.binding.alTilEmail.editText!!.setText("driver1@example.com")
        login.binding.alTilPassword.editText!!.setText("secret1")
        login.binding.alBtnLogin.performClick()
        await("the login") { shadowOf(login).nextStartedActivity != null }

        // What the MQTT service connects to and subscribes: the server's broker settings and the driver's vehicle topic
        val client = MqttDao.database.getClientDao().get()!!
        // Comparing pairs checks the address and the port in one assert.
        assertEquals("127.0.0.1" to "${StubServer.mqttPort}", client.serverIp to client.serverPort)
        // After login, the only stored topic is the vehicle topic of driver1's vehicle, V-0501.
        assertEquals(listOf("/vehicle/V-0501"), MqttDao.database.getTopicDao().get().map { it.topic })

        // Logout from the drawer: the server closes the session, the store is emptied and the splash opens
        val main = Robolectric.buildActivity(ActMain::class.java).setup().get()
        main.menuBinding.ammBtnMenuLogout.performClick()
        // logoutDialog is a Lazy, and .value returns the dialog whose accept button confirms the
        // logout.
        main.logoutDialog.value.binding.dlBtnAccept.performClick()
        var next: Intent? = null
        // next is captured inside the await because each call to nextStartedActivity removes the
        // activity it returns.
        await("the splash") { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(ActSplash::class.java.name, next!!.component!!.className)
        // Logout leaves no client row in the MQTT store.
        assertNull(MqttDao.database.getClientDao().get())
    }
}
