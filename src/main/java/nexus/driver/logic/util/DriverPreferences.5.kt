package nexus.driver.logic.util

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import pe.com.dorravio.utils.data.NXDataStore

/** Blocking accessors for the driver's values kept in [NXDataStore]. */
object DriverPreferences {
    /**
     * The string passed to each key factory is the name the value is stored under. Renaming a
     * string leaves values saved under the old name unreadable through these accessors. Giving two
     * keys the same name with different types makes them collide.
     */
    private val dateNow = stringPreferencesKey("DATE_NOW")
    private val mockup = stringPreferencesKey("MOCKUP")
    private val widgetBubble = booleanPreferencesKey("WIDGET_BUBBLE")
    private val maxSound = booleanPreferencesKey("MAX_SOUND")
    private val mapHeat = booleanPreferencesKey("MAP_HEAT")
    private val navigation = intPreferencesKey("NAVIGATION")
    private val font = intPreferencesKey("FONT")
    private val zoneAvailable = booleanPreferencesKey("ZONE_AVAILABLE")
    private val zone = booleanPreferencesKey("ZONE")
    private val quick = booleanPreferencesKey("QUICK")
    private val biometric = stringPreferencesKey("BIOMETRIC")
    private val serviceId = stringPreferencesKey("SERVICE_ID")
    private val selectedOfferId = stringPreferencesKey("SELECTED_OFFER_ID")
    private val offerId = stringPreferencesKey("OFFER_ID")
    private val soundDate = stringPreferencesKey("SOUND_DATE")
    private val soundServiceDate = stringPreferencesKey("SOUND_SERVICE_DATE")
    private val serviceOngoing = booleanPreferencesKey("SERVICE_ONGOING")
    /**
     * The driver totals are kept as strings, and no number parsing or formatting happens in this
     * object.
     */
    private val driverTotalToll = stringPreferencesKey("DRIVER_TOTAL_TOLL")
    private val driverTotalParking = stringPreferencesKey("DRIVER_TOTAL_PARKING")
    private val driverTotalExtra = stringPreferencesKey("DRIVER_TOTAL_EXTRA")
    private val driverTotalStandby = stringPreferencesKey("DRIVER_TOTAL_STANDBY")
    private val driverTotalDetour = stringPreferencesKey("DRIVER_TOTAL_DETOUR")
    private val mainScreen = booleanPreferencesKey("MAIN_SCREEN")
    private val versionCode = intPreferencesKey("VERSION_CODE")
    private val accessUrl = stringPreferencesKey("ACCESS_URL")
    private val driverUrl = stringPreferencesKey("DRIVER_URL")
    /**
     * Server time is the only value here stored as a Long.
     */
    private val serverTime = longPreferencesKey("SERVER_TIME")
    private val serviceAlert = stringPreferencesKey("SERVICE_ALERT")
    private val energyPermission = booleanPreferencesKey("ENERGY_PERMISSION")
    private val arrivedTime = stringPreferencesKey("ARRIVED_TIME")
    private val onBoardTime = stringPreferencesKey("ON_BOARD_TIME")
    private val notesTts = booleanPreferencesKey("NOTES_TTS")
    private val previousStatus = intPreferencesKey("PREVIOUS_STATUS")
    private val mqttServiceStop = booleanPreferencesKey("MQTT_SERVICE_STOP")
    private val gpsServiceStop = booleanPreferencesKey("GPS_SERVICE_STOP")
    private val centralCallDateNow = stringPreferencesKey("CENTRAL_CALL_DATE_NOW")
    private val serviceCallDateNow = stringPreferencesKey("SERVICE_CALL_DATE_NOW")
    private val serviceCancel = booleanPreferencesKey("SERVICE_CANCEL")
    /**
     * Getters return nullable types, so callers must handle a null result as well as a stored
     * value.
     */
    fun getAccessUrl(): String? = runBlocking { NXDataStore.get(accessUrl) }
    fun getArrivedTime(): String? = runBlocking { NXDataStore.get(arrivedTime) }
    fun getBiometric(): String? = runBlocking { NXDataStore.get(biometric) }
    fun getCentralCallDateNow(): String? = runBlocking { NXDataStore.get(centralCallDateNow) }
    fun getDateNow(): String? = runBlocking { NXDataStore.get(dateNow) }
    fun getDriverTotalDetour(): String? = runBlocking { NXDataStore.get(driverTotalDetour) }
    fun getDriverTotalExtra(): String? = runBlocking { NXDataStore.get(driverTotalExtra) }
    fun getDriverTotalParking(): String? = runBlocking { NXDataStore.get(driverTotalParking) }
    fun getDriverTotalStandby(): String? = runBlocking { NXDataStore.get(driverTotalStandby) }
    fun getDriverTotalToll(): String? = runBlocking { NXDataStore.get(driverTotalToll) }
    fun getDriverUrl(): String? = runBlocking { NXDataStore.get(driverUrl) }
    fun getEnergyPermission(): Boolean? = runBlocking { NXDataStore.get(energyPermission) }
    fun getGpsServiceStop(): Boolean? = runBlocking { NXDataStore.get(gpsServiceStop) }
    fun getMainScreen(): Boolean? = runBlocking { NXDataStore.get(mainScreen) }
    fun getMapHeat(): Boolean? = runBlocking { NXDataStore.get(mapHeat) }
    fun getMqttServiceStop(): Boolean? = runBlocking { NXDataStore.get(mqttServiceStop) }
    fun getNotesTts(): Boolean? = runBlocking { NXDataStore.get(notesTts) }
    fun getOfferId(): String? = runBlocking { NXDataStore.get(offerId) }
    fun getOnBoardTime(): String? = runBlocking { NXDataStore.get(onBoardTime) }
    fun getPreviousStatus(): Int? = runBlocking { NXDataStore.get(previousStatus) }
    fun getQuick(): Boolean? = runBlocking { NXDataStore.get(quick) }
    fun getSelectedOfferId(): String? = runBlocking { NXDataStore.get(selectedOfferId) }
    fun getServerTime(): Long? = runBlocking { NXDataStore.get(serverTime) }
    fun getServiceAlert(): String? = runBlocking { NXDataStore.get(serviceAlert) }
    fun getServiceCallDateNow(): String? = runBlocking { NXDataStore.get(serviceCallDateNow) }
    fun getServiceCancel(): Boolean? = runBlocking { NXDataStore.get(serviceCancel) }
    fun getServiceId(): String? = runBlocking { NXDataStore.get(serviceId) }
    fun getServiceOngoing(): Boolean? = runBlocking { NXDataStore.get(serviceOngoing) }
    fun getSound(): Boolean? = runBlocking { NXDataStore.get(maxSound) }
    fun getSoundDate(): String? = runBlocking { NXDataStore.get(soundDate) }
    fun getSoundServiceDate(): String? = runBlocking { NXDataStore.get(soundServiceDate) }
    fun getVersionCode(): Int? = runBlocking { NXDataStore.get(versionCode) }
    fun getWidgetBubble(): Boolean? = runBlocking { NXDataStore.get(widgetBubble) }
    fun getZone(): Boolean? = runBlocking { NXDataStore.get(zone) }
    fun getZoneAvailable(): Boolean? = runBlocking { NXDataStore.get(zoneAvailable) }
    /**
     * Along with setDriverUrl and setOfferId, this is one of the only setters that accepts null.
     * Every other setter requires a non-null value.
     */
    fun setAccessUrl(value: String?) { runBlocking { NXDataStore.set(accessUrl, value) } }
    fun setArrivedTime(data: String) { runBlocking { NXDataStore.set(arrivedTime, data) } }
    fun setBiometric(data: String) { runBlocking { NXDataStore.set(biometric, data) } }
    fun setCentralCallDateNow(data: String) { runBlocking { NXDataStore.set(centralCallDateNow, data) } }
    fun setDateNow(data: String) { runBlocking { NXDataStore.set(dateNow, data) } }
    fun setDriverTotalDetour(data: String) { runBlocking { NXDataStore.set(driverTotalDetour, data) } }
    fun setDriverTotalExtra(data: String) { runBlocking { NXDataStore.set(driverTotalExtra, data) } }
    fun setDriverTotalParking(data: String) { runBlocking { NXDataStore.set(driverTotalParking, data) } }
    fun setDriverTotalStandby(data: String) { runBlocking { NXDataStore.set(driverTotalStandby, data) } }
    fun setDriverTotalToll(data: String) { runBlocking { NXDataStore.set(driverTotalToll, data) } }
    fun setDriverUrl(url: String?) { runBlocking { NXDataStore.set(driverUrl, url) } }
    /**
     * Always writes true, so this object has no call that sets the flag back to false.
     */
    fun setEnergyPermission() { runBlocking { NXDataStore.set(energyPermission, true) } }
    /**
     * The parameter shadows the key property of the same name, so the key needs the qualified
     * this@DriverPreferences. An unqualified name would pass the Boolean value where the
     * preferences key is expected.
     */
    fun setGpsServiceStop(gpsServiceStop: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.gpsServiceStop, gpsServiceStop) } }
    fun setMainScreen(mainScreen: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.mainScreen, mainScreen) } }
    fun setMapHeat(mapHeat: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.mapHeat, mapHeat) } }
    fun setMqttServiceStop(mqttServiceStop: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.mqttServiceStop, mqttServiceStop) } }
    fun setNotesTts(notesTts: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.notesTts, notesTts) } }
    fun setOfferId(value: String?) { runBlocking { NXDataStore.set(offerId, value) } }
    fun setOnBoardTime(data: String) { runBlocking { NXDataStore.set(onBoardTime, data) } }
    fun setPreviousStatus(previousStatus: Int) { runBlocking { NXDataStore.set(this@DriverPreferences.previousStatus, previousStatus) } }
    fun setQuick(quick: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.quick, quick) } }
    fun setSelectedOfferId(data: String) { runBlocking { NXDataStore.set(selectedOfferId, data) } }
    fun setServerTime(serverTime: Long) { runBlocking { NXDataStore.set(this@DriverPreferences.serverTime, serverTime) } }
    fun setServiceAlert(data: String) { runBlocking { NXDataStore.set(serviceAlert, data) } }
    fun setServiceCallDateNow(data: String) { runBlocking { NXDataStore.set(serviceCallDateNow, data) } }
    fun setServiceCancel(serviceCancel: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.serviceCancel, serviceCancel) } }
    fun setServiceId(data: String) { runBlocking { NXDataStore.set(serviceId, data) } }
    fun setServiceOngoing(serviceOngoing: Boolean) { runBlocking { NXDataStore.set(this@DriverPreferences.serviceOngoing, serviceOngoing) } }
    /**
     * The sound accessors read and write the MAX_SOUND key, not a key named after "sound".
     */
    fun setSound(sound: Boolean) { runBlocking { NXDataStore.set(maxSound, sound) } }
    fun setSoundDate(data: String) { runBlocking { NXDataStore.set(soundDate, data) } }
    fun setSoundServiceDate(data: String) { runBlocking { NXDataStore.set(soundServiceDate, data) } }
    /**
     * Takes no argument and stores the version code of the running build. A later getVersionCode
     * then returns the code of the last build that called this.
     */
    fun setVersionCode() { runBlocking { NXDataStore.set(versionCode, BuildConfig.VERSION_CODE) } }
    fun setWidgetBubble(enabled: Boolean) { runBlocking { NXDataStore.set(widgetBubble, enabled) } }
    fun setZone(enabled: Boolean) { runBlocking { NXDataStore.set(zone, enabled) } }
    fun setZoneAvailable(enabled: Boolean) { runBlocking { NXDataStore.set(zoneAvailable, enabled) } }
}
