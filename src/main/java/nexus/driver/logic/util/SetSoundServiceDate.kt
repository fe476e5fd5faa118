/*
 * Suspending save of the given string under DriverPreferences.SOUND_SERVICE_DATE in NXDataStore.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun setSoundServiceDate(value : String){
    NXDataStore.save(DriverPreferences.SOUND_SERVICE_DATE,value)
}
