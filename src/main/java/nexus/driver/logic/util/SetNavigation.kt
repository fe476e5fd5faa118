/*
 * Suspending DriverPreferences extension that passes an integer to NXDataStore.save under
 * NAVIGATION.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setNavigation(value: Int) =
    NXDataStore.save(NAVIGATION, value)
