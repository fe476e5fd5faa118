/*
 * Suspending extension that takes no argument and always passes true to NXDataStore.save under
 * ENERGY_PERMISSION.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setEnergyPermission() =
    NXDataStore.save(ENERGY_PERMISSION, true)
