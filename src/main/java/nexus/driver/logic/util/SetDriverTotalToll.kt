/*
 * Suspending DriverPreferences extension that passes a string to NXDataStore.save under
 * DRIVER_TOTAL_TOLL.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setDriverTotalToll(value: String) =
    NXDataStore.save(DRIVER_TOTAL_TOLL, value)
