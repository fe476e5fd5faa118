package app.configuration.permission

import com.cloud.driver.activity.configuration.view.ActConfiguration

/**
 * What the overlay permission request reports back to the configuration screen; kind 4 shows the
 * bubble row again once the app may draw over other apps.
 */
class ConfigurationPermissionCallback(private val activity: ActConfiguration, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(waiting: Boolean) {
        when (kind) {
            4 -> if (!waiting && !activity.isFinishing) activity.applyOverlayState()
        }
    }
}
