/*
 * Second prompt about the energy setting, built like DialogEnergyPermission: both buttons dismiss
 * the dialog and then invoke their action. Note the constructor order: step comes before
 * permissions, while DialogEnergyPermission takes the permission action first.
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

/**
 * Which callback is given first matters, since step runs from de_btnStep and permissions runs from
 * de_btnPermissions.
 */
class DialogEnergySkip(context: Context, step: MainViewAction, permissions: MainViewAction) {
	//	First Declarations
	val dialog: AlertDialog
	
	//	Second Constructor
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.dialog_energy_skip, null, false)
		//	Binding
		val buttonPermission = ViewBindings.findChildViewById<MaterialButton>(view, R.id.de_btnPermissions)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.de_btnPermissions))
		val buttonStep = ViewBindings.findChildViewById<MaterialButton>(view, R.id.de_btnStep)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.de_btnStep))
		//	Dialog
		val builder = NXDialogBuilder(context)
		builder.setTitleEmpty(true)
		// Built with cancelable false, so it closes through its buttons rather than as a
		// cancelable dialog.
		builder.setCancelable(false)
		builder.setView(view as MaterialCardView)
		dialog = builder.alertDialog
		
		//	Click Listeners
		buttonPermission.setSafeOnClickListener {
			dialog.dismiss()
			permissions.invoke()
		}
		buttonStep.setSafeOnClickListener {
			dialog.dismiss()
			// After dismissing, step is invoked with nothing passed to it.
			step.invoke()
		}
	}
}
