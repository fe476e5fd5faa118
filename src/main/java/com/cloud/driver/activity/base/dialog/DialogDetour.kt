package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.dialog.listeners.DetourClickListener
import com.cloud.driver.databinding.DialogDetourBinding
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

/**
 * Non-cancelable dialog for the detour amount. Save stores the text (a decimal comma becomes a
 * dot) with DriverPreferences.setDetour, hands it to actOnAccept, then closes.
 */
class DialogDetour(activity: Context, actOnAccept: (String) -> Any?) {
    @JvmField val binding = DialogDetourBinding.inflate(LayoutInflater.from(activity))
    @JvmField val dialog: AlertDialog

    init {
        val builder = NXDialogBuilder(activity)
        builder.setTitleEmpty(true)
        builder.setCancelable(false)
        builder.setView(binding.root)
        dialog = builder.alertDialog

        binding.input.setOnClickListener(DetourClickListener(this, 0))
        binding.ddBtnClose.setSafeClickListener(DetourClickListener(this, 1))
        binding.ddBtnSave.setSafeClickListener {
            val value = binding.input.text.toString().replace(",", ".")
            DriverPreferences.setDetour(value)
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

    /** Puts the stored detour amount in the field and shows the dialog. */
    fun updateAmountText() {
        binding.input.setText(DriverPreferences.getDetourAmount() ?: "")
        if (!dialog.isShowing) dialog.show()
    }
}
