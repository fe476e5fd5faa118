/*
 * Click listener for the fragment's dialogs, chosen by kind. Kind 0 dismisses the dialog, asks the
 * platform for the app's unused-app-restrictions status and hands the future to
 * FutureResultRunnable on the main executor; kind 1 and any other value close the fragment.
 */
package app.permissions.fragment

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.core.content.PackageManagerCompat
import dev.tornelor.common.permissionui.PermissionsFragment

class FragmentDialogClickListener(private val fragment: PermissionsFragment,
                                  private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which : Int) {
        when(kind){
            0 -> {
                dialog.dismiss()
                try {
                    val future = PackageManagerCompat.getUnusedAppRestrictionsStatus(fragment.requireActivity())
                    future.addListener(FutureResultRunnable(fragment, future, 0),
                        ContextCompat.getMainExecutor(fragment.requireActivity())
                    )
                } catch (th: Throwable) {
                    // Any Throwable while starting the query falls back to this call, including
                    // requireActivity failing when the fragment is detached.
                    fragment.j()
                }
            }
            1 -> {
                fragment.closeFragment()
            }
            else -> {
                fragment.closeFragment()
            }
        }
    }
}
