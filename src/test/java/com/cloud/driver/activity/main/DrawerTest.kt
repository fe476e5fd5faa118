package com.cloud.driver.activity.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.central.view.ActCentralMessage
import com.cloud.driver.activity.central.view.FragCentralMessage
import com.cloud.driver.activity.earning.view.ActEarning
import com.cloud.driver.activity.earning.view.AdapterEarning
import com.cloud.driver.activity.earning.view.FragEarning
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.central.view.adapter.AdapterCentralMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer
import stubs.idleUntil
import stubs.storeDriver1
import java.util.Calendar

/** The main screen's drawer: Ganancias and Mensajes open their screens with what the server holds; a message reaches the central. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class DrawerTest {

    /** The screen that the drawer item opens, started as the main screen starts it. */
    private fun open(main: ActMain, item: Int): android.content.Intent {
        main.findViewById<View>(item).performClick()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun earningsAndMessagesOpenFromTheDrawerAndAMessageReachesTheCentral() {
        storeDriver1()
        val main = Robolectric.buildActivity(ActMain::class.java).setup().get()

        // Ganancias: the week of 7 December 2026 (the arrows move the week) holds three rides of driver1
        val earning = Robolectric.buildActivity(ActEarning::class.java, open(main, R.id.amm_btnMenuEarning)).setup().get()
        val week = earning.supportFragmentManager.findFragmentById(R.id.ae_fragMain) as FragEarning
        week.weekStart = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 9) }
        week.loadWeek(false)
        idleUntil { week.binding.feTxvTrips.text.toString() == "3" }
        assertEquals("S/. 59.80", week.binding.feTxvGain.text.toString())
        assertEquals(3, (week.binding.feRvEarning.adapter as AdapterEarning).itemCount)

        // Mensajes: the central's messages, then one sent by the driver comes back from the server
        val central = Robolectric.buildActivity(ActCentralMessage::class.java, open(main, R.id.amm_btnMenuMessage)).setup().get()
        val chat = central.supportFragmentManager.findFragmentById(R.id.acm_fragMain) as FragCentralMessage
        val messages = chat.binding.fcmRvMessages.adapter as AdapterCentralMessage
        idleUntil { messages.items.any { it.body == "Heavy traffic on Vía Expresa this afternoon." } }
        central.findViewById<EditText>(R.id.acm_txvMessage).setText("Stuck on Javier Prado, ten minutes late")
        central.findViewById<View>(R.id.acm_fabSend).performClick()
        idleUntil { messages.items.lastOrNull()?.let { it.body == "Stuck on Javier Prado, ten minutes late" && it.createdDate != null } == true }

        assertTrue(StubServer.state().contains("Stuck on Javier Prado, ten minutes late"))
        assertEquals(true, messages.items.last().me)
        assertEquals("", central.findViewById<TextView>(R.id.acm_txvMessage).text.toString())
    }
}
