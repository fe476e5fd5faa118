package com.cloud.driver.activity.base.dialog

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cloud.driver.databinding.DialogErrorBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeClickListener

/**
 * Bottom sheet that cannot be swiped away. showMessage shows an error whose accept button closes
 * the sheet and then, when hasAction is true, runs actOnAccept (a retry, a logout...). closeable
 * turns the same sheet into a question or an amount input with its own ok and close listeners,
 * kept until the next closeable or showMessage. A fragment's activity is taken as it is, but must
 * not be null.
 */
class DialogError(context: Context?, private val actOnAccept: (() -> Any?)? = null) {
    val dialog = NXDialogBottomSheet(context!!)
    val binding = DialogErrorBinding.inflate(LayoutInflater.from(dialog.context))
    var hasAction = false
    private var okListener: ((DialogError) -> Unit)? = null
    private var closeListener: ((DialogError) -> Unit)? = null
    private var input: AppCompatEditText? = null

    /** The typed amount, or null when the input is not shown. */
    val amount: String?
        get() = input?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    init {
        dialog.setView(binding.root)
        dialog.setTituloVacio(true)
        dialog.setMensaje(null)
        dialog.setHideable(false)
        dialog.build()
        binding.deBtnAccept.setSafeClickListener {
            okListener?.invoke(this) ?: run {
                dismiss()
                if (hasAction) action()
            }
        }
        dialog.dialogRoot.dialogSheetClose.setOnClickListener { closeListener?.invoke(this) ?: dismiss() }
    }

    fun action() {
        actOnAccept?.invoke()
    }

    fun showMessage(message: String?, hasAction: Boolean) {
        closeable(dialog.context, null, message)
        dialog.hideClose()
        this.hasAction = hasAction
        show()
    }

    fun show(message: String?, hasAction: Boolean) = showMessage(message, hasAction)

    fun setDialog(message: String?, hasAction: Boolean) = showMessage(message, hasAction)

    /** Starts a question (title and body) or, with input(), an amount entry; the close icon shows. */
    fun closeable(activity: Context, title: String? = null, body: String? = null): DialogError {
        dialog.setTituloVacio(title == null)
        dialog.setTitulo(title)
        binding.deTxvMessage.text = body
        binding.deTxvMessage.visibility = if (body == null) View.GONE else View.VISIBLE
        input?.visibility = View.GONE
        okListener = null
        closeListener = null
        hasAction = false
        dialog.showClose()
        return this
    }

    fun addOkListener(listener: (DialogError) -> Unit) = apply { okListener = listener }

    fun withCloseListener(listener: (DialogError) -> Unit) = apply { closeListener = listener }

    fun input() = apply {
        val edit = input ?: AppCompatEditText(dialog.context).also {
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.root.addView(it, 1)
            input = it
        }
        edit.setText("")
        edit.visibility = View.VISIBLE
    }

    fun build() = apply { dialog.build() }

    fun show() {
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
