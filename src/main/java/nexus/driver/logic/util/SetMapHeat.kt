/*
 * Suspending DriverPreferences extension that passes a Boolean to NXDataStore.save under MAP_HEAT.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setMapHeat(value: Boolean) =
    NXDataStore.save(MAP_HEAT, value)
