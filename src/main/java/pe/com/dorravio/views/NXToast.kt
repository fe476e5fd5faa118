/*
 * Shows a short toast whose view is the inflated toast_desing layout with the message set, in
 * place of the platform's default toast view.
 */
package pe.com.dorravio.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import pe.com.dorravio.core.databinding.ToastDesingBinding

/** A toast with the app's own look (layout toast_desing). */
object NXToast {
    fun showToast(context: Context, message: String) {
        val binding = ToastDesingBinding.inflate(LayoutInflater.from(context))
        binding.toastDesingMessage.text = message
        @Suppress("DEPRECATION")
        Toast(context).apply {
            duration = Toast.LENGTH_SHORT
            view = binding.root
        }.show()
    }
}
