/*
 * Polls the power service after a settings screen returns, to learn whether this package is now
 * exempt from battery optimizations. The callback is told true as polling starts and false once
 * when it stops, on exemption or after 15 tries.
 */
package com.cloud.driver.util

import android.content.Context
import android.os.PowerManager
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.driver.permissions.PermissionsCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.com.dorravio.activity.BetterActivityResult
import pe.com.dorravio.activity.NXActivity

class BatteryPermissionListener(
    private val activity: NXActivity,
    private val callback: PermissionsCallback
) : BetterActivityResult.OnActivityResult<ActivityResult> {

    override fun onResult(result: ActivityResult) {
        activity.lifecycleScope.launch {

            callback(true)

            // Checks once a second, for up to 15 seconds, whether the permission was granted.
            repeat(15) {

                delay(1_000)

                val manager = (activity.getSystemService(Context.POWER_SERVICE) as? PowerManager)
                    ?: return@repeat

                if (manager.isIgnoringBatteryOptimizations(activity.packageName)) {
                    callback(false)
                    return@launch
                }
            }

            callback(false)
        }
    }
}
