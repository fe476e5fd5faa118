/*
 * Wraps the update layout in an alert dialog that Back cannot cancel. One button opens the store
 * through MainCallbackHandler, and the other closes the dialog. showForceUpdate reads the message
 * text from Parameters and decides whether closing is allowed before it shows the dialog.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.MainCallbackHandler
import com.cloud.driver.databinding.DialogUpdateBinding
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogUpdate(
    context: Context,
    callbackHandler: MainCallbackHandler
) {

    val alertDialog: AlertDialog
    val binding: DialogUpdateBinding

    /**
     * Holds the last text passed to showForceUpdate; it starts empty and only this class can
     * change it.
     */
    var message: String
        private set

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null, false)
        binding = DialogUpdateBinding.bind(rootView)

        message = ""

        val alertDialogBuilder = NXDialogBuilder(context).apply {
            setCancelable(false)
            setView(binding.root)
        }
        alertDialog = alertDialogBuilder.alertDialog

        binding.duBtnPlayStore.setSafeClickListener {
            callbackHandler.openPlayStore()
        }
        binding.duBtnClose.setSafeClickListener {
            alertDialog.dismiss()
        }
    }

    fun showForceUpdate(message: String) {
        this.message = message
        binding.apply {
            dvTxvMessage.text = Parameters.getStringParameter("MOBILE_FORCE_UPDATE_MESSAGE")
            // A forced update cannot be dismissed
            duBtnClose.visibility = if (Parameters.getBooleanParameter("MOBILE_FORCE_UPDATE")) View.GONE else View.VISIBLE
        }

        // The isShowing check lets repeated calls refresh the text and button visibility without
        // showing the dialog a second time.
        if (!alertDialog.isShowing)
            alertDialog.show()

    }
}
