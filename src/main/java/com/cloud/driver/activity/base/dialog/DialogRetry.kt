/*
 * Shows a message in a bottom sheet that cannot be hidden, with a retry button. Each showMessage
 * call replaces the text and the action the button runs.
 */
package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.view.LayoutInflater
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogRetryBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

class DialogRetry(context: Context) {
    private val binding: DialogRetryBinding
    private val sheet: NXDialogBottomSheet
    private var callback: (() -> Unit?)? = null
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_retry, null, false)
        binding = DialogRetryBinding.bind(view)
        sheet = NXDialogBottomSheet(context)
        sheet.setView(binding.root)
        sheet.setTituloVacio(true)
        sheet.setMensaje(null)
        sheet.setHideable(false)
        sheet.build()

        // The callback field is read at tap time, so the newest callback runs. With a null
        // callback the tap does nothing, and this code never dismisses the sheet.
        binding.drBtnRetry.setSafeClickListener { callback?.invoke() }
    }

    public fun showMessage(message: String, callback: (() -> Unit)?) {
        binding.drTxvMessage.setText(message)
        this.callback = callback
        if (!sheet.isShowing) sheet.show()
    }

    fun show(message: String, callback: (() -> Unit)?) = showMessage(message, callback)
}
