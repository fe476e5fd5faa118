/*
 * Builds a non-cancelable alert dialog whose single button sends VEHICLE_ACTION to MainViewAction.
 * The dialog never dismisses itself, so it stays until the holder closes it. showMessage sets the
 * text and shows the dialog.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.MainViewAction
import com.cloud.driver.databinding.DialogVehicleBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogVehicle(context: Context, mainViewAction: MainViewAction) {

    val binding: DialogVehicleBinding

    val alertDialog: AlertDialog

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_vehicle, null, false)
        binding = DialogVehicleBinding.bind(rootView)

        val alertDialogBuilder = NXDialogBuilder(context)
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setView(binding.root)
        alertDialog = alertDialogBuilder.alertDialog

        binding.dvBtnVehicle.setSafeClickListener {
            mainViewAction.currentAction(AppAction.VEHICLE_ACTION)
        }
    }

    fun showMessage(message: String) {
        binding.apply {
            dvTxvMessage.text = message
        }

        // If the dialog is already visible, the call only swaps the text, so several messages can
        // arrive without opening several dialogs.
        if (!alertDialog.isShowing)
            alertDialog.show()
    }

}
