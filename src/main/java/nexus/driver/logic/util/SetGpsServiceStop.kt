/*
 * Suspending DriverPreferences extension that passes a Boolean to NXDataStore.save under
 * GPS_SERVICE_STOP.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setGpsServiceStop(value: Boolean) =
    NXDataStore.save(GPS_SERVICE_STOP, value)
