/*
 * Suspending DriverPreferences extension that passes a string to NXDataStore.save under
 * DRIVER_URL.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setDriverUrl(value: String) =
    NXDataStore.save(DRIVER_URL, value)
