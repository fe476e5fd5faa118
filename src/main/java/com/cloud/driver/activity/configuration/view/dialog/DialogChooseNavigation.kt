package com.cloud.driver.activity.configuration.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.configuration.callbacks.ConfigurationCallback
import com.cloud.driver.databinding.DialogChooseNavigationBinding
import nexus.driver.logic.R
import pe.com.dorravio.views.dialog.NXDialogBottomSheet
import pe.com.dorravio.views.setSafeOnClickListener

/**
 * The navigation choice goes to the callback as 0 for dcnBtnGmaps, 1 for dcnBtnPmaps and 2 for
 * dcnBtnWaze.
 */
class DialogChooseNavigation(context: Context, callback: ConfigurationCallback) {

    val dialog: NXDialogBottomSheet = DialogChooseNavigationBinding.inflate(
        LayoutInflater.from(context)
    ).run {
        NXDialogBottomSheet(context).apply {
            setView(root)
            setTituloVacio(true)
            setMensaje(context.getString(R.string.str_configuration_navigation_message))
            setHideable(true)
            build()
            // This forces the button visible, whatever visibility the layout gives it.
            dcnBtnGmaps.visibility = View.VISIBLE
            dcnBtnGmaps.setSafeOnClickListener {
                // The sheet is dismissed before the callback runs, as in the other dialogs of this
                // package.
                this@DialogChooseNavigation.dialog.dismiss()
                callback.onNavigationSelected(0)
            }
            dcnBtnPmaps.setSafeOnClickListener {
                this@DialogChooseNavigation.dialog.dismiss()
                callback.onNavigationSelected(1)
            }
            dcnBtnWaze.setSafeOnClickListener {
                this@DialogChooseNavigation.dialog.dismiss()
                callback.onNavigationSelected(2)
            }
        }
    }
}
