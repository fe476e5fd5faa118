package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.databinding.DialogMaintenanceBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder

/**
 * Non-cancelable dialog with no buttons: while the service is under maintenance the app stays
 * blocked behind it. Callers set binding.txtMessage and show the exposed dialog.
 */
class DialogMaintenance(context: Context) {
    val binding = DialogMaintenanceBinding.inflate(LayoutInflater.from(context))
    val dialog: AlertDialog

    init {
        val builder = NXDialogBuilder(context)
        builder.setTitleEmpty(true)
        builder.setCancelable(false)
        builder.setView(binding.root)
        dialog = builder.alertDialog
    }
}
