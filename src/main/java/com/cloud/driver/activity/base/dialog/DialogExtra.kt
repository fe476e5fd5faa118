package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.dialog.listeners.ExtraClickListener
import com.cloud.driver.databinding.DialogExtraBinding
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

/**
 * Non-cancelable dialog for an extra amount. Save stores the text (a decimal comma becomes a
 * dot) with DriverPreferences.setExtra, hands it to actOnAccept, then closes.
 */
class DialogExtra(activity: Context, actOnAccept: (String) -> Any?) {
    @JvmField val binding = DialogExtraBinding.inflate(LayoutInflater.from(activity))
    @JvmField val dialog: AlertDialog

    init {
        val builder = NXDialogBuilder(activity)
        builder.setTitleEmpty(true)
        builder.setCancelable(false)
        builder.setView(binding.root)
        dialog = builder.alertDialog

        binding.input.setOnClickListener(ExtraClickListener(this, 0))
        binding.deBtnClose.setSafeClickListener(ExtraClickListener(this, 1))
        binding.deBtnSave.setSafeClickListener {
            val value = binding.input.text.toString().replace(",", ".")
            DriverPreferences.setExtra(value)
            actOnAccept(value)
            dialog.dismiss()
        }
        // The field takes the focus with the cursor at its end, and the keyboard opens.
        dialog.setOnShowListener {
            binding.input.requestFocus()
            binding.input.setSelection(binding.input.text?.length ?: 0)
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** Puts the stored extra amount in the field and shows the dialog. */
    fun updateAmountText() {
        binding.input.setText(DriverPreferences.getExtraAmount() ?: "")
        if (!dialog.isShowing) dialog.show()
    }
}
