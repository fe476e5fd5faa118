/*
 * Shows a date picker that opens on today and forwards the chosen year, month and day to an
 * optional listener. onCreateDialog registers this fragment as the dialog's date-set callback, so
 * onDateSet runs when the user confirms a date.
 */
package com.cloud.driver.activity.history.history.view.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import app.history.callbacks.DatePickedListener

import java.util.Calendar

class DatePickerFragment(private val dateSetListener : DatePickedListener? = null) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the date picker
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, which is what DatePickerDialog expects.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(activity as Context, this, year, month, day)
        // Caps the picker at the current moment, so no future day can be chosen.
        dialog.datePicker.maxDate = calendar.timeInMillis
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month arrives zero-based, and nothing is sent when no listener was given.
        dateSetListener?.invoke(year, month, dayOfMonth)
    }

}
