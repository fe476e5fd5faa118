/*
 * Holds one non-cancelable message dialog, which showMessage either closes or redisplays with new
 * text.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.databinding.DialogProviderBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogProvider(context: Context) {

    val binding: DialogProviderBinding = DialogProviderBinding.inflate(
        LayoutInflater.from(context)
    )

    val dialog: AlertDialog = NXDialogBuilder(context).apply {
        // Back cannot close it. Only the close button or showMessage with close true does.
        setCancelable(false)
        setView(binding.root)
    }.getAlertDialog()

    init {
        binding.dpBtnClose.setSafeClickListener {
            dialog.dismiss()
        }
    }

    /**
     * With close true the message is ignored. Otherwise a showing dialog is dismissed, its text
     * replaced and shown again, so each call displays the latest message.
     */
    fun showMessage(message: String, close: Boolean) {
        val dialog = this.dialog
        if (close) {
            dialog.dismiss()
        } else {
            if (dialog.isShowing) dialog.dismiss()
            binding.dpTxvMessage.text = message
            dialog.show()
        }
    }
}
