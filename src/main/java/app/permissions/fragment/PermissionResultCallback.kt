/*
 * Activity-result callback for the fragment's launchers, chosen by kind. Kind 0 expects a Map and
 * ignores its contents, always scheduling a close; other kinds expect an ActivityResult and pick a
 * path by its result code.
 */
package app.permissions.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import dev.tornelor.common.contextprovider.AndroidContext
import dev.tornelor.common.misc.ExecutorHelper
import dev.tornelor.common.permissionui.PermissionsFragment
import dev.tornelor.common.permissionui.`PermissionsFragment$startForResult$1$observer$1`

class PermissionResultCallback(private val fragment: PermissionsFragment,
                               private val kind: Int) : ActivityResultCallback<Any>{

    override fun onActivityResult(result: Any) {
        when(kind){
            0 -> {
                val activityResult = result as Map<*, *>
                // The map is cast but never read, so every outcome of this request ends in a
                // FragmentCloseRunnable handed to ExecutorHelper with 250.
                ExecutorHelper.c(250, FragmentCloseRunnable(fragment, 0))
            }
            else -> {
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK; any other code, such as 0 for a cancelled screen, goes
                // to the observer object built from the fragment.
                if (activityResult.resultCode == -1) {
                    ExecutorHelper.c(250, FragmentCloseRunnable(fragment, 1))
                } else {
                    AndroidContext.b.f(`PermissionsFragment$startForResult$1$observer$1`(fragment))
                }
            }
        }
    }
}
