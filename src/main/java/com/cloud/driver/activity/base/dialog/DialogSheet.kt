/*
 * Shows a message in a bottom sheet with an accept button that runs an optional callback.
 */
package com.cloud.driver.activity.base.dialog

import android.content.Context
import pe.com.dorravio.views.dialog.NXDialogBottomSheet

class DialogSheet(private val context: Context) {
    private val sheet: NXDialogBottomSheet
    init {
        sheet = NXDialogBottomSheet(context)
    }

    public fun showMessage(message: String, callback: (() -> Unit)? = null) {
        sheet.setMensaje(message)
        // The sheet is rebuilt and the button is reset on every call, so only the latest callback
        // is bound.
        sheet.build()
        sheet.setPositiveButton(context.getText(pe.com.dorravio.core.R.string.sd_button_text_accept)){
            callback?.invoke()
        }
        if (!(sheet.isShowing)){
            sheet.show()
        }
    }
}
