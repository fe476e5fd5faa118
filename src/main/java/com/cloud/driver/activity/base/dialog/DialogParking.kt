/*
 * Collects a parking amount in a dialog that cannot be cancelled, kept in
 * DriverPreferences.driverTotalParking. The constructor wires the views once. Callers then use
 * showSavedAmount to load the stored value and show the dialog. Close sets both the stored value
 * and the field back to zero.
 */
package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogParkingBinding
import com.cloud.driver.util.MoneyTextWatcher
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeClickListener

class DialogParking(private val context: Context, actionSucces: (Any?) -> Unit?) {
    @JvmField val binding: DialogParkingBinding
    @JvmField val dialog: AlertDialog

    init {
        val adb = NXDialogBuilder(context)
        binding = DialogParkingBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_parking, null, false))

        // With cancel turned off, the back key and outside taps leave the dialog open, so Save and
        // Close are its only exits.
        adb.setCancelable(false)
        adb.setView(binding.root)
        dialog = adb.getAlertDialog()

        binding.dpEdtAmount.setOnClickListener {
            // Tapping the field sets the dialog window's keyboard mode to always visible.
            val params: WindowManager.LayoutParams = dialog.getWindow()!!.getAttributes()
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            dialog.getWindow()!!.setAttributes(params)
        }
        binding.dpEdtAmount.addTextChangedListener(
            MoneyTextWatcher(binding.dpEdtAmount))
        // Saving stores the amount with a dot for a comma, reports it as text and closes the dialog
        // (Close, the other way out, discards it).
        binding.dpBtnSave.setSafeClickListener {
            val value = binding.dpEdtAmount.text.toString().replace(",", ".")
            DriverPreferences.driverTotalParking = value
            actionSucces(value)
            dialog.dismiss()
        }
        binding.dpBtnClose.setSafeClickListener {
            DriverPreferences.driverTotalParking = "0.00"
            binding.dpEdtAmount.setText(formatDecimal(2, 0.00))
            dialog.dismiss()
        }

        // Focus and the keyboard request wait for the show event, when the dialog's window exists.
        dialog.setOnShowListener {
            binding.dpEdtAmount.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.dpEdtAmount, InputMethodManager.SHOW_IMPLICIT) }

    }

    fun showSavedAmount() {
        var amount_saved = DriverPreferences.driverTotalParking
        amount_saved = if (amount_saved == null || amount_saved.length == 0) "0.00" else amount_saved
        binding.dpEdtAmount.setText(formatDecimal(2, amount_saved.replace(",", ".").toDouble()))
        // If the dialog is already open, only the field is refreshed.
        if (!dialog.isShowing) dialog.show()
    }

}
