/*
 * Shows a full-screen, non-cancelable overlay with an optional message card. The message is read
 * from the "message" argument once the view is created. setMessage can change it later, but only
 * after onCreateView has set binding.
 */
package pe.com.dorravio.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.databinding.DialogProgressBinding
import pe.com.dorravio.utils.runDelayed

@NexusCoreView
class NXDialogProgress : DialogFragment() {
    private lateinit var binding: DialogProgressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets touches outside the dialog's window pass to windows behind it.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart(), which shows the dialog, so the full-screen size applies to
        // the window that is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        setMessage(arguments?.getString(ARG_MESSAGE))
    }

    /**
     * Muestra el mensaje con la tarjeta, o los oculta si es nulo
     */
    fun setMessage(message: CharSequence?) {
        // With text, the card shows at once and the text appears 500 ms later; with null, both are
        // hidden and the root drops to 0.75 alpha.
        if (message != null) {
            binding.materialCard.visibility = View.VISIBLE
            binding.root.alpha = 1f
            binding.materialText.text = message
            runDelayed({ binding.materialText.visibility = View.VISIBLE }, 500)
        } else {
            binding.materialText.visibility = View.GONE
            binding.materialCard.visibility = View.GONE
            binding.root.alpha = .75f
        }
    }

    companion object {
        private const val ARG_MESSAGE = "message"
    }
}
