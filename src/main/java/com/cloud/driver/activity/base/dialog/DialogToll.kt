/*
 * Collects a toll amount in a dialog that cannot be cancelled, kept in
 * DriverPreferences.driverTotalToll. showSavedAmount fills the field from that value and opens the
 * dialog. Save passes 1 to ConfirmClickListener together with this dialog and actionSucces, where
 * DialogStandby passes 0. Close resets the stored value and the field to zero.
 */
package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.dialog.listeners.ConfirmClickListener
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogTollBinding
import com.cloud.driver.util.MoneyTextWatcher
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogToll(private val context: Context, actionSucces: (Any?) -> Unit?) {
    @JvmField val binding: DialogTollBinding
    @JvmField val dialog: AlertDialog

    init {
        val adb = NXDialogBuilder(context)
        binding = DialogTollBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_toll, null, false))

        // Back presses and outside taps do not close the dialog, so Save or Close must be used.
        adb.setCancelable(false)
        adb.setView(binding.root)
        dialog = adb.getAlertDialog()

        binding.dtEdtAmount.setOnClickListener {
            // Tapping the field asks for the keyboard to stay visible in this dialog's window.
            val params: WindowManager.LayoutParams = dialog.getWindow()!!.getAttributes()
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            dialog.getWindow()!!.setAttributes(params)
        }
        binding.dtEdtAmount.addTextChangedListener(MoneyTextWatcher(binding.dtEdtAmount))
        // Saving stores the amount, reports it as text and closes the dialog.
        binding.dtBtnSave.setSafeClickListener(ConfirmClickListener(1, this, actionSucces))
        binding.dtBtnClose.setSafeClickListener{
            // Close writes the text "0.00", which the next showSavedAmount reads back as zero.
            DriverPreferences.driverTotalToll = "0.00"
            binding.dtEdtAmount.setText(formatDecimal(2, 0.00))
            dialog.dismiss() }

        // The field gets focus and the keyboard request once the dialog is on screen.
        dialog.setOnShowListener {
            binding.dtEdtAmount.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.dtEdtAmount, InputMethodManager.SHOW_IMPLICIT) }
    }

    public fun showSavedAmount() {
        var amount_saved = DriverPreferences.driverTotalToll
        amount_saved = if (amount_saved == null || amount_saved.length == 0) "0.00" else amount_saved
        binding.dtEdtAmount.setText(formatDecimal(2, amount_saved.replace(",", ".").toDouble()))
        // A second call while the dialog is showing just refreshes the amount.
        if (!dialog.isShowing) dialog.show()
    }
}
