/*
 * Suspending DriverPreferences extension that passes a Boolean to NXDataStore.save under
 * MAIN_SCREEN.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setMainScreen(value: Boolean) =
    NXDataStore.save(MAIN_SCREEN, value)
