package com.cloud.driver.activity.configuration.view.dialog

import android.content.Context
import android.view.LayoutInflater
import app.configuration.callbacks.ConfigurationCallback
import com.cloud.driver.databinding.DialogChooseFontBinding
import nexus.driver.logic.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeOnClickListener

/**
 * Shows a bottom sheet with two font sizes. It reports the choice to the callback as 0 for normal
 * and 1 for large.
 */
class DialogChooseFont(context: Context, callback: ConfigurationCallback) {

    val dialog: NXDialogBottomSheet = DialogChooseFontBinding.inflate(
        LayoutInflater.from(context)
    ).run {
        NXDialogBottomSheet(context).apply {
            setView(root)
            setTituloVacio(true)
            setMensaje(context.getString(R.string.str_configuration_font_message))
            setHideable(true)
            build()
            dcfBtnNormal.setSafeOnClickListener {
                // This reads the outer property. That works because the click can only happen
                // after the initializer has assigned it.
                this@DialogChooseFont.dialog.dismiss()
                // Dismiss comes first, so the sheet is closed before the callback acts on the
                // choice.
                callback.onFontSelected(0)
            }
            dcfBtnLarge.setSafeOnClickListener {
                this@DialogChooseFont.dialog.dismiss()
                callback.onFontSelected(1)
            }
        }
    }
}
