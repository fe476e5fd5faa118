/*
 * Suspending DriverPreferences extension that passes an integer to NXDataStore.save under FONT.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setFont(value: Int) =
    NXDataStore.save(FONT, value)
