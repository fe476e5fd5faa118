package com.cloud.driver.activity.main

import android.view.View
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.ActMain
import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverCurrentState
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.util.DriverPreferences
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

/** The main screen with a stored driver and vehicle: its tabs and state panel, and going on shift from the panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActMainTest {

    @Test
    fun showsTheTabsAndTheStatePanelThenGoesFreeWithTheZone() {
        DriverPreferences.accessUrl = StubServer.accessUrl
        DriverPreferences.driverUrl = StubServer.driverUrl
        // Seeded driver1 with its vehicle 501, off shift, parked in Miraflores; MQTT is not required to change status
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe",
            currentState = BeanDriverCurrentState(statusType = BeanDetail(15, "OFFLINE"), vehicle = BeanVehicle(id = 501, code = "V-501"))))
        NexusDao.setLocation(-12.12, -77.03, "TEST")
        NexusDatabase.getDatabase().DaoConfiguration().deleteAndInsert(listOf(RoomConfiguration("PAR_MQTT_NOT_MANDATORY", "1")))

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
