package com.cloud.driver.activity.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.cloud.driver.databinding.DialogLogoutBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

/**
 * Asks to confirm the logout. Accept closes the sheet, then runs actOnAccept (the logout
 * request); cancel only closes it. Callers show the sheet themselves.
 */
class DialogLogout(context: Context, actOnAccept: () -> Any?) {
    val binding = DialogLogoutBinding.inflate(LayoutInflater.from(context))
    val dialog = NXDialogBottomSheet(context)
    @JvmField val sheet: Dialog = dialog

    init {
        dialog.setView(binding.root)
        dialog.setTituloVacio(true)
        dialog.setMensaje(null)
        dialog.setHideable(true)
        dialog.build()
        binding.dlBtnCancel.setSafeClickListener { dialog.dismiss() }
        binding.dlBtnAccept.setSafeClickListener {
            dialog.dismiss()
            actOnAccept()
        }
    }
}
