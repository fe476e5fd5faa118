package nexus.driver.logic.util

import kotlinx.coroutines.runBlocking
import pe.com.dorravio.utils.data.NXDataStore

/**
 * Synchronous getters over NXDataStore, for callers that cannot suspend.
 */
object DriverPreferences {

    /**
     * Each getter wraps the read in runBlocking, so the calling thread waits until NXDataStore.get
     * returns, and every call does a fresh read.
     */
    fun getDriverTotalParking() = runBlocking { NXDataStore.get(driverTotalParking) }
    fun getDriverTotalToll() = runBlocking { NXDataStore.get(driverTotalToll) }
    fun getDriverTotalStandby() = runBlocking { NXDataStore.get(driverTotalStandby) }
    fun getDriverUrl() = runBlocking { NXDataStore.get(driverUrl) }
    fun getDriverTotalExtra() = runBlocking { NXDataStore.get(driverTotalExtra) }
    fun getMqttServiceStop() = runBlocking { NXDataStore.get(mqttServiceStop) }
    fun getGpsServiceStop() = runBlocking { NXDataStore.get(gpsServiceStop) }
    fun getEnergyPermission() = runBlocking { NXDataStore.get(energyPermission) }
    fun getMockup() = runBlocking { NXDataStore.get(mockup) }
    fun getMainScreen() = runBlocking { NXDataStore.get(mainScreen) }
    fun getMapHeat() = runBlocking { NXDataStore.get(mapHeat) }
    fun getFont() = runBlocking { NXDataStore.get(font) }
    fun getNavigation() = runBlocking { NXDataStore.get(navigation) }
}
