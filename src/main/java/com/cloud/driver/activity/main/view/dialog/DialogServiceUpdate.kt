/*
 * Builds a cancelable dialog from its layout. The close button dismisses it, and the caller fills
 * the exposed binding and shows the dialog.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.databinding.DialogServiceUpdateBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogServiceUpdate(context: Context) {

    val binding: DialogServiceUpdateBinding = DialogServiceUpdateBinding.inflate(LayoutInflater.from(context))
    val dialog: AlertDialog = NXDialogBuilder(context).apply {
        setCancelable(true)
        setView(binding.root)
    }.getAlertDialog()

    init {
        // Dismisses rather than hides, as back or an outside tap would.
        binding.dsuBtnClose.setSafeClickListener {
            dialog.dismiss()
        }
    }
}
