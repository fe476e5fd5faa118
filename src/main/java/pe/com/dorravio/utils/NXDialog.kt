/*
 * Shows a message either in a non-cancelable dialog built by NXDialogBuilder or in an
 * NXDialogBottomSheet. Both use the same pattern. An accept button is always added. A cancel
 * button is added only when a negative listener is given. Every button first dismisses the dialog
 * and then forwards the click to the caller's listener. The WithCancel variants pass a listener
 * that does nothing, which forces the cancel button to appear without adding any extra action.
 */
package pe.com.dorravio.utils

import android.content.Context
import android.view.View
import pe.com.dorravio.NexusCore
import pe.com.dorravio.core.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.dialog.NXDialogBuilder

@NexusCore
object NXDialog {

    fun showDialog(context: Context, message: String?){
        showDialogListener(context, message, null, null)
    }

    @JvmOverloads
    fun showDialogListener(
        context: Context, message: String?, positiveListener: View.OnClickListener?,
        negativeListener: View.OnClickListener? = null
    ){
        val nxDialogBuilder = NXDialogBuilder(context)
        nxDialogBuilder.setCancelable(false)
        nxDialogBuilder.setTitle("")
        nxDialogBuilder.setMessage(message)
        nxDialogBuilder.setPositiveButton(
            context.getText(R.string.sd_button_text_accept)
        ) { view: View? ->
            nxDialogBuilder.dialogCreate?.dismiss()
            // If positiveListener is null, the accept button still appears and only dismisses the
            // dialog.
            positiveListener?.onClick(view)
        }
        // With the default null negativeListener, no cancel button is added and the dialog shows
        // only the accept button.
        negativeListener?.let {
            nxDialogBuilder.setNegativeButton(
                context.getText(R.string.sd_button_text_cancel)
            ) { view: View? ->
                nxDialogBuilder.dialogCreate?.dismiss()
                negativeListener.onClick(view)
            }
        }
        // The dialog is shown only after both buttons are configured.
        nxDialogBuilder.alertDialog.show()
    }

    fun showDialogListenerWithCancel(
        context: Context, message: String?, positiveListener: View.OnClickListener?
    ){
        // The listener that does nothing exists only to make showDialogListener add the cancel
        // button.
        showDialogListener(context, message, positiveListener, View.OnClickListener {  })
    }

    fun showBottomSheetWithCancel(
        context: Context, message: String, positiveListener: View.OnClickListener
    ){
        // Works the same way as showDialogListenerWithCancel, but for the bottom sheet.
        showBottomSheet(context, message, positiveListener, View.OnClickListener {  })
    }

    fun showBottomSheet(
        context: Context, message: String?, positiveListener: View.OnClickListener? = null,
        negativeListener: View.OnClickListener? = null
    ){
        // A null message is replaced by an empty string before it reaches setMensaje.
        val nxDialogBuilder = NXDialogBottomSheet(context).setMensaje(message ?: "").build()
        nxDialogBuilder.setPositiveButton(
            context.getText(R.string.sd_button_text_accept)
        ) { view: View? ->
            nxDialogBuilder.dismiss()
            if(positiveListener != null)
                positiveListener.onClick(view)
        }
        // The cancel button exists only when a listener is given.
        if(negativeListener != null) {
            nxDialogBuilder.setNegativeButton(
                context.getText(R.string.sd_button_text_cancel)
            ) { view: View? ->
                nxDialogBuilder.dismiss()
                negativeListener.onClick(view)
            }
        }
        nxDialogBuilder.show()
    }
}
