/*
 * Finds, and optionally opens, a device maker's auto-start or battery settings screen for the
 * running app. Each public entry point on the shared instance ends in the private companion
 * openBrandAutoStartSettings. That function picks candidate vendor packages and explicit intents
 * from Build.BRAND and hands them to tryStartSettings. The caller's check flag becomes
 * tryStartSettings' launch flag: true starts the first resolvable intent, and false only reports
 * whether one resolves. hasAutoStartSettings also requires one of the known security packages to
 * be installed before it asks the brand check.
 */
package pe.com.dorravio.utils.autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import java.util.Locale

/**
 * Keeps no state besides the vendor package list, and each call queries PackageManager anew, so
 * results follow what is installed at call time.
 */
class NXAutoStart {

    /**
     * Vendor security and power-manager packages, used by hasAutoStartSettings as a gate before
     * the brand check.
     */
    private val securityPackages = listOf(
            "com.asus.mobilemanager",
            "com.miui.securitycenter",
            "com.letv.android.letvsafe",
            "com.huawei.systemmanager",
            "com.coloros.safecenter",
            "com.oppo.safe",
            "com.coloros.oppoguardelf",
            "com.iqoo.secure",
            "com.vivo.permissionmanager",
            "com.evenwell.powersaving.g3",
            "com.huawei.systemmanager",
            "com.samsung.android.lool",
            "com.oneplus.security",
            "com.htc.pitroad"
    )


    fun hasAutoStartSettings(context: Context): Boolean {
        val packageManager = context.packageManager
        // On Android 11 and later this list is filtered by package visibility, so vendor packages
        // the app cannot see are absent.
        val installedApplications = packageManager.getInstalledApplications(0)
        for (app in installedApplications) {
            // The brand check does not depend on which package matched, so each match repeats the
            // same query, and the loop stops early only on true. Example: on a Samsung device with
            // com.samsung.android.lool installed, the "samsung" branch checks its three intents
            // and returns true if any resolves.
            if (securityPackages.contains(app.packageName)) {
                val success = openBrandAutoStartSettings(this, context, false)
                if (success) return true
            }
        }
        return false
    }

    /**
     * Same result as hasAutoStartSettings.
     */
    fun isAutoStartPermissionAvailable(context: Context) = hasAutoStartSettings(context)

    /** Opens the vendor's auto-start settings (with check false, only tells whether it could). */
    fun openBrandAutoStartSettings(context: Context, check: Boolean) = openBrandAutoStartSettings(this, context, check)

    /**
     * Same as openBrandAutoStartSettings: with check true it tries to start a screen and returns
     * whether a start succeeded.
     */
    fun openAutoStartSettings(context: Context, check: Boolean) = openBrandAutoStartSettings(context, check)


