/*
 * Builds a bottom sheet with two contact options for the current service: calling goes through the
 * handler with the service's id, and chatting goes through the action. Callers show it through the
 * bottomSheet field, and each option dismisses the sheet before delegating.
 */
package com.cloud.driver.activity.service.view.dialog

import android.content.Context
import android.view.LayoutInflater
import com.cloud.driver.activity.service.view.ServiceDetailAction
import com.cloud.driver.activity.service.view.ServiceDetailHandler
import com.cloud.driver.databinding.DialogContactBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

class DialogContact(context: Context, handler: ServiceDetailHandler, action: ServiceDetailAction) {

    /**
     * Exposed as a Java field and the class's only member, so callers can show the sheet through
     * it.
     */
    @JvmField
    val bottomSheet: NXDialogBottomSheet

    init {
        val binding = DialogContactBinding.inflate(LayoutInflater.from(context))

        bottomSheet = NXDialogBottomSheet(context)
        bottomSheet.setView(binding.root)
        bottomSheet.setTitulo(context.getString(R.string.str_contact_title))
        bottomSheet.setMensaje(null)
        bottomSheet.setHideable(true)
        bottomSheet.build()

        // The service id is read once, when the dialog is built
        val serviceId = NexusDao.service?.id
        // serviceId may be null when no service is loaded; handler.call receives it unchanged and
        // never sees a later change of service.
        binding.dcViewCall.setSafeClickListener { bottomSheet.dismiss(); handler.call(serviceId) }
        binding.dcViewChat.setSafeClickListener { bottomSheet.dismiss(); action.openChat() }
    }

}
