/*
 * Builds a cancelable new-route dialog from an inflated card layout. Accept dismisses the dialog
 * and then runs the given action, while cancel only dismisses. The dialog is built but not shown
 * here, so the owner calls show on the exposed dialog.
 */
package com.cloud.driver.activity.summary.start.view.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings

import com.cloud.driver.R
import com.cloud.driver.activity.summary.start.view.SummaryStartAction
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setOnSafeClickListener

class DialogNewRoute(context: Context,
                     action: SummaryStartAction) {

    val dialog: AlertDialog

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_new_route, null, false)
        // The button IDs are looked up inside dialog_new_route, and a missing one throws with its
        // resource name.
        val btnAccept = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dcr_btnAccept)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dcr_btnAccept))
        val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dcr_btnCancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dcr_btnCancel))
        // The layout root must be a MaterialCardView, or this cast throws.
        val card = view as MaterialCardView

        dialog = NXDialogBuilder(context).apply {
            // Back or an outside tap dismisses the dialog without running the action.
            setCancelable(true)
            setView(card)
        }.alertDialog

        btnAccept.setOnSafeClickListener {
            dialog.dismiss()
            action()
        }
        // Cancel runs no action, so only accepting continues the service.
        btnCancel.setOnSafeClickListener { dialog.dismiss() }
    }

}
