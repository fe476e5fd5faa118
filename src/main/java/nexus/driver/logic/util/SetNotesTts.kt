/*
 * Suspending DriverPreferences extension that passes a Boolean to NXDataStore.save under
 * NOTES_TTS.
 */
package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

suspend fun DriverPreferences.setNotesTts(value: Boolean) =
    NXDataStore.save(NOTES_TTS, value)
