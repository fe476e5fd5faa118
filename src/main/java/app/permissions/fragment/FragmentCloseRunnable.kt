/*
 * Closes the given PermissionsFragment when run; kinds 0, 1 and any other value all take the same
 * path, so kind does not change what happens.
 */
package app.permissions.fragment

import dev.tornelor.common.permissionui.PermissionsFragment

class FragmentCloseRunnable(private val fragment: PermissionsFragment,
                            private val kind: Int) : Runnable{

    override fun run() {
        when(kind){
            0 -> {
                fragment.closeFragment()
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
