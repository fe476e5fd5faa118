/*
 * Builds a cancelable close-route confirmation dialog from an inflated card layout. Accept and
 * cancel each dismiss the dialog and then run their own action. The dialog is built but not shown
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

class DialogCloseRoute(
    context: Context,
    accept: SummaryStartAction,
    cancel: SummaryStartAction
) {

    val dialog: AlertDialog

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_close_route, null, false)
        // A missing button fails at once, with the resource name of the absent ID in the message.
        val btnAccept = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dcr_btnAccept)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dcr_btnAccept))
        val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.dcr_btnCancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dcr_btnCancel))
        // The layout root must be a MaterialCardView, or this cast throws.
        val card = view as MaterialCardView

        dialog = NXDialogBuilder(context).apply {
            // Back or an outside tap dismisses the dialog without running either action.
            setCancelable(true)
            setView(card)
        }.alertDialog

        // Dismissal comes first, so the action runs only after the dialog is gone.
        btnAccept.setOnSafeClickListener {
            dialog.dismiss()
            accept()
        }
        btnCancel.setOnSafeClickListener {
            dialog.dismiss()
            cancel()
        }
    }

}
