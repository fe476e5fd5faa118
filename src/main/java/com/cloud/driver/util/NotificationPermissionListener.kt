/*
 * Polls after a settings screen returns until do-not-disturb policy access is granted or this
 * device's product name appears in a configured exemption list. The callback gets true at the
 * start and false once at the end, whichever way polling stops.
 */
package com.cloud.driver.util

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.driver.permissions.PermissionsCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.activity.BetterActivityResult
import pe.com.dorravio.activity.NXActivity

class NotificationPermissionListener(
    private val activity: NXActivity,
    private val callback: PermissionsCallback
) : BetterActivityResult.OnActivityResult<ActivityResult> {

    override fun onResult(result: ActivityResult) {
        activity.lifecycleScope.launch {

            callback(true)

            // Checks once a second, for up to 15 seconds, whether the permission was granted.
            repeat(15) {
                delay(1_000)

                val manager = (activity.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                // The exemption list is re-read on every try and split on "|", so a value of "x|y"
                // exempts products named x and y. A null manager falls through to that list.
                if (manager?.isNotificationPolicyAccessGranted == true || Parameters
                        .getStringParameter("PERMISSION_DONT_DISTURB_NOT_REQUIRED")
                        .split("|")
                        .contains(Build.PRODUCT)
                ) {
                    callback(false)
                    return@launch
                }
            }

            callback(false)
        }
    }
}
