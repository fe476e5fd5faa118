/*
 * Polls the alarm service after a settings screen returns, to learn whether exact alarms may now
 * be scheduled. The callback gets true as polling starts and false once when it stops, either on a
 * grant or after the last try.
 */
package com.cloud.driver.util

import android.app.AlarmManager
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.driver.permissions.PermissionsCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.com.dorravio.activity.BetterActivityResult
import pe.com.dorravio.activity.NXActivity

class AlarmPermissionListener(
    private val activity: NXActivity,
    private val callback: PermissionsCallback
) : BetterActivityResult.OnActivityResult<ActivityResult> {

    /**
     * The contents of the result are ignored, and the grant is read from the system instead.
     */
    override fun onResult(result: ActivityResult) {
        activity.lifecycleScope.launch {

            callback(true)

            // Checks once a second, for up to 15 seconds, whether the permission was granted.
            repeat(15) {
                delay(1_000)
                val manager = (activity.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)
                    ?: return@repeat
                if (manager.canScheduleExactAlarms()) {
                    callback(false)
                    return@launch
                }
            }

            callback(false)
        }
    }
}
