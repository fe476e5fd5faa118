package nexus.driver.logic.util

import pe.com.dorravio.utils.data.NXDataStore

/**
 * Holds no state of its own. Every getter reads its key from NXDataStore again on each call, so
 * separate instances always see the same stored values.
 */
class DriverPreferences() {
    suspend fun getServerTime() = NXDataStore.get(serverTime)

    suspend fun getSound() = NXDataStore.get(maxSound)

    suspend fun getServiceId(): String = NXDataStore.get(serviceId)

    suspend fun getOfferId(): String = NXDataStore.get(offerId)

    suspend fun getPreviousStatus() = NXDataStore.get(previousStatus)

    suspend fun getNotesTts(): Boolean = NXDataStore.get(notesTts)

    suspend fun getServiceAlert(): String = NXDataStore.get(serviceAlert)

    suspend fun getSelectedOfferId(): String = NXDataStore.get(selectedOfferId)

    suspend fun getServiceOngoing() = NXDataStore.get(serviceOngoing)

    suspend fun getServiceCancel() = NXDataStore.get(serviceCancel)

    suspend fun getQuick() = NXDataStore.get(quick)

    suspend fun getServiceCallDateNow(): String = NXDataStore.get(serviceCallDateNow)

    suspend fun getOnBoardTime(): String = NXDataStore.get(onBoardTime)
}
