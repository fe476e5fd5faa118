package com.cloud.driver.activity.chat

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.ApplicationClass
import com.cloud.driver.R
import com.cloud.driver.activity.chat.view.ActChat
import com.cloud.driver.activity.chat.view.adapter.AdapterMessage
import com.google.gson.Gson
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.common.BeanOngoingStatusServiceType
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
import java.net.URL

/** Chat with the client: a typed message is posted for the ride and comes back in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActChatTest {

    @Test
    fun sendingAMessagePostsItForTheRideAndTheListShowsIt() {
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe"))
        // The ride as the app stores it on the way to the client (status 3), whatever earlier tests left it at on the server
        val ride = Gson().fromJson(URL(StubServer.driverUrl + "ongoing/SRV-2001").readText(), BeanOngoing::class.java)
        NexusDao.setService(ride.copy(statusServiceType = BeanOngoingStatusServiceType(id = 3)))
        try {
            val chat = Robolectric.buildActivity(ActChat::class.java, Intent()).setup().get()
            val list = chat.findViewById<RecyclerView>(R.id.ac_rvChat)
            val adapter = list.adapter as AdapterMessage
            idleUntil { adapter.items.isNotEmpty() }   // the client's seeded message

            chat.findViewById<EditText>(R.id.ac_txvMessage).setText("On my way, two minutes")
            chat.findViewById<View>(R.id.ac_fabSend).performClick()
            idleUntil { adapter.items.size == 2 && adapter.items.last().createdDate != null }   // reloaded from the server

            assertTrue(StubServer.state().contains("On my way, two minutes"))
            assertEquals(listOf("I am wearing a red jacket.", "On my way, two minutes"), adapter.items.map { it.body })
            assertEquals(true, adapter.items.last().me)
            assertEquals("", chat.findViewById<EditText>(R.id.ac_txvMessage).text.toString())
        } finally {
            NexusDao.deleteService()   // later tests find no stored ride
        }
    }
}
