/*
 * Turns the stored navigation-app choice into one of three apps, each with a label string id, an
 * icon and the package name to open. getNavigation reads the stored id, and setNavigation saves an
 * app's id, blocking until the save returns.
 */
package nexus.driver.logic.util

import androidx.annotation.DrawableRes
import kotlinx.coroutines.runBlocking
import nexus.driver.logic.R

object Navigation {

    /* --------------- ENUM --------------- */
    sealed class App(
        val value: Int,
        @param:DrawableRes val iconRes: Int,
        val packageName: String
    ) {
        data object Waze : App(
            value = R.string.str_configuration_waze,
            iconRes = pe.com.dorravio.core.R.drawable.vector_ic_waze,
            packageName = "com.waze"
        )

        data object GMaps : App(
            value = R.string.str_configuration_gmaps,
            iconRes = pe.com.dorravio.core.R.drawable.vector_ic_gmaps,
            packageName = "com.google.android.apps.maps"
        )

        data object PMaps : App(
            value = R.string.str_configuration_pmaps,
            iconRes = R.drawable.vector_ic_pmaps,
            packageName = "com.huawei.maps.app"
        )
    }

    /* --------------- GETTERS AND SETTERS --------------- */
    fun getNavigation(): App {
        val navigation = DriverPreferences.getNavigation()
        // Stored values are label string ids, and any value matching neither GMaps nor PMaps
        // yields Waze.
        return when (navigation) {
            App.GMaps.value -> App.GMaps
            App.PMaps.value -> App.PMaps
            else -> App.Waze
        }
    }

    fun setNavigation(app: App) {
        runBlocking { DriverPreferences.setNavigation(app.value) }
    }
}
