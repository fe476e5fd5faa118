package com.cloud.driver.activity.base.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.databinding.DialogCallBinding
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

/**
 * Tells the driver that the central is calling back. While a call is in progress (inCall true)
 * it cannot be dismissed by back or an outside touch, only by its close button.
 */
class DialogCall(activity: Activity) {
    val binding = DialogCallBinding.inflate(LayoutInflater.from(activity))
    val dialog: AlertDialog

    init {
        val builder = NXDialogBuilder(activity)
        builder.setTitleEmpty(true)
        builder.setView(binding.root)
        dialog = builder.alertDialog
        binding.dcBtnClose.setSafeClickListener { dialog.dismiss() }
    }

    fun showCallState(inCall: Boolean) {
        dialog.setCancelable(!inCall)
        if (!dialog.isShowing) dialog.show()
    }

    fun show(inCall: Boolean) = showCallState(inCall)
}
