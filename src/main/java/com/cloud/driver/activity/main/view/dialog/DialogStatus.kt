/*
 * Creates a cancelable alert dialog around the status layout without showing it or binding any
 * listeners. The holder fills binding and calls alertDialog.show() itself, and Back can close it.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogStatusBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder

class DialogStatus(context: Context) {

    val binding: DialogStatusBinding
    val alertDialog: AlertDialog

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_status, null, false)
        binding = DialogStatusBinding.bind(rootView)

        val alertDialogBuilder = NXDialogBuilder(context)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setView(binding.root)
        alertDialog = alertDialogBuilder.alertDialog
    }
}
