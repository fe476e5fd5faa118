/*
 * Builds a dialog once from dialog_cancel and reuses it to tell the driver that a service was
 * cancelled. On each call, showCancelMessage chooses the text from the reject flag and clears
 * DriverPreferences.serviceCancel. It then shows the dialog unless it is already showing, so
 * repeated calls only replace the text. The accept button just dismisses the dialog.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogCancelBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeOnClickListener

class DialogCancel(private val context: Context) {
	//	First Declarations
	private val binding: DialogCancelBinding
	/**
	 * Private, so showCancelMessage is the only way to display it.
	 */
	private val dialog: AlertDialog
	
	//	Second Constructor
	init {
		// There is no parent to inflate into, so the layout's root is used directly as the dialog
		// view.
		val view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel, null, false)
		//	Binding
		val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dc_btnAccept)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dc_btnAccept))
		val textMessage = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.dv_txvMessage)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dv_txvMessage))
		binding = DialogCancelBinding(
			view as LinearLayout,
			button, textMessage
		)
		//	Dialog
		val builder = NXDialogBuilder(context)
		builder.setTitleEmpty(true)
		builder.setCancelable(true)
		builder.setView(view)
		dialog = builder.alertDialog
		
		//	Click Listeners
		button.setSafeOnClickListener { dialog.dismiss() }
	}
	
	//	Third methods
	fun showCancelMessage(reject: Boolean) {
		//	Validate if rejected
		binding.message.text = if(reject) {
			// A refusal gets its own message; every other cancellation uses the general one below.
			context.getString(nexus.driver.logic.R.string.str_cancel_message_refuse)
		} else {
			context.getString(nexus.driver.logic.R.string.str_cancel_message)
		}
		
		// Cleared on every call, even when the dialog is already visible and is not shown again.
		DriverPreferences.serviceCancel = false
		
		//	Validate showing
		if (!dialog.isShowing) dialog.show()
	}
}
