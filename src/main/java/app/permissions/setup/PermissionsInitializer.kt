/*
 * Lazy initializer for the permissions screen; it is invoked as a function returning Any, so
 * callers must cast the result. Kind 0 builds the presenter with the activity passed in all three
 * of its roles. Any other kind inflates dialog_permissions and wraps it in a non-cancelable
 * builder dialog.
 */
package app.permissions.setup

import android.content.Context
import android.view.LayoutInflater
import com.cloud.driver.R
import com.cloud.driver.activity.permissions.presenter.PermissionsPresenterImpl
import com.cloud.driver.activity.permissions.view.ActPermissions
import com.cloud.driver.activity.permissions.view.dialog.DialogPermissions
import com.google.android.material.card.MaterialCardView
import pe.com.dorravio.views.dialog.NXDialogBuilder

class PermissionsInitializer(private val permissions: ActPermissions,
                             private val kind : Int) : () -> Any{

    override fun invoke(): Any {
        when(kind){
            0 -> {
                return PermissionsPresenterImpl(permissions, permissions, permissions)
            }
            else -> {
                val context: Context = permissions.context
                val dialog = DialogPermissions()
                // Inflating with a null parent and attachToRoot false returns the layout's root
                // itself, which must be a MaterialCardView or the cast in setView throws.
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_permissions, null, false)
                    ?: throw NullPointerException("rootView")
                NXDialogBuilder(context).apply {
                    setCancelable(false)
                    setView(view as MaterialCardView)
                    // The builder's alertDialog is copied into DialogPermissions, so the returned
                    // object holds the dialog built here.
                    dialog.alertDialog = alertDialog
                }
                return dialog
            }
        }
    }
}
