/*
 * Wraps the dialog_fake_gps layout in a cancelable dialog with a close button that dismisses it.
 * Callers show it through the public dialog field.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import com.cloud.driver.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeOnClickListener

class DialogFakeGps(context: Context) {
	//	First Declarations
	val dialog: AlertDialog
	
	//	Second Constructor
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.dialog_fake_gps, null, false)
		//	Binding
		val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dfg_btnClose)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dfg_btnClose))
		// The message view is only checked for presence. Its text is never changed here, so it
		// shows what the layout defines.
		ViewBindings.findChildViewById<MaterialTextView>(view, R.id.dfg_txvMessage)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dfg_txvMessage))
		//	Dialog
		val builder = NXDialogBuilder(context)
		builder.setTitleEmpty(true)
		builder.setCancelable(true)
		// The layout root must be a MaterialCardView, or this cast throws.
		builder.setView(view as MaterialCardView)
		dialog = builder.alertDialog
		
		//	Click Listeners
		button.setSafeOnClickListener { dialog.dismiss() }
	}
}
