/*
 * Suspending save of the fixed value 1420 under DriverPreferences.VERSION_CODE in NXDataStore.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun setVersionCode(){
    NXDataStore.save(DriverPreferences.VERSION_CODE,1420)
}
