/*
 * Shows a cancelable confirmation dialog. Accept calls the action's onClick, and cancel only
 * dismisses.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.activity.main.view.MainViewAction
import com.cloud.driver.databinding.DialogRefuseBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogRefuse(context: Context, action: MainViewAction) {

    val dialog: AlertDialog

    init {
        val binding = DialogRefuseBinding.inflate(LayoutInflater.from(context))
        dialog = NXDialogBuilder(context).apply {
            setCancelable(true)
            setView(binding.root)
        }.getAlertDialog()
        // The dialog is not dismissed here, so it stays open after onClick unless something else
        // closes it.
        binding.drBtnAccept.setSafeClickListener {
            action.onClick()
        }
        binding.drBtnCancel.setSafeClickListener {
            dialog.dismiss()
        }
    }
}
