package com.cloud.driver.activity.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogExtra
import com.cloud.driver.activity.base.dialog.DialogToll
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.main.view.MapReadyListener
import com.cloud.driver.activity.offer.view.adapter.AdapterOffer
import com.cloud.driver.activity.service.view.FragServiceDetail
import com.cloud.driver.activity.summary.start.view.ActSummaryStart
import com.cloud.driver.push.PushFirebase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverCurrentState
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.profile.BeanOffer
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.util.DriverPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import stubs.StubServer
import stubs.idleUntil
import stubs.latestDialog
import stubs.readyMap
import pe.com.dorravio.core.R as CoreR

/**
 * The ride flow of driver2 on shift (its seeded rides SRV-2006 to 2008, so that driver1's stay as other tests expect them):
 * the assignment, the ride's progress and its detail tab on the main screen, and the offers tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class RideFlowTest {

    private var main: ActivityController<ActMain>? = null

    private fun serverRide(id: String) = Gson().fromJson(StubServer.call("ongoing/$id"), BeanOngoing::class.java)

    private fun move(id: String, action: String, body: String = "") = StubServer.call("ongoing/$id/$action", """{"driverId":"DRV-0002"$body}""")

    @Before
    fun driver2OnShift() {
        DriverPreferences.accessUrl = StubServer.accessUrl
        DriverPreferences.driverUrl = StubServer.driverUrl
        NexusDao.setDriver(BeanDriver(id = "DRV-0002", code = "C-0002", firstName = "María", firstLastName = "Torres",
            currentState = BeanDriverCurrentState(statusType = BeanDetail(16, "FREE"))))
        NexusDao.setDevice(RoomDevice("dev-2"), "token")
        NexusDao.setLocation(-12.1225, -77.0301, "TEST")   // driver2's seeded position, so its zone queue stays
        NexusDao.deleteService()
        StubServer.call("driver/status", """{"driverId":"DRV-0002","statusTypeId":16}""", StubServer.accessUrl)
    }

    @After
    fun closeScreen() {
        main?.pause()?.stop()?.destroy()
        NexusDao.deleteService()
        // driver2 is left without a ride in progress, wherever a test stopped
        for (ride in listOf("SRV-2006", "SRV-2007", "SRV-2008")) runCatching { move(ride, "cancel") }
    }

    /** A ride push through the manifest's PushFirebase, as the backend sends it. */
    private fun push(pushId: String, serviceId: String, client: String, origin: String, destination: String) {
        val value = """{"serviceId":"$serviceId","driverId":"DRV-0002","client":{"firstName":"$client","firstLastName":"Rojas"},
            "origin":{"addressMainText":"$origin"},"destination":{"addressMainText":"$destination"}}"""
        val data = mapOf("id" to pushId, "category" to "RIDE", "action" to "ASSIGNMENT", "driverId" to "DRV-0002", "deviceId" to "dev-2",
            "expireAt" to "${System.currentTimeMillis() / 1000 + 600}", "isSpeak" to "false", "value" to value)
        Robolectric.setupService(PushFirebase::class.java).onMessageReceived(RemoteMessage.Builder("fcm").setData(data).build())
        idleUntil { DriverPreferences.getServiceAlert()?.contains(serviceId) == true }
    }

    @Test
    fun withoutTheOverlayTheNotifiedScreenShowsTheServiceDialogThatAcceptsAndRejects() {
        ShadowSettings.setCanDrawOverlays(false)
        push("push-ride-1", "SRV-2006", "Ana", "Parque Kennedy", "Parque del Amor")
        main = Robolectric.buildActivity(ActMain::class.java).setup()
        val dialog = main!!.get().dialogService
        assertTrue(dialog.dialog.isShowing)
        assertEquals("Ana Rojas", dialog.binding.clientNameText.text.toString())
        assertEquals("Parque Kennedy", dialog.binding.originText.text.toString())
        assertEquals("Parque del Amor", dialog.binding.destinationText.text.toString())
        assertEquals("", DriverPreferences.getServiceAlert())

        dialog.binding.acceptButton.performClick()
        idleUntil { NexusDao.service?.id == "SRV-2006" }
        assertTrue(serverRide("SRV-2006").statusServiceType?.id in 2..3)   // accepted, and put on its way by the app
        assertEquals("SRV-2006", NexusDao.service?.id)
        assertFalse(dialog.dialog.isShowing)

        // A second ride while the screen is open comes with a new intent; rejecting an open offer leaves it to others
        push("push-ride-2", "SRV-3003", "Mesa de partes", "Museo Larco", "Parque El Olivar")
        main!!.newIntent(Intent(main!!.get(), ActMain::class.java))
        assertTrue(dialog.dialog.isShowing)
        assertEquals("Museo Larco", dialog.binding.originText.text.toString())
        dialog.binding.rejectButton.performClick()
        idleUntil { StubServer.state().contains("\"ignoredBy\": [\"DRV-0002\"]") }
        assertTrue(StubServer.state().contains("\"ignoredBy\": [\"DRV-0002\"]"))
    }

    @Test
    fun swipingFromTheArrivalToTheDestinationOpensTheSummary() {
        move("SRV-2007", "accept")
        for (status in listOf(3, 4)) move("SRV-2007", "status", ""","statusServiceId":$status""")
        NexusDao.setService(serverRide("SRV-2007"))
        main = Robolectric.buildActivity(ActMain::class.java).setup()
        val activity = main!!.get()
        MapReadyListener(activity).onMapReady(readyMap())   // the map's observers move the screen with the ride
        assertEquals(View.VISIBLE, activity.bottomBinding.amcbViewService.root.visibility)

        activity.serviceBinding.swipeButton.onSwipeListener!!.onSwiped()
        idleUntil { NexusDao.service?.statusServiceType?.id == 6 }
        activity.serviceBinding.swipeButton.onSwipeListener!!.onSwiped()
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == ActSummaryStart::class.java.name }
        assertEquals(7, serverRide("SRV-2007").statusServiceType?.id)
        assertEquals(ActSummaryStart::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        move("SRV-2007", "preclose")
        move("SRV-2007", "close")
    }

    @Test
    fun theServiceTabShowsTheTripDataKeepsAnExtraAndATollAndCallsTheClient() {
        move("SRV-2008", "accept")
        move("SRV-2008", "status", ""","statusServiceId":3""")
        NexusDao.setService(serverRide("SRV-2008"))
        main = Robolectric.buildActivity(ActMain::class.java).setup()
        val activity = main!!.get()
        val tabs = activity.contentBinding.bottomNavigation
        assertNull(tabs.menu.findItem(R.id.menu_offers))
        assertEquals("Servicio", tabs.menu.findItem(R.id.menu_service).title?.toString())

        tabs.selectedItemId = R.id.menu_service
        val detail = { activity.supportFragmentManager.findFragmentById(R.id.amcb_viewFragmentMain) as? FragServiceDetail }
        idleUntil { detail()?.binding?.fsdTxvFlightNumber?.text?.toString() == "H2 5210" }
        with(detail()!!.binding) {
            assertEquals("H2 5210", fsdTxvFlightNumber.text.toString())
            assertEquals("Sky Airline", fsdTxvFlightAirline.text.toString())
            assertEquals("Project 77\n", fsdTxvCompanyObservation.text.toString())
            assertEquals("Aeropuerto Internacional Jorge Chávez", fsdTxvOrigin.text.toString())

            fsdBtnExtra.performClick()
            with(detail()!!.extraDialog.value as DialogExtra) {
                binding.input.setText("7,5")
                binding.deBtnSave.performClick()
            }
            assertEquals("7.5", DriverPreferences.getExtraAmount())
            assertEquals("Extra S/. 7.5", fsdBtnExtra.text.toString())

            // The toll: a separator typed first waits for the digits, which are read as cents
            fsdBtnToll.performClick()
            with(detail()!!.tollDialog.value as DialogToll) {
                binding.dtEdtAmount.setText(".")
                assertEquals(".", binding.dtEdtAmount.text.toString())
                for (digit in "750") binding.dtEdtAmount.append("$digit")
                assertEquals("7.50", binding.dtEdtAmount.text.toString())
                binding.dtBtnSave.performClick()
            }
            assertEquals("Peaje S/. 7.50", fsdBtnToll.text.toString())

            fsdViewCall.performClick()
            latestDialog()!!.findViewById<View>(R.id.dc_viewCall)!!.performClick()
        }
        idleUntil { StubServer.state().contains("\"type\": \"call\", \"serviceId\": \"SRV-2008\"") }
        assertTrue(StubServer.state().contains("\"type\": \"call\", \"serviceId\": \"SRV-2008\""))
    }

    @Test
    fun theOffersTabListsTheOpenOffersAndAcceptingOneGivesItToTheDriver() {
        main = Robolectric.buildActivity(ActMain::class.java).setup()
        val activity = main!!.get()
        activity.contentBinding.bottomNavigation.selectedItemId = R.id.menu_offers
        idleUntil { activity.findViewById<RecyclerView>(R.id.fo_rvOffer)?.adapter?.itemCount ?: 0 > 0 }
        val list = activity.findViewById<RecyclerView>(R.id.fo_rvOffer)!!
        val offers = (list.adapter as AdapterOffer).items.map { (it as BeanOffer).id }
        assertTrue(offers.toString(), offers.contains("SRV-3002"))

        list.findViewHolderForAdapterPosition(offers.indexOf("SRV-3002"))!!.itemView.performClick()
        idleUntil { latestDialog()?.isShowing == true }
        latestDialog()!!.findViewById<View>(CoreR.id.dialog_sheet_btnaccept)!!.performClick()
        idleUntil { serverRide("SRV-3002").statusServiceType?.id == 2 }
        assertEquals(2, serverRide("SRV-3002").statusServiceType?.id)
        assertFalse(StubServer.call("profile/DRV-0002/offers").contains("SRV-3002"))
    }
}
