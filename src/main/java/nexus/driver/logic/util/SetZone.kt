/*
 * Suspending save of the given flag under DriverPreferences.ZONE in NXDataStore.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun setZone(value : Boolean){
    NXDataStore.save(DriverPreferences.ZONE,value)
}
