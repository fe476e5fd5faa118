/*
 * Drives the reserved-services screen against StubServer and checks that a reservation picked from
 * its list ends up taken by driver DRV-0001. The test stores the driver and the server URL, opens
 * ActOngoing, and waits for the rows. It then clicks the row named "Jorge Paredes" and confirms
 * through two dialogs in turn: the detail sheet, then the assign dialog. The outcome is checked
 * three ways: the service stored locally, the status the server reports, and the driver named in
 * the server's newest status log entry.
 */
package com.cloud.driver.activity.ongoing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.ongoing.view.ActOngoing
import com.google.gson.Gson
import com.google.gson.JsonParser
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.idleUntil
import stubs.latestDialog

/** Reserved services: the list shows driver1's reservations; a row's detail leads to the assign dialog, whose accept takes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActOngoingTest {

    @Test
    fun aReservationFromTheListIsAcceptedAndTheServerHoldsItForTheDriver() {
        // The URL is set before the screen is built, so that its requests go to StubServer.
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe"))
        try {
            val screen = Robolectric.buildActivity(ActOngoing::class.java).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.ao_rvOngoing)
            // idleUntil returns quietly after 10 s; if no rows arrive, the first call below fails
            // with NoSuchElementException rather than a timeout message.
            idleUntil { list.childCount > 0 }
            // SRV-2003, a reservation waiting for driver1 (seed)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.io_txvName).text.toString() == "Jorge Paredes" }
            row.performClick()
            idleUntil { latestDialog()?.isShowing == true }
            // The detail sheet's accept button comes from the core module's R, so its id is fully
            // qualified; pressing it opens the assign dialog waited for next.
            latestDialog()!!.findViewById<View>(pe.com.dorravio.core.R.id.dialog_sheet_btnaccept).performClick()
            idleUntil { latestDialog()?.findViewById<View>(R.id.doa_btnAccept)?.isShown == true }
            latestDialog()!!.findViewById<View>(R.id.doa_btnAccept).performClick()
            idleUntil { screen.isFinishing }

            // idleUntil can give up without the screen finishing, so this assertion is what
            // reports that case.
            assertTrue(screen.isFinishing)
            assertEquals("SRV-2003", NexusDao.service?.id)
            val held = Gson().fromJson(StubServer.call("ongoing/SRV-2003"), BeanOngoing::class.java)
            assertEquals(2, held.statusServiceType?.id)
            val services = JsonParser.parseString(StubServer.state()).asJsonObject["services"].asJsonArray.map { it.asJsonObject }
            // The last entry of statusLog is the newest status change, so it must name the
            // accepting driver.
            val accepted = services.first { it["id"].asString == "SRV-2003" }["statusLog"].asJsonArray.last().asJsonObject
            assertEquals("DRV-0001", accepted["driverId"].asString)
        } finally {
            NexusDao.deleteService()   // later tests find no stored ride
        }
    }
}
