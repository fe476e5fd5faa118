/*
 * On confirm, dismisses the dialog and then passes the captured items to the fragment as an array;
 * the dialog is dismissed before that call runs.
 */
package app.permissions.fragment

import android.content.DialogInterface
import dev.tornelor.common.permissionui.PermissionsFragment

class PermissionsConfirmListener(private val fragment: PermissionsFragment,
                                 private val items: List<String>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.c.a(items.toTypedArray())
    }
}
