/*
 * Polls the global automatic-time setting after a settings screen returns, and stops once it reads
 * 1. The callback gets true before the first read and false once afterward, on success or after 15
 * reads about a second apart.
 */
package com.cloud.driver.util

import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.driver.permissions.PermissionsCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.com.dorravio.activity.BetterActivityResult
import pe.com.dorravio.activity.NXActivity

class TimePermissionListener(
    private val activity: NXActivity,
    private val callback: PermissionsCallback
) : BetterActivityResult.OnActivityResult<ActivityResult> {

    override fun onResult(result: ActivityResult) {
        activity.lifecycleScope.launch {
            callback(true)

            // Checks once a second, for up to 15 seconds, whether automatic time was enabled.
            repeat(15) {
                delay(1_000)

                // Any value other than 1 counts as off, so polling continues.
                val hasAutomaticTimePermission = Settings.Global.getInt(
                    activity.contentResolver,
                    Settings.Global.AUTO_TIME
                ) == 1
                if (hasAutomaticTimePermission) {
                    callback(false)
                    return@launch
                }
            }

            // Reached about 15 seconds after the start when no read returned 1.
            callback(false)
        }
    }
}
