/*
 * Gathers app-level helpers on one singleton object: opening store pages, settings, other apps or
 * the app's own launcher activity; checking permissions, installed packages, foreground state and
 * dark theme; and ending or restarting the process. Methods without a Context parameter use the
 * object's `context` property, while the others act on the context passed in. Every start made
 * from `context` adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting context is
 * not an Activity.
 */
package pe.com.dorravio.utils.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Process
import android.provider.Settings

import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

import pe.com.dorravio.NXCore
import pe.com.dorravio.NexApplication
import pe.com.dorravio.NexusCore
import pe.com.dorravio.theme.ThemeHelper

@NexusCore
object NXApp : NXCore() {
    fun goPlayStore() {
        goPlayStore(context.packageName)
    }


    @JvmStatic
    fun goPlayStore(packageName: String) {
        // The market scheme is tried first. If that start throws, for example because no store app
        // handles the scheme, the same page opens as an https link, and a failure there reaches
        // the caller uncaught.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    val isThemeDark: Boolean
        get() {
            // A stored "dark" gives true and "default" follows the system night mode. Any other
            // value, null included, gives false.
            val appTheme = ThemeHelper.AppTheme.get()
            if ("dark" == appTheme) {
                return true
            }

            return when {
                "default" == appTheme -> {
                    // uiMode also holds the UI type, so masking keeps only the night bits before
                    // the comparison.
                    val currentNightMode = NexApplication.instance.resources
                            .configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    currentNightMode == Configuration.UI_MODE_NIGHT_YES
                }
                else -> {
                    false
                }
            }
        }

    @JvmStatic
    fun permissionCheck(context: Context?, vararg permissions: String): Boolean {
        // all() is true for an empty list, so a call with no permissions returns true without
        // touching context. With one or more permissions, a null context throws
        // NullPointerException.
        return permissions.all { permission ->
            ContextCompat.checkSelfPermission(context!!, permission)== PackageManager.PERMISSION_GRANTED }
    }

    fun appInForeground(): Boolean {
        val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null list counts as not foreground. Only a process named exactly like the package
        // counts, so a secondary ":suffix" process is ignored.
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        return runningAppProcesses.any { it.processName == context.packageName
                && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
    }

    fun closeApp() {
        // exitProcess runs only if killing our own pid has not already ended the process.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    fun goAppUri(intent: Intent) {
        // Assigning the flags replaces any the caller set on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

    }

    fun goToSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.packageName))
        // The result returns to the activity's onActivityResult with request code 2000.
        activity.startActivityForResult(intent, 2000)
    }

    fun isPackageExisted(targetPackage: String): Boolean {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getInstalledApplications(0)
        return packageInfo.any { it.packageName == targetPackage }
    }

    fun openApp(context: Context, packageName: String?): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            // A null packageName throws at !!, and the catch turns that into false. A package
            // without a launch intent also returns false.
            val intent = packageManager.getLaunchIntentForPackage(packageName!!) ?: return false
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun openAppCurrent(context: Context) {
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.let {
            // Clearing the package leaves the intent matched by its component. The assigned flags
            // replace the launch intent's own, and nothing happens without a launch intent.
            it.setPackage(null)
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(it)
        }
    }

    fun restartApp(context: Context){
        val intent = context.packageManager
                .getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            // CLEAR_TASK with NEW_TASK discards the existing task so the launcher activity starts
            // fresh. Without a launch intent the process is ended instead.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        } else {
            closeApp()
        }
    }

    fun restartAppx(context: Context) {
        val intent = context.packageManager
                .getLaunchIntentForPackage(context.packageName)
        if (intent != null) {
            // Unlike restartApp, these flags add to the launch intent's own, the task is not
            // cleared, and a missing launch intent does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
