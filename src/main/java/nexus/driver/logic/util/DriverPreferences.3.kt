package nexus.driver.logic.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.com.dorravio.utils.data.NXDataStore

/**
 * Every read and write is moved onto Dispatchers.IO, so these suspend functions can be called from
 * the main thread without blocking it on storage access.
 */
object DriverPreferences {

    suspend fun getSoundDate() = withContext(Dispatchers.IO) { NXDataStore.get(soundDate) }

    internal suspend fun getSoundServiceDate() = withContext(Dispatchers.IO) { NXDataStore.get(soundServiceDate) }

    internal suspend fun getVersionCode() = withContext(Dispatchers.IO) { NXDataStore.get(versionCode) }

    suspend fun getWidgetBubble() = withContext(Dispatchers.IO) { NXDataStore.get(widgetBubble) }

    suspend fun getZone() = withContext(Dispatchers.IO) { NXDataStore.get(zone) }
    suspend fun getZoneAvailable() = withContext(Dispatchers.IO) { NXDataStore.get(zoneAvailable) }

    /**
     * The explicit Unit type argument makes every setter return Unit whatever NXDataStore.save
     * returns, so callers get no result back from a write.
     */
    suspend fun setAccessUrl(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(accessUrl, value) }

    suspend fun setArrivedTime(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(arrivedTime, value) }

    suspend fun setBiometric(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(biometric, value) }

    suspend fun setCentralCallDateNow(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(centralCallDateNow, value) }

    suspend fun setDateNow(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(dateNow, value) }

    suspend fun setDriverTotalDetour(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(driverTotalDetour, value) }

    suspend fun setDriverTotalExtra(value: String) =
        withContext<Unit>(Dispatchers.IO) { NXDataStore.save(driverTotalExtra, value) }
}
