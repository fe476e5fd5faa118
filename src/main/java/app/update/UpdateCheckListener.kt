/*
 * Handles the completion of a Remote Config task. On success, it compares the "new_version" value
 * with the built-in version code 1420. When the remote value is higher, it dispatches an update
 * push through BroadcastBase using the stored configuration, context, intent and push. A failed
 * task does nothing, and the task's Boolean result is never read.
 */
package app.update

import android.content.Context
import android.content.Intent
import com.cloud.driver.broadcast.BroadcastBase
import com.cloud.driver.broadcast.BroadcastConfiguration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import nexus.driver.logic.model.push.BeanPush

class UpdateCheckListener(
    private val configuration: BroadcastConfiguration,
    private val context: Context,
    private val intent: Intent,
    private val push: BeanPush?
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val version = 1420
        if (task.isSuccessful) {
            // Remote config advertises the latest available version code.
            val updateVersion = Firebase.remoteConfig.getLong("new_version")
            // Only a strictly greater value dispatches: 1421 triggers the push, while 1420 or
            // lower does nothing.
            if (updateVersion > version) {
                BroadcastBase.dispatchPush(
                    configuration,
                    context,
                    intent,
                    "DRIVER_PUSH_TYPE_UPDATE",
                    6445,
                    null,
                    push
                )
            }
        }
    }
}
