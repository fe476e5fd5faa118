/*
 * Builds a cancelable dialog whose download button opens a market-scheme details link for the
 * chosen navigation app's package, then closes the dialog. The caller sets app and shows dialog.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.databinding.DialogNavigationBinding
import nexus.driver.logic.util.Navigation
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogNavigation(val context: Context) {

    /**
     * Read at tap time. While it is null, or has no package name, the tap does nothing and the
     * dialog stays open.
     */
    var app: Navigation.App? = null

    val binding: DialogNavigationBinding =
        DialogNavigationBinding.inflate(LayoutInflater.from(context))

    val dialog: AlertDialog = NXDialogBuilder(context).apply {
        setTitleEmpty(true)
        setCancelable(true)
        setView(binding.root)
    }.getAlertDialog()

    init {
        binding.dnBtnDownload.setSafeClickListener {

            val ref = app?.packageName ?: return@setSafeClickListener
            // The package id goes into a market scheme details link.
            val uri = Uri.parse("market://details?id=$ref")
            val intent = Intent(Intent.ACTION_VIEW, uri)

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the link; the dialog still closes.
            }
            // Dismiss runs after a successful launch and after the caught error. Any other
            // exception from startActivity skips it.
            dialog.dismiss()

        }
    }
}
