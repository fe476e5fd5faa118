/*
 * Wraps the dialog_card_error layout in a cancelable dialog whose close button dismisses it. The
 * dialog field is public, so callers decide when to show it.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import com.cloud.driver.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeOnClickListener

class DialogCardError(context: Context) {
	//	First Declarations
	val dialog: AlertDialog
	
	//	Second Constructor
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.dialog_card_error, null, false)
		//	Binding
		val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dce_btnClose)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dce_btnClose))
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
