package com.cloud.driver.activity.main

import android.view.View
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.ActMain
import nexus.driver.logic.model.room.NexusDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.idleUntil
import stubs.latestDialog
import stubs.storeDriver1

/** The main screen with a stored driver and vehicle: its tabs and state panel, and going on shift from the panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActMainTest {

    @Test
    fun showsTheTabsAndTheStatePanelThenGoesFreeWithTheZone() {
        storeDriver1()

        val activity = Robolectric.buildActivity(ActMain::class.java).setup().get()
        val tabs = activity.contentBinding.bottomNavigation.menu
        assertEquals(5, tabs.size())
        assertEquals("Mapa", tabs.findItem(R.id.menu_navigation).title.toString())
        assertEquals(R.id.menu_navigation, activity.contentBinding.bottomNavigation.selectedItemId)
        assertEquals(View.VISIBLE, activity.driverStateView.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vmds_statusOff).visibility)
        idleUntil { NexusDao.status?.id == 15 }

        // The state indicator opens the shift sheet; "free" is sent with the stored position
        activity.findViewById<View>(R.id.vmds_driverStatus).performClick()
        idleUntil { latestDialog()?.isShowing == true }
        val sheet = latestDialog()!!
        sheet.findViewById<View>(R.id.ds_viewFree).performClick()
        val zone = activity.findViewById<android.widget.TextView>(R.id.vmds_txvZone)
        idleUntil { zone.text.toString() == "Miraflores" }

        assertEquals(16, NexusDao.status?.id)
        assertFalse(sheet.isShowing)
        assertEquals("Miraflores", zone.text.toString())
        // driver2 starts queued in Miraflores (seed), so driver1 is second
        assertEquals("02", activity.findViewById<android.widget.TextView>(R.id.vmds_txvOrder).text.toString())
        assertTrue(StubServer.state().contains("\"statusTypeId\": 16"))
    }
}
