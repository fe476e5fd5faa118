/*
 * Shows a cancelable confirmation dialog. Accept calls the action's onReturn, and cancel only
 * dismisses.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.activity.main.view.MainViewAction
import com.cloud.driver.databinding.DialogNoClientBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogNoClient(context: Context, action: MainViewAction) {

    val dialog: AlertDialog

    init {
        val binding = DialogNoClientBinding.inflate(LayoutInflater.from(context))
        dialog = NXDialogBuilder(context).apply {
            setCancelable(true)
            setView(binding.root)
        }.getAlertDialog()
        // Accept does not dismiss. The dialog stays open unless onReturn's handler closes it, or
        // it is cancelled or dismissed.
        binding.dncBtnAccept.setSafeClickListener {
            action.onReturn()
        }
        binding.dncBtnCancel.setSafeClickListener {
            dialog.dismiss()
        }
    }
}
