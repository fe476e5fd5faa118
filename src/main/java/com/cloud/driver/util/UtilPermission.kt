/*
 * Gathers checks for the permissions and settings the app depends on, plus a request flow for the
 * overlay permission. The boolean checks read system services and settings directly and need only
 * a Context. The request launches the system screen through the activity's launcher and then polls
 * like the per-permission listeners, reporting true at the start and false when polling ends.
 */
package com.cloud.driver.util

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.activity.BetterActivityResult
import pe.com.dorravio.activity.NXActivity
import java.util.concurrent.TimeUnit

object UtilPermission {

    fun hasExactAlarmPermission(context: Context): Boolean {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Before Android 12 exact alarms need no grant, so the check reports true without asking
        // the manager.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else true
    }

    fun hasDoNotDisturbPermission(context: Context): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        // Devices listed in the parameter do not need the "do not disturb" access.
        return notificationManager?.isNotificationPolicyAccessGranted == true
                || Parameters
            .getStringParameter("PERMISSION_DONT_DISTURB_NOT_REQUIRED")
            .split("|")
            .contains(Build.PRODUCT)
    }

    fun requestOverlapPermission(
        activity: NXActivity,
        callback: (Boolean) -> Unit
    ) {

        // The package URI opens the overlay screen for this app rather than the full list.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )

        activity.activityLauncher.launch(intent,
            object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onResult(result: ActivityResult) {

                    activity.lifecycleScope.launch {

                        callback(true)

                        // Checks once a second, for up to 15 seconds, whether the permission was granted.
                        repeat(15) {
                            delay(1_000)
                            if (Settings.canDrawOverlays(activity)) {
                                callback(false)
                                return@launch
                            }
                        }

                        callback(false)
                    }
                }
            })
    }

    /**
     * Checks in a fixed order and stops at the first failure: do-not-disturb access, then battery
     * exemption and exact alarms, then automatic time. The overlay permission is not part of the
     * result.
     */
    fun hasAllPermissions(context: Context): Boolean {

        if (hasDoNotDisturbPermission(context)) {
            try {
                // Blocks the calling thread for half a second between the first check and the
                // rest. An interrupt is printed and the checks carry on.
                TimeUnit.MILLISECONDS.sleep(500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?

            if (powerManager?.isIgnoringBatteryOptimizations(context.packageName) == true && hasExactAlarmPermission(
                    context
                )
            ) {

                val hasAutomaticTimePermission = try {
                    Settings.Global.getInt(
                        context.contentResolver,
                        Settings.Global.AUTO_TIME
                    ) == 1
                } catch (e: Exception) {
                    false
                }

                return hasAutomaticTimePermission
            }
        }

        return false
    }
}
