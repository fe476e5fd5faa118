/*
 * Inflates the fee dialog layout, puts it into a cancelable alert dialog from the builder, and
 * makes the close button dismiss it. Callers reach the views through binding and show or hide the
 * dialog through alertDialog.
 */
package com.cloud.driver.activity.fee.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.databinding.DialogFeeBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogFee(context: Context) {

    val binding: DialogFeeBinding
    val alertDialog: AlertDialog

    init {

        binding = DialogFeeBinding.inflate(LayoutInflater.from(context))

        val builder = NXDialogBuilder(context)
        builder.setCancelable(true)
        builder.setView(binding.root)

        alertDialog = builder.alertDialog
        binding.drrBtnClose.setSafeClickListener {
            alertDialog.dismiss()
        }

    }

}
