/*
 * Drives the zone screen for driver DRV-0001 and compares its rows against the zone report read
 * straight from StubServer. It waits until the RecyclerView shows the rows, checks their order,
 * taps a column in the header, checks the new order, then types a search. Child 0 of the list is
 * the header row, so data rows start at index 1 and a full list has the report size plus one
 * children.
 */
package com.cloud.driver.activity.zone

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.zone.view.ActZone
import com.google.gson.JsonParser
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.idleUntil

/** Zones: the server's report, by name and then by waiting services from the header; a search that matches no zone leaves none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActZoneTest {

    @Test
    fun listsTheServersCountsSortedAndASearchWithoutMatchLeavesNone() {
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe"))
        // Each report object becomes [name, drivers, services] as strings, in the same order that
        // rows() reads its three TextViews, so the lists compare element by element.
        val report = JsonParser.parseString(StubServer.call("profile/DRV-0001/reports/zone")).asJsonArray.map { it.asJsonObject }
            .map { listOf(it["zone_description"].asString, it["count_drivers"].asString, it["count_services"].asString) }

        val zones = Robolectric.buildActivity(ActZone::class.java).setup().get()
        val list = zones.findViewById<RecyclerView>(R.id.az_rvZone)
        fun rows() = (1 until list.childCount).map { i ->
            listOf(R.id.iz_txvName, R.id.iz_txvDrivers, R.id.iz_txvServices).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }
        // idleUntil runs the app until the condition holds, so the rows are compared only once
        // every report entry has been laid out.
        idleUntil { list.childCount == report.size + 1 }
        assertEquals(report.sortedBy { it[0] }, rows())

        list.getChildAt(0).findViewById<View>(R.id.iz_txvServices).performClick()   // the header's services column
        // Waiting until the rows no longer match the name order shows that the click's re-sort has
        // reached the views.
        idleUntil { rows() != report.sortedBy { it[0] } }
        // Services are compared as integers, not strings, so a zone with 10 services comes before
        // one with 9.
        assertEquals(report.sortedByDescending { it[2].toInt() }, rows())

        zones.findViewById<EditText>(R.id.az_edtZone).setText("Chorrillos")
        // A search that matches nothing leaves only the header child, and itemCount 1 shows that
        // the adapter counts that header too.
        idleUntil { list.childCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
