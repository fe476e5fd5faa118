/*
 * Builds a fee quote the way a user would. Each address field is chosen through the shared search
 * box, then a service and a payment type are picked from their drop-downs. After confirming, the
 * price in the dialog is compared with a direct call to the server for the same points. Server
 * responses are handled asynchronously, so the test waits with `idleUntil` after each step.
 */
package com.cloud.driver.activity.fee

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.cloud.driver.ApplicationClass
import com.cloud.driver.activity.fee.view.ActFee
import com.cloud.driver.activity.fee.view.dialog.DialogFee
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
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

/** Fee quote: an origin and a destination found by address search, a service and a payment type, and the server's price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationClass::class)
class ActFeeTest {

    /** Opens the search for the field, types the query and taps the first address found. */
    private fun choose(fee: ActFee, field: EditText, query: String) {
        // The focused field decides which field the shared search box fills, so focus must come
        // before the query is typed.
        field.requestFocus()
        fee.binding.afEdtSingle.setText(query)
        // The address adapter stays null until the first search result, so a null adapter counts
        // as zero items.
        idleUntil { (fee.addressAdapter?.itemCount ?: 0) > 0 }
        fee.binding.afRvAddress.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The fee view becomes visible again once the address is applied, and that marks when the
        // next field can be searched.
        idleUntil { fee.binding.afViewFee.visibility == View.VISIBLE }
    }

    private fun pick(field: MaterialAutoCompleteTextView) {
        // The list selection only means something while the drop-down is open. `performCompletion`
        // then applies the item at index 0.
        field.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        field.listSelection = 0
        shadowOf(Looper.getMainLooper()).idle()
        field.performCompletion()
    }

    @Test
    fun confirmingOriginAndDestinationShowsTheServersPrice() {
        DriverPreferences.setDriverUrl(StubServer.driverUrl)
        NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe"))
        val fee = Robolectric.buildActivity(ActFee::class.java, Intent()).setup().get()
        // The service options are loaded from the server, and picking one before they arrive would
        // find an empty list.
        idleUntil { (fee.binding.afMacService.adapter?.count ?: 0) > 0 }

        choose(fee, fee.binding.afEdtOrigin, "Kennedy")        // an establishment: its coordinate comes with it
        choose(fee, fee.binding.afEdtDestination, "Av. Grau")  // a plain address: looked up by its reference id
        assertEquals("Parque Kennedy", fee.binding.afEdtOrigin.text.toString())
        assertEquals("Av. Grau 340", fee.binding.afEdtDestination.text.toString())
        pick(fee.binding.afMacService)
        pick(fee.binding.afMacPayment)
        assertTrue(fee.binding.afBtnConfirm.isEnabled)

        fee.binding.afBtnConfirm.performClick()
        // The dialog is held in a Lazy, and confirming has already built it, so `.value` returns
        // the instance on screen.
        val dialog = fee.feeDialog.value as DialogFee
        idleUntil { dialog.alertDialog.isShowing }

        // The server's quote for the same two points
        val quote = StubServer.call("profile/DRV-0001/reports/prices",
            """{"origin":{"lat":-12.1219,"lon":-77.0297},"destination":{"lat":-12.144,"lon":-77.0205},"service_type_id":1,"payment_type_id":100}""")
        // The regex allows an optional space after the colon and captures digits and dots. For
        // example, `"price": 11.5` gives `"11.5"`, and the expected text becomes `S/. 11.5`.
        val price = Regex("\"price\": ?([0-9.]+)").find(quote)!!.groupValues[1]
        assertEquals("S/. $price", dialog.binding.tvPrice.text.toString())
        assertEquals("Av. Grau 340", dialog.binding.tvDestination.text.toString())
    }
}
