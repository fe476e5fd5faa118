/*
 * Suspending save of the given flag under DriverPreferences.ZONE_AVAILABLE in NXDataStore.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun setZoneAvailable(value : Boolean){
    NXDataStore.save(DriverPreferences.ZONE_AVAILABLE,value)
}
