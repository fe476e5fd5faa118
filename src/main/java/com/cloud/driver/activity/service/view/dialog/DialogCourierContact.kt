/*
 * Courier variant of the contact sheet: the call option runs handler.callCourier(), which takes no
 * id, and chat runs action.openChat(). Unlike DialogContact, it keeps the activity and binding as
 * public properties, so callers can reach the inflated views after construction.
 */
package com.cloud.driver.activity.service.view.dialog

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.cloud.driver.activity.service.view.ServiceDetailAction
import com.cloud.driver.activity.service.view.ServiceDetailHandler
import com.cloud.driver.databinding.DialogCourierContactBinding
import nexus.driver.logic.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

class DialogCourierContact(activity: FragmentActivity, handler: ServiceDetailHandler, action: ServiceDetailAction) {

    val activity: FragmentActivity
    val binding: DialogCourierContactBinding
    @JvmField
    val bottomSheet: NXDialogBottomSheet

    init {
        this.activity = activity
        this.binding = DialogCourierContactBinding.inflate(LayoutInflater.from(activity))

        // Created after the binding, so binding.root already exists for setView.
        bottomSheet = NXDialogBottomSheet(this.activity)
        bottomSheet.setView(binding.root)
        bottomSheet.setTitulo(activity.getString(R.string.str_courier_contact_title))
        bottomSheet.setMensaje(null)
        bottomSheet.setHideable(true)
        bottomSheet.build()

        // Dismissing first closes the sheet before control passes to the handler or action.
        binding.dccViewCall.setSafeClickListener { bottomSheet.dismiss(); handler.callCourier() }
        binding.dccViewChat.setSafeClickListener { bottomSheet.dismiss(); action.openChat() }
    }
}
