package nexus.driver.logic.util

import kotlinx.coroutines.runBlocking
import pe.com.dorravio.utils.data.NXDataStore

/**
 * Each setter stores one value under its own key as a separate write, so calling several setters
 * in a row is not one atomic update.
 */
class DriverPreferences {

    fun setOfferId(offerId: String) {
        // runBlocking makes each setter synchronous: it returns only after NXDataStore.save
        // completes and blocks the calling thread meanwhile, so avoid calling these setters on the
        // main thread.
        runBlocking {
            NXDataStore.save(OFFER_ID, offerId)
        }
    }

    fun setOnBoardTime(onBoardTime: String) {
        runBlocking {
            NXDataStore.save(ON_BOARD_TIME, onBoardTime)
        }
    }

    fun setPreviousStatus(previousStatus: Int) {
        runBlocking {
            NXDataStore.save(PREVIOUS_STATUS, previousStatus)
        }
    }

    fun setQuick(quick: Boolean) {
        runBlocking {
            NXDataStore.save(QUICK, quick)
        }
    }

    fun setSelectedOfferId(selectedOfferId: String) {
        runBlocking {
            NXDataStore.save(SELECTED_OFFER_ID, selectedOfferId)
        }
    }

    fun setServerTime(serverTime: Long) {
        runBlocking {
            NXDataStore.save(SERVER_TIME, serverTime)
        }
    }

    fun setServiceAlert(serviceAlert: String) {
        runBlocking {
            NXDataStore.save(SERVICE_ALERT, serviceAlert)
        }
    }

    /**
     * Saves the caller's string unchanged; no current time is read here.
     */
    fun setServiceCallDateNow(serviceCallDate: String) {
        runBlocking {
            NXDataStore.save(SERVICE_CALL_DATE_NOW, serviceCallDate)
        }
    }

    fun setServiceCancel(serviceCancel: Boolean) {
        runBlocking {
            NXDataStore.save(SERVICE_CANCEL, serviceCancel)
        }
    }

    fun setServiceId(serviceId: String) {
        runBlocking {
            NXDataStore.save(SERVICE_ID, serviceId)
        }
    }

    fun setServiceOngoing(serviceOngoing: Boolean) {
        runBlocking {
            NXDataStore.save(SERVICE_ONGOING, serviceOngoing)
        }
    }

    fun setSound(sound: Boolean) {
        runBlocking {
            NXDataStore.save(SOUND, sound)
        }
    }

    fun setSoundDate(soundDate: String) {
        runBlocking {
            NXDataStore.save(SOUND_DATE, soundDate)
        }
    }
}
