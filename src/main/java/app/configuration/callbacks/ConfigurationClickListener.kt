/*
 * Handles clicks on the configuration screen, where each instance serves one control and the
 * action code given at construction picks what a click does. Depending on that code, a click shows
 * one of the activity's dialogs, opens auto-start settings or an overlay permission request, opens
 * a store page or another app, or copies displayed text to the clipboard. Each dialog branch
 * checks the activity and the dialog before calling show(). Any code that no branch matches shows
 * the navigation-chooser dialog.
 */
package app.configuration.callbacks

import android.content.Intent
import android.net.Uri
import android.view.View
import app.configuration.permission.ConfigurationPermissionCallback
import com.cloud.driver.activity.configuration.view.ActConfiguration
import com.cloud.driver.util.UtilPermission
import nexus.driver.logic.R
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.utils.autostart.NXAutoStart

/**
 * action never changes after construction and is compared against ConfigurationCallback tags and
 * the literals 7 and 9.
 */
class ConfigurationClickListener(private val activity: ActConfiguration, private val action: Int)
    : View.OnClickListener
{

    override fun onClick(v: View?)
    {
        when(action)
        {
            ConfigurationCallback.TAG_FONT ->
            {
                // Skipping when the activity is finishing avoids attaching a dialog to a window
                // that is being destroyed, and the isShowing check keeps repeated taps from
                // showing it twice.
                if (!activity.isFinishing)
                {
                    val dialog = activity.dialogChooseFont.dialog
                    if (!dialog.isShowing) dialog.show()
                }
            }

            ConfigurationCallback.TAG_AUTO_START ->
            {
                // The preference call runs before the settings screen opens, so it happens
                // whatever the user then does there.
                DriverPreferences.setEnergyPermission()
                NXAutoStart.instance.openAutoStartSettings(activity, true)
            }

            // The callback receives the activity and the code 4.
            ConfigurationCallback.TAG_OVERLAY -> UtilPermission.requestOverlapPermission(activity, ConfigurationPermissionCallback(activity, 4))

            ConfigurationCallback.TAG_STORE ->
            {
                // Falls back to the web store when the Play Store app is not available
                try
                {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.packageName)))
                }
                catch (e: Exception)
                {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }

            ConfigurationCallback.TAG_TEAM ->
            {
                // The target package name comes from a string resource. If that package is
                // installed, it is opened. Otherwise its store page is shown.
                val packageName = activity.getString(R.string.str_configuration_team)
                if (NXApp.isPackageExisted(packageName)) NXApp.openApp(activity, packageName)
                else NXApp.goPlayStore(packageName)
            }

            ConfigurationCallback.TAG_ANY ->
            {
                val packageName = activity.getString(R.string.str_configuration_any)
                if (NXApp.isPackageExisted(packageName)) NXApp.openApp(activity, packageName)
                else NXApp.goPlayStore(packageName)
            }

            ConfigurationCallback.TAG_SERVICES ->
            {
                try
                {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.gms")))
                }
                catch (e: Exception)
                {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")))
                }
            }

            // Action 7 copies the title and value text currently shown in the two Firebase views
            // of the binding.
            7 -> activity.copyToClipboard(
                activity.binding.acTxvFirebaseTitle.text.toString(),
                activity.binding.acTxvFirebase.text.toString()
            )

            ConfigurationCallback.TAG_THEME ->
            {
                if (!activity.isFinishing)
                {
                    val dialog = activity.dialogTheme.dialog
                    if (!dialog.isShowing) dialog.show()
                }
            }

            // Action 9 does the same with the two device views.
            9 -> activity.copyToClipboard(
                activity.binding.acTxvDeviceTitle.text.toString(),
                activity.binding.acTxvDevice.text.toString()
            )

            else ->
            {
                // This branch covers every action not matched above.
                if (!activity.isFinishing)
                {
                    val dialog = activity.dialogChooseNavigation.dialog
                    if (!dialog.isShowing) dialog.show()
                }
            }
        }
    }
}
