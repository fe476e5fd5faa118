/*
 * Builds a hideable bottom sheet around the status-notification layout, with an empty title and a
 * null message, so only the layout's own content shows. The accept button dismisses the sheet, and
 * showing it is left to whoever holds bottomSheet.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogStatusNotificationBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

class DialogStatusNotification(context: Context) {

    val binding: DialogStatusNotificationBinding
    val bottomSheet: NXDialogBottomSheet

    init {
        var rootView = LayoutInflater.from(context).inflate(R.layout.dialog_status_notification,
            null,
            false)
        binding = DialogStatusNotificationBinding.bind(rootView)

        bottomSheet = NXDialogBottomSheet(context)

        rootView = binding.root

        bottomSheet.setView(rootView)
        bottomSheet.setTituloVacio(true)
        bottomSheet.setMensaje(null)
        bottomSheet.setHideable(true)
        bottomSheet.build()

        binding.dsnBtnAccept.setSafeClickListener {
            bottomSheet.dismiss()
        }
    }
}
