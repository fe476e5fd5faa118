/*
 * Builds a bottom sheet with no title and a navigation message, offering three map apps. Each
 * button is wired to a NavigationOptionClickListener that gets this wrapper, the callback and its
 * index. The sheet is built once in the constructor and exposed through dialog.
 */
package com.cloud.driver.activity.configuration.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.configuration.callbacks.ConfigurationCallback
import app.dialogs.listeners.NavigationOptionClickListener
import com.cloud.driver.databinding.DialogChooseNavigationBinding
import nexus.driver.logic.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeOnClickListener

/**
 * NavigationOptionClickListener stores the choice (0 for dcnBtnGmaps, 1 for dcnBtnPmaps and 2 for
 * dcnBtnWaze) and then runs the callback.
 */
class DialogChooseNavigation(context: Context, callback: ConfigurationCallback) {

    /**
     * The binding is the run receiver for button access; the sheet returned by apply is stored in
     * the field.
     */
    @JvmField val dialog: NXDialogBottomSheet = DialogChooseNavigationBinding.inflate(
        LayoutInflater.from(context)
    ).run {
        NXDialogBottomSheet(context).apply {
            setView(root)
            setTituloVacio(true)
            setMensaje(context.getString(R.string.str_configuration_navigation_message))
            setHideable(true)
            build()
            // Forces the first option visible whatever visibility the layout gives it, so all
            // three choices can be tapped.
            dcnBtnGmaps.visibility = View.VISIBLE
            dcnBtnGmaps.setSafeOnClickListener(NavigationOptionClickListener(this@DialogChooseNavigation, callback, 0))
            dcnBtnPmaps.setSafeOnClickListener(NavigationOptionClickListener(this@DialogChooseNavigation, callback, 1))
            dcnBtnWaze.setSafeOnClickListener(NavigationOptionClickListener(this@DialogChooseNavigation, callback, 2))
        }
    }
}
