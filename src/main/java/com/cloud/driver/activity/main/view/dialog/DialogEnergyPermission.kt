/*
 * Asks the driver about the energy setting with two buttons. Each button first dismisses the
 * dialog and then runs its own MainViewAction, the permission action or the skip action. The
 * dialog is built with cancelable false, unlike the cancel and card-error dialogs, and callers
 * show it through the public dialog field.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import com.cloud.driver.R
import com.cloud.driver.activity.main.view.MainViewAction
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeOnClickListener

class DialogEnergyPermission(context: Context, permission: MainViewAction, skip: MainViewAction) {
	//	First Declarations
	val dialog: AlertDialog
	
	//	Second Constructor
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.dialog_energy_permission, null, false)
		//	Binding
		val buttonPermission = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dep_btnPermission)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dep_btnPermission))
		val buttonSkip = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dep_btnSkip)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dep_btnSkip))
		//	Dialog
		val builder = NXDialogBuilder(context)
		builder.setTitleEmpty(true)
		builder.setCancelable(false)
		builder.setView(view as MaterialCardView)
		dialog = builder.alertDialog
		
		//	Click Listeners
		buttonPermission.setSafeOnClickListener {
			// Dismissing before invoking means a dialog opened by the action is not stacked over
			// this one.
			dialog.dismiss()
			permission.invoke()
		}
		buttonSkip.setSafeOnClickListener {
			dialog.dismiss()
			// The skip path follows the same order as the permission path: dismiss first, then run
			// the action.
			skip.invoke()
		}
	}
}
