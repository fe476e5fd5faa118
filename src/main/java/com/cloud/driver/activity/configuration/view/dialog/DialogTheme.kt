/*
 * Builds a bottom sheet with light, dark and default theme buttons. Unlike the font and navigation
 * sheets, it sets no title or message. Each button passes its index to a ThemeOptionClickListener
 * along with this wrapper and the callback.
 */
package com.cloud.driver.activity.configuration.view.dialog

import android.content.Context
import android.view.LayoutInflater
import app.configuration.callbacks.ConfigurationCallback
import app.dialogs.listeners.ThemeOptionClickListener
import com.cloud.driver.databinding.DialogThemeBinding
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeOnClickListener

class DialogTheme(context: Context, callback: ConfigurationCallback) {

    @JvmField val dialog: NXDialogBottomSheet = DialogThemeBinding.inflate(
        LayoutInflater.from(context)
    ).run {
        NXDialogBottomSheet(context).apply {
            setView(root)
            setHideable(true)
            build()
            // The indices are 0 for light, 1 for dark and 2 for default.
            dtBtnLight.setSafeOnClickListener(ThemeOptionClickListener(this@DialogTheme, callback, 0))
            dtBtnDark.setSafeOnClickListener(ThemeOptionClickListener(this@DialogTheme, callback, 1))
            dtBtnDefault.setSafeOnClickListener(ThemeOptionClickListener(this@DialogTheme, callback, 2))
        }
    }
}
