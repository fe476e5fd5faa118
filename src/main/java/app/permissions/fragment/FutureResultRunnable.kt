/*
 * Runs as the completion listener of the restrictions-status future and passes its Int result to
 * the fragment; both kind branches behave the same.
 */
package app.permissions.fragment

import com.google.common.util.concurrent.ListenableFuture
import dev.tornelor.common.permissionui.PermissionsFragment

class FutureResultRunnable(private val fragment: PermissionsFragment,
                           private val future: ListenableFuture<Int>,
                           private val kind: Int) : Runnable{

    override fun run() {
        when(kind){
            0 -> {
                // Listeners run only after the future completes, so get() returns at once; a
                // failed future makes it throw instead.
                val status = future.get()
                fragment.i(status.toInt())
            }
            else -> {
                val status = future.get()
                fragment.i(status.toInt())
            }
        }
    }
}
