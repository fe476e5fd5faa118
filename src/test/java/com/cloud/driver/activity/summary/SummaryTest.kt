package com.cloud.driver.activity.summary

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.summary.end.view.ActSummaryEnd
import com.cloud.driver.activity.summary.start.view.ActSummaryStart
import com.google.gson.Gson
import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverCurrentState
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.idleUntil
import stubs.latestDialog

/** The end of a ride at the destination: closing the summary sends the extras and pre-closes, the end summary closes it; a new destination continues it;
 * a pre-closed ride goes on to the end summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class SummaryTest {

    private val screens = mutableListOf<ActivityController<*>>()

    /** Opened screens are destroyed after the test, so that their observers of the shared database stop. */
    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen, Intent()).also { screens += it }.setup().get()

    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    private fun serverStatus(id: String) = Gson().fromJson(StubServer.call("ongoing/$id"), BeanOngoing::class.java).statusServiceType?.id

    /** driver1 with a seeded ride driven on the server to its destination, and stored as the app stores it. */
    private fun atTheDestination(id: String) {
        DriverPreferences.accessUrl = StubServer.accessUrl
        DriverPreferences.driverUrl = StubServer.driverUrl
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe",
            currentState = BeanDriverCurrentState(statusType = BeanDetail(18, "BUSY"), vehicle = BeanVehicle(id = 501, code = "V-501"))))
        NexusDao.setLocation(-12.12, -77.03, "TEST")
        if (serverStatus(id) == 1) StubServer.call("ongoing/$id/accept", """{"driverId":"DRV-0001"}""")
        for (status in listOf(3, 4, 6, 7)) StubServer.call("ongoing/$id/status", """{"driverId":"DRV-0001","statusServiceId":$status}""")
        NexusDao.setService(Gson().fromJson(StubServer.call("ongoing/$id"), BeanOngoing::class.java))
    }

    @Test
    fun atTheDestinationTheSummaryPreClosesWithTheExtrasAndTheEndSummaryCloses() {
        atTheDestination("SRV-2002")   // company payment: the extras are asked for

        // An extra amount entered earlier is sent before the pre-close; then the end summary opens
        DriverPreferences.setExtraAmount("4.5")
        val start = open(ActSummaryStart::class.java)
        start.binding.assFabClose.performClick()
        idleUntil { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(ActSummaryEnd::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertEquals(29, serverStatus("SRV-2002"))
        assertTrue(StubServer.state().contains("\"total_extra\": 4.5"))

        val end = open(ActSummaryEnd::class.java)
        idleUntil { end.binding.aseViewMain.visibility == View.VISIBLE }
        end.binding.aseFabClose.performClick()
        idleUntil { end.isFinishing }
        assertEquals(8, serverStatus("SRV-2002"))
        assertNull(NexusDao.service)
    }

    @Test
    fun aNewDestinationContinuesTheRideAndLeavesTheSummary() {
        atTheDestination("SRV-3001")   // an open offer paid by app, one destination: the summary offers a new one
        val start = open(ActSummaryStart::class.java)
        assertEquals(View.VISIBLE, start.binding.assBtnNewDestination.visibility)
        start.binding.assBtnNewDestination.performClick()
        idleUntil { latestDialog()?.isShowing == true }
        latestDialog()!!.findViewById<View>(R.id.dcr_btnAccept).performClick()
        idleUntil { start.isFinishing }
        assertEquals(6, serverStatus("SRV-3001"))
        assertEquals(6, NexusDao.service?.statusServiceType?.id)
        // The ride ends on the server, so that later tests find driver1 without one
        StubServer.call("ongoing/SRV-3001/status", """{"driverId":"DRV-0001","statusServiceId":7}""")
        StubServer.call("ongoing/SRV-3001/preclose", """{"driverId":"DRV-0001"}""")
        StubServer.call("ongoing/SRV-3001/close", """{"driverId":"DRV-0001","service_close_code":"4821"}""")
    }

    @Test
    fun aPreClosedRideWithTwoDestinationsShowsItsFirstLegAndGoesOnToTheEndSummary() {
        // SRV-2009, two destinations: pre-closing leaves none of them on route
        atTheDestination("SRV-2009")
        StubServer.call("ongoing/SRV-2009/preclose", """{"driverId":"DRV-0001"}""")
        NexusDao.setService(Gson().fromJson(StubServer.call("ongoing/SRV-2009"), BeanOngoing::class.java))

        try {
            val start = open(ActSummaryStart::class.java)
            assertEquals("Museo Larco", start.binding.assTxvOrigin.text.toString())
            assertEquals("Parque El Olivar", start.binding.assTxvDestination.text.toString())
            idleUntil { start.isFinishing }
            assertEquals(ActSummaryEnd::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
        } finally {   // driver1 is left without a ride, however the screen fared
            StubServer.call("ongoing/SRV-2009/close", """{"driverId":"DRV-0001"}""")
            NexusDao.deleteService()
        }
    }
}
