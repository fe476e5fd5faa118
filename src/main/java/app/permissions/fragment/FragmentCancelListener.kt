/*
 * Routes a dialog cancel by the kind code given at construction: kinds 0 and 1 close the target as
 * a PermissionsFragment, and any other kind passes the target and the dialog to a static helper on
 * BiometricPromptCompatDialogImpl.
 */
package app.permissions.fragment

import android.content.DialogInterface
import dev.tornelor.biometric.compat.impl.dialogs.BiometricPromptCompatDialogImpl
import dev.tornelor.common.permissionui.PermissionsFragment

class FragmentCancelListener(private val target: Any,
                             private val kind: Int) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        // The target is untyped and cast inside each branch, so kind must match its real class or
        // the cast throws when the dialog is cancelled.
        when(kind){
            0 -> {
                (target as PermissionsFragment).closeFragment()
            }
            1 -> {
                (target as PermissionsFragment).closeFragment()
            }
            else -> {
                BiometricPromptCompatDialogImpl.d(target as BiometricPromptCompatDialogImpl, dialog)
            }
        }
    }
}
