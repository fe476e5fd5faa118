/*
 * Walks the driver through a fixed three-step guide in one reused dialog. currentIndex selects the
 * entry in steps, and showStep copies its message, image and button label into the binding. Every
 * press of the button advances the index and redraws until the last step. There it dismisses the
 * dialog and calls factory instead. The constructor does not fill the views, so showStep or reset
 * must run before the dialog is first shown.
 */
package com.cloud.driver.activity.main.view.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import coil.load
import com.cloud.driver.R
import com.cloud.driver.databinding.DialogEnergyStepBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import pe.com.dorravio.views.dialog.NXDialogBuilder
import pe.com.dorravio.views.setSafeOnClickListener

/**
 * The value returned by factory is ignored; only the call itself matters.
 */
class DialogEnergyStep(private val context: Context, private val factory: () -> Any?) {
	//	First Declarations
	private val binding: DialogEnergyStepBinding
	val dialog: AlertDialog
	/**
	 * Kept within 0..steps.size-1 by the click handler. The public step setter does no checking,
	 * so a value outside that range makes showStep throw.
	 */
	private var currentIndex = 0

	/**
	 * The step shown; MainViewAction rewinds it to 0 before every show.
	 */
	var step: Int
		get() = currentIndex
		set(value) { currentIndex = value }
	/**
	 * The last entry's button label differs because pressing it closes the guide instead of
	 * advancing.
	 */
	private val steps: List<Step> = listOf(
		Step(
			"1. Abrir el menú del aplicativo.",
			R.drawable.ic_step_one,
			"Siguiente"
		),
		Step(
			"2. Seleccionar la opción \"Configuración\"",
			R.drawable.ic_step_two,
			"Siguiente"
		),
		Step(
			"3. Seleccionar la opción \"Administrador de Energía\"",
			R.drawable.ic_step_three,
			"Cerrar"
		),
	)
	
	//	Second Constructor
	init {
		val view = LayoutInflater.from(context).inflate(R.layout.dialog_energy_step, null, false)
		//	Binding
		val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.des_btnAccept)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.des_btnAccept))
		val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.des_ivStep)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.des_ivStep))
		val message = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.des_txvMessage)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.des_txvMessage))
		binding = DialogEnergyStepBinding(
			view as MaterialCardView,
			button, icon, message
		)
		//	Dialog
		val builder = NXDialogBuilder(context)
		builder.setTitleEmpty(true)
		builder.setCancelable(false)
		builder.setView(view)
		dialog = builder.alertDialog
		
		//	Click Listeners: advance to the next step, or close after the last one
		button.setSafeOnClickListener {
			// With three steps, a press at index 0 or 1 advances to 1 or 2. At index 2 the test 2
			// < 2 fails, so the dialog closes and the index stays at 2 until the caller sets step
			// again.
			if (currentIndex < steps.size - 1) {
				currentIndex++
				showStep()
			} else {
				dialog.dismiss()
				factory.invoke()
			}
		}
	}
	
	//	Third methods
	/**
	 * Fills the views again for the current step.
	 */
	fun reset() = showStep()

	fun showStep() {
		val step = steps[currentIndex]
		binding.message.text = step.message
		// Coil loads the drawable resource id into the icon view.
		binding.icon.load(step.image)
		binding.button.text = step.button
	}
	
	//	Other declarations
	data class Step(val message: String, val image: Int, val button: String)
}
