/*
 * Tests the ride history screen against the local server. A date chosen in the calendar dialog
 * reloads the list, and a click on its single row starts the detail screen. The detail is built
 * from that intent, and its fields and destination list are checked.
 */
package com.cloud.driver.activity.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.history.detail.view.ActHistoryDetail
import com.cloud.driver.activity.history.history.view.ActHistory
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import stubs.idleUntil

/** History: a day picked in the calendar lists its completed rides; a row opens the ride's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActHistoryTest {

    @Test
    fun aDayWithARideListsItAndTheDetailShowsClientAmountPaymentAndDestinations() {
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe"))
        val history = Robolectric.buildActivity(ActHistory::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.ah_rvHistory)

        // 14 December 2026: driver1's ride SRV-1007, cash, S/. 11.00
        history.findViewById<View>(R.id.ah_btnCalendar).performClick()
        // The calendar button shows a DatePickerDialog. The last one of that type among the shown
        // dialogs is the one just opened.
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        // DatePicker months start at zero, so 11 selects December and the screen shows 2026-12-14.
        picker.updateDate(2026, 11, 14)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both counts are awaited. The adapter gets the data first, and `getChildAt(0)` below
        // needs a row that has already been laid out.
        idleUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("2026-12-14", history.findViewById<TextView>(R.id.ah_txvDate).text.toString())
        assertEquals(1, list.adapter!!.itemCount)

        list.getChildAt(0).performClick()
        // The detail screen is built from the intent the row click started, so it receives the
        // ride the list passed.
        val detail = Robolectric.buildActivity(ActHistoryDetail::class.java, shadowOf(history).nextStartedActivity).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("1007", text(R.id.ahd_txvService))
        assertEquals("Camila Núñez", text(R.id.ahd_txvName))
        assertEquals("S/. 11.00", text(R.id.ahd_txvPrice))
        assertEquals("CASH", text(R.id.ahd_txvPayment))
        assertEquals("Plaza de Armas de Lima", text(R.id.ahd_txvOrigin))
        val destinations = detail.findViewById<RecyclerView>(R.id.ahd_rvDestination)
        // The destination rows appear only after the detail data is bound, so the test waits for
        // the one laid-out child.
        idleUntil { destinations.childCount == 1 }
        assertEquals("Circuito Mágico del Agua", destinations.getChildAt(0).findViewById<TextView>(R.id.ihd_txvDestination).text.toString())
    }
}
