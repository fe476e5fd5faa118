/*
 * Creates a cancelable alert dialog around the zone layout, with no buttons wired and no content
 * set. It exposes binding and alertDialog so the holder fills the views and shows it, and Back can
 * close it.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogZoneBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder

class DialogZone(context: Context) {

    val binding: DialogZoneBinding

    val alertDialog: AlertDialog

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_zone, null, false)
        binding = DialogZoneBinding.bind(rootView)

        val alertDialogBuilder = NXDialogBuilder(context)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setView(binding.root)
        alertDialog = alertDialogBuilder.alertDialog

    }

}