    companion object {
        // lazy initialises with synchronisation by default, so concurrent first calls share one
        // instance.
        private val lazyInstance: Lazy<NXAutoStart> = lazy  { NXAutoStart() }

        fun getInstance(): NXAutoStart {
            return lazyInstance.value
        }

        // Java callers reach this getter as sharedInstance() on the Companion, and it returns the
        // same lazy instance as getInstance().
        @get:JvmName("sharedInstance")
        val instance: NXAutoStart
            get() = getInstance()

        // Looks for the first installed vendor package; when launch is set, starts the first
        // resolvable intent, otherwise only reports whether one of the intents resolves.
        private fun tryStartSettings(context: Context, packages: List<String>, intents: List<Intent>, launch: Boolean): Boolean {

            if (packages.isNotEmpty()) {
                for (apk in packages) {
                    // Uninstalled packages are skipped, and the first installed one decides the
                    // result, whichever package the intents target. Example: for "oppo" with only
                    // com.oppo.safe installed, com.coloros.safecenter is skipped, com.oppo.safe is
                    // found, and all seven intents are tried in list order.
                    if (context.packageManager.getInstalledApplications(0).none { it.packageName == apk }) continue
                    if (launch) {
                        for (intent in intents) {
                            intent.let {
                                // An intent that resolves to no activity under MATCH_DEFAULT_ONLY
                                // is passed over without a start attempt.
                                if (context.packageManager.queryIntentActivities(intent,
                                                PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
                                    try {
                                        context.startActivity(it)
                                        return true
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        // A start failure, such as an unexported activity, falls
                                        // through to the next intent.
                                        return@let
                                    }
                                }
                            }
                        }
                        // Reached when no intent both resolved and started. The remaining packages
                        // are not checked.
                        return false
                    } else {
                        // Without launch this only reports whether any intent resolves, and the
                        // first installed package still ends the loop.
                        return intents.isNotEmpty() && intents.any { context.packageManager.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty() }
                    }
                }
            }
            // Covers an empty package list and the case where none of the listed packages is
            // installed.
            return false
        }

        private fun buildIntent(
                autoStart: NXAutoStart,
                action: String? = null,
                category: String? = null,
                clazz: Pair<String, String>?=null,
                data: String? = null,
                newTask: Boolean): Intent {
            // Each optional argument is applied only when non-null, so an intent built with just
            // clazz is explicit and has no action, category or data. newTask adds
            // FLAG_ACTIVITY_NEW_TASK, and every call below passes false.
            val intent = Intent()
            action?.let { intent.setAction(action) }
            category?.let { intent.addCategory(category) }
            clazz?.let {
                // first is the package name and second the full class name, which makes the intent
                // explicit.
                intent.component = ComponentName(clazz.first, clazz.second)
            }
            data?.let { intent.data = Uri.parse(data) }
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        private fun openBrandAutoStartSettings(
                autoStartUtil: NXAutoStart,
                context: Context, check: Boolean): Boolean {
            // Build.BRAND is lower-cased with Locale.ROOT so matching ignores the device language;
            // "Xiaomi" becomes "xiaomi" and takes the xiaomi, poco and redmi branch. Within a
            // brand, intents are tried in list order, so earlier entries win. The honor and huawei
            // branches list the same three Huawei screens in different orders. The oppo branch
            // checks three packages and ends with the standard application details screen for this
            // package as its last entry. check is passed through unchanged as the launch flag.
            return when (Build.BRAND.lowercase(Locale.ROOT)) {
                "asus" ->
                    tryStartSettings(context, listOf("com.asus.mobilemanager"),
                            listOf(
                                    buildIntent(autoStartUtil, clazz = Pair("com.asus.mobilemanager",
                                            "com.asus.mobilemanager.powersaver.PowerSaverSettings"),
                                            newTask = false),
                                    buildIntent(autoStartUtil,
                                            clazz = Pair("com.asus.mobilemanager",
                                                    "com.asus.mobilemanager.entry.FunctionActivity"),
                                            data = "mobilemanager://function/entry/AutoStart", newTask = false),
                                    buildIntent(autoStartUtil, clazz =
                                    Pair("com.asus.mobilemanager",
                                            "com.asus.mobilemanager.autostart.AutoStartActivity"),
                                            newTask = false)
                            ), check)
                "xiaomi", "poco", "redmi" ->
                    tryStartSettings(context, listOf("com.miui.securitycenter"),
                            listOf(
                                    buildIntent(autoStartUtil, clazz = Pair("com.miui.securitycenter", "com.miui" +
                                            ".permcenter.autostart.AutoStartManagementActivity"), newTask = false)
                            ), check)
                "letv" -> tryStartSettings(context, listOf("com.letv.android.letvsafe"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.letv.android.letvsafe",
                                        "com.letv.android.letvsafe.AutobootManageActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.letv.android.letvsafe",
                                        "com.letv.android.letvsafe.AutobootManageActivity"),
                                        data = "mobilemanager://function/entry/AutoStart", newTask = false)
                        ), check)
                "honor" -> tryStartSettings(context, listOf("com.huawei.systemmanager"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.huawei.systemmanager", "com.huawei" +
                                        ".systemmanager.optimize.process.ProtectActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair
                                ("com.huawei.systemmanager", "com.huawei" +
                                        ".systemmanager.startupmgr.ui.StartupNormalAppListActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair
                                ("com.huawei.systemmanager", "com.huawei" +
                                        ".systemmanager.appcontrol.activity.StartupAppControlActivity"),
                                        newTask = false)
                        ), check)
                "huawei" -> tryStartSettings(context, listOf("com.huawei.systemmanager"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.huawei.systemmanager", "com.huawei" +
                                        ".systemmanager.startupmgr.ui.StartupNormalAppListActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.huawei.systemmanager",
                                        "com.huawei" +
                                                ".systemmanager.optimize.process.ProtectActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.huawei.systemmanager",
                                        "com.huawei" +
                                                ".systemmanager.appcontrol.activity.StartupAppControlActivity"),
                                        newTask = false)
                        ), check)
                "oppo" -> tryStartSettings(context, listOf("com.coloros.safecenter", "com.oppo.safe",
                        "com.coloros.oppoguardelf"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.coloros.safecenter",
                                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                                        newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.oppo.safe",
                                        "com.oppo.safe.permission.startup" +
                                                ".StartupAppListActivity"), newTask = false),
                                buildIntent(autoStartUtil, action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                                        clazz = Pair("com.coloros.safecenter",
                                                "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                                        data = "package:" + context.packageName,
                                        newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.coloros.oppoguardelf",
                                        "com.coloros" +
                                                ".powermanager.fuelgaue.PowerUsageModelActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.coloros.oppoguardelf",
                                        "com.coloros" +
                                                ".powermanager.fuelgaue.PowerSaverModeActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.coloros.oppoguardelf",
                                        "com.coloros" +
                                                ".powermanager.fuelgaue.PowerConsumptionActivity"), newTask = false),
                                buildIntent(autoStartUtil, Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Intent.CATEGORY_DEFAULT, null,
                                        "package:" + context.packageName, newTask = false)
                        ), check)
                "vivo" -> tryStartSettings(context, listOf("com.iqoo.secure", "com" + ".vivo" +
                        ".permissionmanager"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.iqoo.secure", "com" +
                                        ".iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.vivo.permissionmanager", "com" +
                                        ".vivo.permissionmanager.activity.BgStartUpManagerActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.iqoo.secure",
                                        "com.iqoo.secure" +
                                                ".ui.phoneoptimize.BgStartUpManager"), newTask = false)
                        ), check)
                "nokia" -> tryStartSettings(context, listOf("com.evenwell.powersaving.g3"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.evenwell.powersaving.g3",
                                        "com" +
                                                ".evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"),
                                        newTask = false)
                        ), check)
                "samsung" -> tryStartSettings(context, listOf("com.samsung.android.lool"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.samsung.android.lool",
                                        "com.samsung.android.sm.ui.battery.BatteryActivity"), newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.samsung.android.lool",
                                        "com.samsung.android.sm.battery.ui.usage.CheckableAppListActivity"),
                                        newTask = false),
                                buildIntent(autoStartUtil, clazz = Pair("com.samsung.android.lool",
                                        "com.samsung.android.sm.battery.ui.BatteryActivity"), newTask = false)
                        ), check)
                "oneplus" -> tryStartSettings(context, listOf("com.oneplus.security"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com.oneplus.security", "com" +
                                        ".oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"),
                                        newTask = false),
                                buildIntent(autoStartUtil, action = "com" +
                                        ".android.settings.action.BACKGROUND_OPTIMIZE", newTask = false)
                        ), check)
                "htc" -> tryStartSettings(context, listOf("com.htc.pitroad"),
                        listOf(
                                buildIntent(autoStartUtil, clazz = Pair("com" + ".htc" + ".pitroad",
                                        "com.htc" + ".pitroad.landingpage.activity.LandingPageActivity"),
                                        newTask = false)
                        ), check)
                else -> {
                    // An unlisted brand returns false without any package lookup or intent
                    // resolution.
                    false
                }
            }
        }
    }


}
