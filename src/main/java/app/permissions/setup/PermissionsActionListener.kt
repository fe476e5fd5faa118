/*
 * Click listener for the permissions screen's buttons, with kind choosing the action. Kinds 0, 1,
 * 3 and 4 each build an Intent for a system settings page and launch it through the activity's
 * launcher, wrapped in a listener that holds a PermissionsCallback with its own code. Kind 5
 * passes the overlay request to UtilPermission, and kind 2 records a preference and opens the
 * autostart settings. Kind 6 and any other value leave the screen for the main or the vehicle
 * screen.
 */
package app.permissions.setup

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.View
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.permissions.view.ActPermissions
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.cloud.driver.util.AlarmPermissionListener
import com.cloud.driver.util.BatteryPermissionListener
import com.cloud.driver.util.NotificationPermissionListener
import com.cloud.driver.util.TimePermissionListener
import com.cloud.driver.util.UtilPermission
import app.driver.permissions.PermissionsCallback
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.utils.autostart.NXAutoStart

class PermissionsActionListener(private val permissions: ActPermissions,
                                private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                val presenter = permissions.presenter
                // Callback codes differ per step (2 here, 1 for battery, 4 for alarms, 3 for time,
                // 0 for overlay), so each result reports back with its own code.
                val permissionsCallback = PermissionsCallback(presenter, 2)
                val activity = presenter.activity
                // The notification-policy access page is opened with no package data attached.
                val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                activity.activityLauncher.launch(intent, NotificationPermissionListener(activity, permissionsCallback))
            }
            1 -> {
                val presenter = permissions.presenter
                val permissionsCallback = PermissionsCallback(presenter, 1)
                val activity = presenter.activity
                val lockTag = "${activity.packageName}:LOCK"
                // On Huawei devices the wake-lock tag is "LocationManagerService" instead of
                // "<package>:LOCK".
                val tag = if (Build.MANUFACTURER.equals("Huawei", ignoreCase = true)) "LocationManagerService" else lockTag
                (activity.getSystemService("power") as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag).acquire()
                val intent = Intent().apply {
                    action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    // The request page is addressed to this app through a package: URI, for
                    // example package: followed by activity.packageName.
                    data = Uri.parse("package:" + activity.packageName)
                }
                activity.activityLauncher.launch(intent, BatteryPermissionListener(activity, permissionsCallback))
            }
            2 -> {
                // The preference is set before the settings open, so it is recorded whatever the
                // user does on that page.
                DriverPreferences.setEnergyPermission()
                NXAutoStart.instance.openBrandAutoStartSettings(permissions,true)
            }
            3 -> {
                // The exact-alarm settings action exists only from API 31 (S); on older versions
                // the click does nothing, and the inner check repeats this one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val presenter = permissions.presenter
                    val permissionsCallback = PermissionsCallback(presenter, 4)
                    val activity = presenter.activity
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM").apply {
                            // Uri.fromParts yields package: plus the package name, with no
                            // fragment.
                            data = Uri.fromParts("package", activity.packageName, null)
                        }
                        activity.activityLauncher.launch(intent, AlarmPermissionListener(activity, permissionsCallback))
                    }
                }
            }
            4 -> {
                val presenter = permissions.presenter
                val permissionsCallback = PermissionsCallback(presenter, 3)
                val activity = presenter.activity
                // Any exception from building or launching the date-settings intent is printed and
                // swallowed, so the click leaves the screen as it was.
                try {
                    val intent = Intent("android.settings.DATE_SETTINGS")
                    activity.activityLauncher.launch(intent, TimePermissionListener(activity, permissionsCallback))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val presenter = permissions.presenter
                val permissionsCallback = PermissionsCallback(presenter, 0)
                // Overlay permission goes through UtilPermission rather than the activity
                // launcher, with code 0.
                UtilPermission.requestOverlapPermission(presenter.activity, permissionsCallback)
            }
            6 -> {
                // The screen finishes and hands over: a stored vehicle leads to ActMain, and no
                // vehicle leads to ActVehicle so one can be set up.
                permissions.finish()
                if (NexusDao.getVehicle() != null) {
                    permissions.startActivity(Intent(permissions.context, ActMain::class.java))
                } else {
                    permissions.startActivity(Intent(permissions.context, ActVehicle::class.java))
                }
            }
            else -> {
                // Unknown kinds take the same finish-and-navigate path as kind 6.
                permissions.finish()
                if (NexusDao.getVehicle() != null) {
                    permissions.startActivity(Intent(permissions.context, ActMain::class.java))
                } else {
                    permissions.startActivity(Intent(permissions.context, ActVehicle::class.java))
                }
            }
        }
    }
}
