/*
 * Exercises the app's start path end to end against the local HTTP server: splash, login,
 * permissions, vehicle choice and the main screen. It also checks what each step leaves in the
 * Room store and in the server's state. Every test starts from the state `pointAtTheStandIn` sets
 * up, and the Remote Config properties are reached by reflection. Screen changes are observed
 * through Robolectric's record of started activities, and dialogs through `latestDialog`. `await`
 * idles the looper until a condition holds, because network work runs off the main thread.
 */
package com.cloud.driver

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import app.login.listeners.BiometricTypeHandler
import com.cloud.driver.activity.login.view.ActLogin
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.permissions.view.ActPermissions
import com.cloud.driver.activity.splash.view.ActSplash
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dev.skomlach.biometric.compat.BiometricApi
import dev.skomlach.biometric.compat.BiometricAuthRequest
import dev.skomlach.biometric.compat.BiometricConfirmation
import dev.skomlach.biometric.compat.BiometricType
import java.util.Properties
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.util.DriverPreferences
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowBuild
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import stubs.StubServer
import stubs.await
import stubs.latestDialog

/** The start path against the stand-in backend: login, the screen that follows, the stored master data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class StartPathTest {

    @Before
    fun pointAtTheStandIn() {
        // A fresh install: the stored data outlives a test within the test JVM
        NexusDao.deleteDataMaster()
        // Together with the master-data deletion, this leaves no device, driver or vehicle. Splash
        // therefore has to register the device again.
        NexusDao.deleteDevice()
        // Quick-login tests turn this on, so it is reset here to keep other tests on the plain
        // email and password form.
        DriverPreferences.setQuick(false)
        DriverPreferences.accessUrl = StubServer.accessUrl
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        // The Remote Config stand-in's values (assets/remote_config.properties) with this run's server port
        values.value.setProperty("access_url_prod", StubServer.accessUrl)
        values.value.setProperty("driver_url_prod", StubServer.driverUrl)
    }

    @Suppress("UNCHECKED_CAST")
    private val values = FirebaseRemoteConfig::class.java.getDeclaredField("values\$delegate").apply { isAccessible = true }
        .get(FirebaseRemoteConfig.getInstance()) as Lazy<Properties>

    /** Idles the main looper, letting the HTTP tasks run off it, until [done] holds. */

    /** The screen [activity] started next. */
    private fun awaitNext(activity: Activity): Intent {
        // `nextStartedActivity` removes the intent it returns. The lambda therefore keeps it in
        // `next` instead of reading it a second time after `await`.
        var next: Intent? = null
        await("the next screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * The method only clicks login and does not wait. Each caller awaits the next screen or a
     * dialog itself, because the server's answer arrives asynchronously.
     */
    private fun login(email: String, password: String): ActLogin {
        val login = Robolectric.buildActivity(ActLogin::class.java).setup().get()
        login.binding.alTilEmail.editText!!.setText(email)
        login.binding.alTilPassword.editText!!.setText(password)
        login.binding.alBtnLogin.performClick()
        return login
    }

    /** What the permissions screen asks for: notification policy, battery exemption, exact alarms, automatic time. */
    private fun grantThePermissionsRows() {
        val app = RuntimeEnvironment.getApplication()
        // Each line sets the shadow service behind one row so the screen sees it as granted.
        // `AUTO_TIME` set to 1 turns on network-provided time.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
    }

    @Test
    fun splashRegistersTheDeviceDownloadsTheMasterAndOpensLoginWithoutADriver() {
        // Runtime location and notification permissions are granted before splash is created, so
        // it can proceed to the backend calls this test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val splash = Robolectric.buildActivity(ActSplash::class.java).setup().get()

        val next = awaitNext(splash)
        assertEquals(ActLogin::class.java.name, next.component!!.className)
        val device = NexusDao.device
        assertNotNull(device)
        // The device id showing up in the server's state dump shows that registration reached the
        // server, not just the local store.
        assertTrue(StubServer.state().contains(device!!.deviceId))
        // This parameter can only come from the master data downloaded during splash, because
        // `@Before` cleared the stored copy.
        assertEquals("15", nexus.driver.logic.util.Parameters.getString("HTTP_CONNECTION_TIMEOUT"))
        assertNull(NexusDao.driver)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewPushTokenThatDidNotReachTheServerIsSentAgainAtTheNextLaunch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        awaitNext(Robolectric.buildActivity(ActSplash::class.java).setup().get())
        // The token registered by the first, successful launch. It serves as the baseline the
        // failed launch must not change.
        val registered = NexusDao.device!!.notificationToken
        FirebaseMessaging.getInstance().deleteToken()

        // The token changed, but the server can't be reached: the update fails and the device keeps its old token
        values.value.setProperty("access_url_prod", "http://127.0.0.1:1/access/")
        // The current dialog is captured so the wait below can tell a new error dialog from an old
        // one by identity.
        val before = latestDialog()
        Robolectric.buildActivity(ActSplash::class.java).setup()
        await("the error") { latestDialog() !== before }
        assertEquals(registered, NexusDao.device!!.notificationToken)

        // The next launch reaches the server, which takes the new token
        values.value.setProperty("access_url_prod", StubServer.accessUrl)
        awaitNext(Robolectric.buildActivity(ActSplash::class.java).setup().get())
        // `result` reads the already completed token task, so it gives the token created after
        // `deleteToken`.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, NexusDao.device!!.notificationToken)
        // The match includes the server's JSON formatting, a space after the colon, so a change in
        // that formatting would fail this check.
        assertTrue(StubServer.state().contains("\"notificationToken\": \"$token\""))
    }

    @Test
    fun loginWithoutPermissionsOpensThePermissionsScreenAndStoresTheDriver() {
        // No permissions are granted in this test, which is why login leads to the permissions
        // screen and not to the vehicle list or the main screen.
        val login = login("driver1@example.com", "secret1")

        val next = awaitNext(login)
        assertEquals(ActPermissions::class.java.name, next.component!!.className)
        assertEquals("driver1@example.com", NexusDao.driver!!.email)
        assertTrue(login.isFinishing)

        // This driver has a vehicle at the server, stored with the login: continue opens the main screen
        assertEquals("V-0501", NexusDao.vehicle!!.code)
        // The activity is built with the intent login started, so it sees the same extras the app
        // passed.
        val permissions = Robolectric.buildActivity(ActPermissions::class.java, next).setup().get()
        permissions.binding.apBtnContinue.performClick()
        assertEquals(ActMain::class.java.name, awaitNext(permissions).component!!.className)
    }

    @Test
    fun loginWithoutVehicleOpensTheVehicleList_assigningOneOpensMain() {
        // Only the settings rows are granted here, and runtime permissions are not. The routing
        // then lands on the vehicle list because driver2 has no vehicle.
        grantThePermissionsRows()
        val login = login("driver2@example.com", "secret2")

        val toVehicle = awaitNext(login)
        assertEquals(ActVehicle::class.java.name, toVehicle.component!!.className)
        assertEquals("driver2@example.com", NexusDao.driver!!.email)
        assertNull(NexusDao.vehicle)

        // The server's vehicles of this driver; a tap opens the detail sheet
        val vehicles = Robolectric.buildActivity(ActVehicle::class.java, toVehicle).setup().get()
        // The list is filled from a server response, so the test waits until the adapter has
        // items.
        await("the vehicle list") { vehicles.adapter.itemCount > 0 }
        val list = vehicles.binding.avRvVehicle
        // A RecyclerView that was never measured and laid out has no view holders. Without these
        // two calls `findViewHolderForAdapterPosition(0)` returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click posts work that opens the detail sheet, and idling runs that work before the
        // sheet is read.
        shadowOf(Looper.getMainLooper()).idle()
        val detail = latestDialog()!!
        assertTrue(detail.isShowing)
        assertEquals("CDE-789", detail.findViewById<android.widget.TextView>(R.id.dvd_txvPlate).text.toString())

        // Assign: the vehicle is activated, the success sheet's button re-reads the driver, then the main screen opens
        detail.findViewById<View>(R.id.dvd_btnAssign).performClick()
        // The assign call goes to the server, so the test waits for a different dialog, the
        // success sheet, to replace the detail one.
        await("the success sheet") { latestDialog() !== detail }
        (latestDialog() as NXDialogBottomSheet).dialogRoot.dialogSheetBtnaccept.performClick()
        val toMain = awaitNext(vehicles)
        assertEquals(ActMain::class.java.name, toMain.component!!.className)
        assertEquals("V-0503", NexusDao.vehicle!!.code)
        // The MQTT service subscribes the new vehicle's topic at its next connect
        assertEquals(listOf("/vehicle/V-0503"), nexus.driver.mqtt.room.MqttDao.database.getTopicDao().get().map { it.topic })
        assertTrue(vehicles.isFinishing)
        assertTrue(StubServer.state().contains("\"currentVehicleId\": 503"))
    }

    @Test
    fun anEmptyEmailOrAWrongPasswordIsShownAndNothingOpens() {
        // An empty email is rejected before any request, so idling the main looper is enough here
        // and no network wait is needed.
        val empty = login("", "secret1")
        shadowOf(Looper.getMainLooper()).idle()
        val emptySheet = latestDialog() as NXDialogBottomSheet
        assertEquals(empty.getString(nexus.driver.logic.R.string.str_login_email_error), emptySheet.dialogRoot.dialogSheetBody.text.toString())

        val wrong = login("driver1@example.com", "nope")
        // A wrong password needs the server's reply, so the test waits for a dialog other than the
        // empty-email sheet.
        await("the server's answer") { latestDialog() !== emptySheet }
        val wrongSheet = latestDialog() as NXDialogBottomSheet
        assertEquals("the password is not correct", wrongSheet.dialogRoot.dialogSheetBody.text.toString())
        // No intent was started and no driver was stored, so the failed login left the app where
        // it was.
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertNull(NexusDao.driver)
    }

    @Test
    fun quickLoginWithoutBiometricHardwareLogsInWithTheStoredEmailAndItsPassword() {
        // Quick mode with a stored email makes the login screen show that email instead of the
        // email field.
        DriverPreferences.setQuick(true)
        DriverPreferences.setBiometric("driver1@example.com")
        val login = Robolectric.buildActivity(ActLogin::class.java).setup().get()
        // The stored email stands in for the email input; no sensor here, so no biometric button, but "other account"
        assertEquals("driver1@example.com", login.binding.alTxvEmail.text.toString())
        // `isShown` also becomes false when an ancestor is hidden, so each check covers what the
        // user actually sees.
        assertTrue(!login.binding.alTilEmail.isShown && !login.binding.alBtnBiometric.isShown && login.binding.alBtnOther.isShown)

        login.binding.alTilPassword.editText!!.setText("secret1")
        login.binding.alBtnLogin.performClick()
        awaitNext(login)
        assertEquals("driver1@example.com", NexusDao.driver!!.email)
    }

    @Test
    fun quickLoginByBiometricsStandsOnAnEarlierSessionOfThatDevice() {
        NexusDao.setDevice(RoomDevice("dev-quick-1"), "")
        val first = Robolectric.buildActivity(ActLogin::class.java).setup().get()
        // The first login is made with the quick option checked and the password, on device
        // dev-quick-1. The biometric login later relies on this earlier session.
        first.binding.alCbxQuick.isChecked = true
        first.binding.alTilEmail.editText!!.setText("driver1@example.com")
        first.binding.alTilPassword.editText!!.setText("secret1")
        first.binding.alBtnLogin.performClick()
        awaitNext(first)
        // Clearing the stored data means the driver found later must come from the fingerprint
        // login alone.
        NexusDao.deleteDataMaster()

        /** The prompt's success callback for a fingerprint, as the biometric button builds it, on a new login screen. */
        fun fingerprintLogin(): ActLogin = Robolectric.buildActivity(ActLogin::class.java).setup().get().also {
            val request = BiometricAuthRequest(BiometricApi.AUTO, BiometricType.BIOMETRIC_FINGERPRINT, BiometricConfirmation.ALL)
            val callback = ActLogin.BiometricAuthCallback(BiometricTypeHandler(it, DriverPreferences.getBiometricEmail()!!), request)
            // The finger takes a moment: the library refuses a success within 200 ms of the prompt as a hooked flow
            Thread.sleep(300)
            callback.onSucceeded(emptySet())
        }
        // The device is stored again before the fingerprint login, so the request is sent for
        // dev-quick-1, as the server state check below expects.
        NexusDao.setDevice(RoomDevice("dev-quick-1"), "")
        val quick = fingerprintLogin()
        awaitNext(quick)
        assertEquals("driver1@example.com", NexusDao.driver!!.email)
        // The server recorded a login for this device id that was made by fingerprint.
        assertTrue(StubServer.state().contains("\"deviceId\": \"dev-quick-1\", \"via\": \"finger\""))

        // Another phone, where driver1 never logged in
        NexusDao.deleteDataMaster()
        // A device id with no earlier password session for driver1. The server should refuse the
        // fingerprint login.
        NexusDao.setDevice(RoomDevice("dev-quick-2"), "")
        val other = fingerprintLogin()
        // The safe cast allows the latest dialog to be null or of another type while the test
        // waits for a showing bottom sheet.
        await("the server's answer") { (latestDialog() as? NXDialogBottomSheet)?.isShowing == true }
        assertEquals("this driver has never logged in on this device; log in with the password first",
            (latestDialog() as NXDialogBottomSheet).dialogRoot.dialogSheetBody.text.toString())
        assertNull(shadowOf(other).nextStartedActivity)
        assertNull(NexusDao.driver)
    }

    @Test
    fun eachPermissionsRowOpensItsSettingsScreen() {
        // The auto-start row opens the vendor's own screen: a Xiaomi with its security centre
        ShadowBuild.setBrand("xiaomi")
        val autoStart = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        // Registering the security-centre activity lets the package manager resolve it, so the
        // auto-start row can target it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addActivityIfNotPresent(autoStart)
        val permissions = Robolectric.buildActivity(ActPermissions::class.java).setup().get()
        with(permissions.binding) {
            // A null action marks the auto-start row. Its started intent is matched by component
            // instead of by action.
            listOf(apBtnNotification to Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                apBtnBattery to Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, apBtnPower to null,
                apBtnAlarm to Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, apBtnTime to Settings.ACTION_DATE_SETTINGS,
                apBtnOverlap to Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        }.forEach { (row, action) ->
            row.performClick()
            // Each row's intent is removed from the record as it is read, so every click is
            // checked against exactly its own intent.
            val next = shadowOf(permissions).nextStartedActivity
            if (action != null) assertEquals(action, next.action) else assertEquals(autoStart, next.component)
        }
        assertTrue(DriverPreferences.getEnergyPermission() == true)
    }

    @Test
    fun aLaunchWithAStoredDriverAndVehicleGoesStraightToMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        grantThePermissionsRows()
        // driver1 has a vehicle on the server, and all permissions are granted. The login
        // therefore stores both the driver and the vehicle.
        awaitNext(login("driver1@example.com", "secret1"))
        assertEquals("V-0501", NexusDao.vehicle!!.code)

        // A new splash with the driver and vehicle already stored goes straight to the main
        // screen.
        val splash = Robolectric.buildActivity(ActSplash::class.java).setup().get()
        assertEquals(ActMain::class.java.name, awaitNext(splash).component!!.className)
    }
}
