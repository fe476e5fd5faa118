/*
 * Builds a bottom sheet with a normal and a large font button, no title and a configuration
 * message. Each button gets a FontOptionClickListener with its index. The sheet is built in the
 * constructor and handed out through the dialog field.
 */
package com.cloud.driver.activity.configuration.view.dialog

import android.content.Context
import android.view.LayoutInflater
import app.configuration.callbacks.ConfigurationCallback
import app.dialogs.listeners.FontOptionClickListener
import com.cloud.driver.databinding.DialogChooseFontBinding
import nexus.driver.logic.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeOnClickListener

/**
 * Shows a bottom sheet with two font sizes. FontOptionClickListener stores the choice (0 normal,
 * 1 large) and then runs the callback.
 */
class DialogChooseFont(context: Context, callback: ConfigurationCallback) {

    /**
     * run makes the binding the receiver, so root and the buttons are binding views; apply returns
     * the sheet, which becomes the field's value.
     */
    @JvmField val dialog: NXDialogBottomSheet = DialogChooseFontBinding.inflate(
        LayoutInflater.from(context)
    ).run {
        NXDialogBottomSheet(context).apply {
            setView(root)
            setTituloVacio(true)
            setMensaje(context.getString(R.string.str_configuration_font_message))
            setHideable(true)
            build()
            // this@DialogChooseFont passes the wrapper, because a bare this inside apply is the
            // sheet.
            dcfBtnNormal.setSafeOnClickListener(FontOptionClickListener(this@DialogChooseFont, callback, 0))
            dcfBtnLarge.setSafeOnClickListener(FontOptionClickListener(this@DialogChooseFont, callback, 1))
        }
    }
}
