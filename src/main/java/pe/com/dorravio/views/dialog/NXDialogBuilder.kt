/*
 * Builds an AlertDialog whose buttons take View.OnClickListener instead of DialogInterface
 * listeners. Each button setter stores its listener and gives the base builder no listener.
 * getAlertDialog then creates the dialog and, once it shows, puts the stored listeners straight on
 * the buttons. The title falls back to the app name when it is null or empty, unless titleEmpty is
 * set, and findViewById searches only the view passed to setView.
 */
package pe.com.dorravio.views.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import pe.com.dorravio.NexApplication
import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.R

@NexusCoreView
class NXDialogBuilder(ctx: Context) : AlertDialog.Builder(ctx, R.style.NexDialogBuilder) {
    //region Private
    private var onNeutralButton: View.OnClickListener? = null
    private var onNegativeButton: View.OnClickListener? = null
    private var onPositiveButton: View.OnClickListener? = null
    private var titleEmpty: Boolean = false
    //endregion

    //region Public
    var dialogCreate: AlertDialog? = null
    var viewCustom: View? = null
        private set
    //endregion

    //region Fun
    fun setNegativeButton(text: CharSequence?, onNegativeButton: View.OnClickListener?) {
        this.onNegativeButton = onNegativeButton
        // The View listener is put on the button once the dialog shows (getAlertDialog).
        super.setNegativeButton(text, null)
    }

    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): AlertDialog.Builder? {
        return super.setOnDismissListener(onDismissListener)
    }

    override fun setView(view: View?): AlertDialog.Builder {
        viewCustom = view
        return super.setView(view)
    }

    fun setNeutralButton(text: CharSequence?, onNeutralButton: View.OnClickListener?) {
        this.onNeutralButton = onNeutralButton
        super.setNeutralButton(text, null)
    }

    fun setPositiveButton(text: CharSequence?, onPositiveButton: View.OnClickListener?) {
        this.onPositiveButton = onPositiveButton
        super.setPositiveButton(text, null)
    }

    /**
     * Establecer titulo al dialog. Si es nulo o vacío asigna nombre de app
     * @property title
     */
    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        // titleEmpty wins over any argument, so setTitle("Hola") gives an empty title while it is
        // true; otherwise both null and "" give NexApplication's app name.
        if (titleEmpty) {
            super.setTitle("")
        } else {
            if (title != null) {
                if (title.isNotEmpty()) {
                    super.setTitle(title)
                } else {
                    super.setTitle(NexApplication.getInstance().appName)
                }
            } else {
                super.setTitle(NexApplication.getInstance().appName)
            }
        }
        return this
    }

    /**
     * This also reapplies the title: with false, the call to setTitle("") sets the app name,
     * replacing any earlier title.
     */
    fun setTitleEmpty(titleEmpty: Boolean) {
        this.titleEmpty = titleEmpty
        setTitle("")
    }

    fun <T : View> findViewById(id: Int): T {
        // Throws if setView was never called or was given null.
        return viewCustom!!.findViewById(id)
    }

    /**
     * Crea el dialog y lo guarda en [dialogCreate]
     */
    fun getAlertDialog(): AlertDialog {
        // Each call, including each read of alertDialog, creates a new dialog and overwrites
        // dialogCreate.
        dialogCreate = super.create()
        // Buttons exist only once the dialog shows, and getButton gives null for a button that was
        // never set. A listener set here replaces the base click handler, so the dialog no longer
        // dismisses itself on that click.
        dialogCreate!!.setOnShowListener {
            dialogCreate?.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener(onPositiveButton)
            dialogCreate?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener(onNegativeButton)
            dialogCreate?.getButton(DialogInterface.BUTTON_NEUTRAL)?.setOnClickListener(onNeutralButton)
        }
        return dialogCreate!!
    }

    /** Property form of getAlertDialog(). */
    @get:JvmName("createAlertDialog")
    val alertDialog: AlertDialog
        get() = getAlertDialog()
    //endregion
}
