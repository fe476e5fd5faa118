/*
 * Keeps the driver's settings and trip values in NXDataStore, each under a typed preferences key
 * whose stored name equals the constant's name. Three layers reach the same keys: blocking get and
 * set functions, alias functions that forward to them, and delegated var properties backed by the
 * private Value class. A write through any one layer is therefore read back by the others. Every
 * read and write runs the store call inside runBlocking, so the calling thread waits until that
 * call returns.
 */
package nexus.driver.logic.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import pe.com.dorravio.utils.data.NXDataStore

/**
 * The driver's values kept in [NXDataStore]: the keys, blocking getters and setters, and the same
 * values as properties.
 */
object DriverPreferences {
    /**
     * The string given to each key is the name it is stored under. Changing that string, rather
     * than the val's name, points the key at a different entry, and values saved under the old
     * name are no longer read. The key's type (string, boolean, int or long) fixes what its getter
     * returns and its setter takes.
     */
    val DATE_NOW = stringPreferencesKey("DATE_NOW")
    val MOCKUP = stringPreferencesKey("MOCKUP")
    val WIDGET_BUBBLE = booleanPreferencesKey("WIDGET_BUBBLE")
    /**
     * Stored under "MAX_SOUND" but reached through getSound, setSound and the sound property; no
     * function here carries the MAX_SOUND name.
     */
    val MAX_SOUND = booleanPreferencesKey("MAX_SOUND")
    /**
     * This key and LAST_CALL_OPERATOR on the next line have no get or set function in this object.
     * They are reached only through the driverTotalOther and lastCallOperator properties at the
     * end.
     */
    val DRIVER_TOTAL_OTHER = stringPreferencesKey("DRIVER_TOTAL_OTHER")
    val LAST_CALL_OPERATOR = stringPreferencesKey("LAST_CALL_OPERATOR")
    val MAP_HEAT = booleanPreferencesKey("MAP_HEAT")
    val NAVIGATION = intPreferencesKey("NAVIGATION")
    val FONT = intPreferencesKey("FONT")
    val ZONE_AVAILABLE = booleanPreferencesKey("ZONE_AVAILABLE")
    val ZONE = booleanPreferencesKey("ZONE")
    val QUICK = booleanPreferencesKey("QUICK")
    val BIOMETRIC = stringPreferencesKey("BIOMETRIC")
    val SERVICE_ID = stringPreferencesKey("SERVICE_ID")
    val SELECTED_OFFER_ID = stringPreferencesKey("SELECTED_OFFER_ID")
    val OFFER_ID = stringPreferencesKey("OFFER_ID")
    val SOUND_DATE = stringPreferencesKey("SOUND_DATE")
    val SOUND_SERVICE_DATE = stringPreferencesKey("SOUND_SERVICE_DATE")
    val SERVICE_ONGOING = booleanPreferencesKey("SERVICE_ONGOING")
    val DRIVER_TOTAL_TOLL = stringPreferencesKey("DRIVER_TOTAL_TOLL")
    val DRIVER_TOTAL_PARKING = stringPreferencesKey("DRIVER_TOTAL_PARKING")
    val DRIVER_TOTAL_EXTRA = stringPreferencesKey("DRIVER_TOTAL_EXTRA")
    val DRIVER_TOTAL_STANDBY = stringPreferencesKey("DRIVER_TOTAL_STANDBY")
    val DRIVER_TOTAL_DETOUR = stringPreferencesKey("DRIVER_TOTAL_DETOUR")
    val MAIN_SCREEN = booleanPreferencesKey("MAIN_SCREEN")
    val VERSION_CODE = intPreferencesKey("VERSION_CODE")
    val ACCESS_URL = stringPreferencesKey("ACCESS_URL")
    val DRIVER_URL = stringPreferencesKey("DRIVER_URL")
    /**
     * SERVER_TIME is the only long key; getServerTime, setServerTime and serverTime all use it.
     */
    val SERVER_TIME = longPreferencesKey("SERVER_TIME")
    val SERVICE_ALERT = stringPreferencesKey("SERVICE_ALERT")
    val ENERGY_PERMISSION = booleanPreferencesKey("ENERGY_PERMISSION")
    val ARRIVED_TIME = stringPreferencesKey("ARRIVED_TIME")
    val ON_BOARD_TIME = stringPreferencesKey("ON_BOARD_TIME")
    val NOTES_TTS = booleanPreferencesKey("NOTES_TTS")
    val PREVIOUS_STATUS = intPreferencesKey("PREVIOUS_STATUS")
    val MQTT_SERVICE_STOP = booleanPreferencesKey("MQTT_SERVICE_STOP")
    val GPS_SERVICE_STOP = booleanPreferencesKey("GPS_SERVICE_STOP")
    val CENTRAL_CALL_DATE_NOW = stringPreferencesKey("CENTRAL_CALL_DATE_NOW")
    val SERVICE_CALL_DATE_NOW = stringPreferencesKey("SERVICE_CALL_DATE_NOW")
    val SERVICE_CANCEL = booleanPreferencesKey("SERVICE_CANCEL")
    val SERVER_IP = stringPreferencesKey("SERVER_IP")
    /**
     * Each getter wraps one NXDataStore.get in runBlocking and returns its result unchanged and
     * nullable. Nothing here supplies a default, so callers must handle null themselves.
     */
    fun getAccessUrl(): String? = runBlocking { NXDataStore.get(ACCESS_URL) }
    fun getArrivedTime(): String? = runBlocking { NXDataStore.get(ARRIVED_TIME) }
    fun getBiometric(): String? = runBlocking { NXDataStore.get(BIOMETRIC) }
    fun getCentralCallDateNow(): String? = runBlocking { NXDataStore.get(CENTRAL_CALL_DATE_NOW) }
    fun getDateNow(): String? = runBlocking { NXDataStore.get(DATE_NOW) }
    fun getDriverTotalDetour(): String? = runBlocking { NXDataStore.get(DRIVER_TOTAL_DETOUR) }
    fun getDriverTotalExtra(): String? = runBlocking { NXDataStore.get(DRIVER_TOTAL_EXTRA) }
    fun getDriverTotalParking(): String? = runBlocking { NXDataStore.get(DRIVER_TOTAL_PARKING) }
    fun getDriverTotalStandby(): String? = runBlocking { NXDataStore.get(DRIVER_TOTAL_STANDBY) }
    fun getDriverTotalToll(): String? = runBlocking { NXDataStore.get(DRIVER_TOTAL_TOLL) }
    fun getDriverUrl(): String? = runBlocking { NXDataStore.get(DRIVER_URL) }
    /**
     * Getters of boolean keys return Boolean?, not Boolean, so a check such as getMapHeat() ==
     * true is the form that treats a null result like false.
     */
    fun getEnergyPermission(): Boolean? = runBlocking { NXDataStore.get(ENERGY_PERMISSION) }
    fun getGpsServiceStop(): Boolean? = runBlocking { NXDataStore.get(GPS_SERVICE_STOP) }
    fun getMainScreen(): Boolean? = runBlocking { NXDataStore.get(MAIN_SCREEN) }
    fun getMapHeat(): Boolean? = runBlocking { NXDataStore.get(MAP_HEAT) }
    fun getMqttServiceStop(): Boolean? = runBlocking { NXDataStore.get(MQTT_SERVICE_STOP) }
    fun getNotesTts(): Boolean? = runBlocking { NXDataStore.get(NOTES_TTS) }
    fun getOfferId(): String? = runBlocking { NXDataStore.get(OFFER_ID) }
    fun getOnBoardTime(): String? = runBlocking { NXDataStore.get(ON_BOARD_TIME) }
    fun getPreviousStatus(): Int? = runBlocking { NXDataStore.get(PREVIOUS_STATUS) }
    fun getQuick(): Boolean? = runBlocking { NXDataStore.get(QUICK) }
    fun getSelectedOfferId(): String? = runBlocking { NXDataStore.get(SELECTED_OFFER_ID) }
    fun getServerTime(): Long? = runBlocking { NXDataStore.get(SERVER_TIME) }
    fun getServerIp(): String? = runBlocking { NXDataStore.get(SERVER_IP) }
    fun getServiceAlert(): String? = runBlocking { NXDataStore.get(SERVICE_ALERT) }
    fun getServiceCallDateNow(): String? = runBlocking { NXDataStore.get(SERVICE_CALL_DATE_NOW) }
    fun getServiceCancel(): Boolean? = runBlocking { NXDataStore.get(SERVICE_CANCEL) }
    fun getServiceId(): String? = runBlocking { NXDataStore.get(SERVICE_ID) }
    fun getServiceOngoing(): Boolean? = runBlocking { NXDataStore.get(SERVICE_ONGOING) }
    fun getSound(): Boolean? = runBlocking { NXDataStore.get(MAX_SOUND) }
    fun getSoundDate(): String? = runBlocking { NXDataStore.get(SOUND_DATE) }
    fun getSoundServiceDate(): String? = runBlocking { NXDataStore.get(SOUND_SERVICE_DATE) }
    fun getVersionCode(): Int? = runBlocking { NXDataStore.get(VERSION_CODE) }
    fun getWidgetBubble(): Boolean? = runBlocking { NXDataStore.get(WIDGET_BUBBLE) }
    fun getZone(): Boolean? = runBlocking { NXDataStore.get(ZONE) }
    fun getZoneAvailable(): Boolean? = runBlocking { NXDataStore.get(ZONE_AVAILABLE) }
    /**
     * setAccessUrl, setDriverUrl and setOfferId are the only setter functions with a nullable
     * argument. The others need a non-null value, so a String? must go through one of these three
     * or through a property.
     */
    fun setAccessUrl(value: String?) { runBlocking { NXDataStore.set(ACCESS_URL, value) } }
    /**
     * Each setter wraps one NXDataStore.set in runBlocking and returns only after that call has
     * returned.
     */
    fun setArrivedTime(data: String) { runBlocking { NXDataStore.set(ARRIVED_TIME, data) } }
    fun setBiometric(data: String) { runBlocking { NXDataStore.set(BIOMETRIC, data) } }
    fun setCentralCallDateNow(data: String) { runBlocking { NXDataStore.set(CENTRAL_CALL_DATE_NOW, data) } }
    fun setDateNow(data: String) { runBlocking { NXDataStore.set(DATE_NOW, data) } }
    fun setDriverTotalDetour(data: String) { runBlocking { NXDataStore.set(DRIVER_TOTAL_DETOUR, data) } }
    fun setDriverTotalExtra(data: String) { runBlocking { NXDataStore.set(DRIVER_TOTAL_EXTRA, data) } }
    fun setDriverTotalParking(data: String) { runBlocking { NXDataStore.set(DRIVER_TOTAL_PARKING, data) } }
    fun setDriverTotalStandby(data: String) { runBlocking { NXDataStore.set(DRIVER_TOTAL_STANDBY, data) } }
    fun setDriverTotalToll(data: String) { runBlocking { NXDataStore.set(DRIVER_TOTAL_TOLL, data) } }
    fun setDriverUrl(url: String?) { runBlocking { NXDataStore.set(DRIVER_URL, url) } }
    /**
     * Takes no argument and always writes true. No function or property in this object writes
     * false to ENERGY_PERMISSION.
     */
    fun setEnergyPermission() { runBlocking { NXDataStore.set(ENERGY_PERMISSION, true) } }
    fun setGpsServiceStop(gpsServiceStop: Boolean) { runBlocking { NXDataStore.set(GPS_SERVICE_STOP, gpsServiceStop) } }
    fun setMainScreen(mainScreen: Boolean) { runBlocking { NXDataStore.set(MAIN_SCREEN, mainScreen) } }
    fun setMapHeat(mapHeat: Boolean) { runBlocking { NXDataStore.set(MAP_HEAT, mapHeat) } }
    fun setMqttServiceStop(mqttServiceStop: Boolean) { runBlocking { NXDataStore.set(MQTT_SERVICE_STOP, mqttServiceStop) } }
    fun setNotesTts(notesTts: Boolean) { runBlocking { NXDataStore.set(NOTES_TTS, notesTts) } }
    fun setOfferId(value: String?) { runBlocking { NXDataStore.set(OFFER_ID, value) } }
    fun setOnBoardTime(data: String) { runBlocking { NXDataStore.set(ON_BOARD_TIME, data) } }
    fun setPreviousStatus(previousStatus: Int) { runBlocking { NXDataStore.set(PREVIOUS_STATUS, previousStatus) } }
    fun setQuick(quick: Boolean) { runBlocking { NXDataStore.set(QUICK, quick) } }
    fun setSelectedOfferId(data: String) { runBlocking { NXDataStore.set(SELECTED_OFFER_ID, data) } }
    fun setServerTime(serverTime: Long) { runBlocking { NXDataStore.set(SERVER_TIME, serverTime) } }
    fun setServiceAlert(data: String) { runBlocking { NXDataStore.set(SERVICE_ALERT, data) } }
    fun setServiceCallDateNow(data: String) { runBlocking { NXDataStore.set(SERVICE_CALL_DATE_NOW, data) } }
    fun setServiceCancel(serviceCancel: Boolean) { runBlocking { NXDataStore.set(SERVICE_CANCEL, serviceCancel) } }
    fun setServiceId(data: String) { runBlocking { NXDataStore.set(SERVICE_ID, data) } }
    fun setServiceOngoing(serviceOngoing: Boolean) { runBlocking { NXDataStore.set(SERVICE_ONGOING, serviceOngoing) } }
    fun setSound(sound: Boolean) { runBlocking { NXDataStore.set(MAX_SOUND, sound) } }
    fun setSoundDate(data: String) { runBlocking { NXDataStore.set(SOUND_DATE, data) } }
    fun setSoundServiceDate(data: String) { runBlocking { NXDataStore.set(SOUND_SERVICE_DATE, data) } }
    /**
     * Takes no argument and stores the version code of this build (1420). A later getVersionCode
     * then returns the code of the last build that called this.
     */
    fun setVersionCode() { runBlocking { NXDataStore.set(VERSION_CODE, 1420) } }
    fun setWidgetBubble(enabled: Boolean) { runBlocking { NXDataStore.set(WIDGET_BUBBLE, enabled) } }
    fun setZone(enabled: Boolean) { runBlocking { NXDataStore.set(ZONE, enabled) } }
    fun setZoneAvailable(enabled: Boolean) { runBlocking { NXDataStore.set(ZONE_AVAILABLE, enabled) } }
    /**
     * These three declare no return type, so each returns whatever NXDataStore.get gives for a
     * string key (MOCKUP) or an int key (FONT, NAVIGATION). A change to that signature changes
     * theirs. None of the three has a setter or property in this object.
     */
    fun getMockup() = runBlocking { NXDataStore.get(MOCKUP) }
    fun getFont() = runBlocking { NXDataStore.get(FONT) }
    fun getNavigation() = runBlocking { NXDataStore.get(NAVIGATION) }

    /** The stored biometric login's email, as setBiometric keeps it. */
    fun getBiometricEmail(): String? = getBiometric()
    /**
     * Alias of setVersionCode, writing the same constant 1420 to VERSION_CODE. For example,
     * saveVersionCode() followed by a read of versionCode gives 1420.
     */
    fun saveVersionCode() = setVersionCode()
    /** The id of the service whose alert is open ("" when none). */
    fun addServiceId(serviceId: String) = setServiceAlert(serviceId)
    /**
     * getWidget and setWidget forward to the WIDGET_BUBBLE functions, so they share state with the
     * widgetBubble property.
     */
    fun getWidget(): Boolean? = getWidgetBubble()
    fun setWidget(enabled: Boolean) = setWidgetBubble(enabled)
    /**
     * The amount aliases use the same DRIVER_TOTAL_* keys as the getDriverTotal* functions.
     * Amounts are kept as strings, and nothing here parses or checks them.
     */
    fun getTollAmount(): String? = getDriverTotalToll()
    fun getParkingAmount(): String? = getDriverTotalParking()
    fun getExtraAmount(): String? = getDriverTotalExtra()
    fun getStandbyAmount(): String? = getDriverTotalStandby()
    fun getDetourAmount(): String? = getDriverTotalDetour()
    /**
     * For parking, extra and detour there are two setter aliases each. For example,
     * setParking("5") and setParkingAmount("5") both write DRIVER_TOTAL_PARKING, and
     * getParkingAmount() then returns "5".
     */
    fun setTollAmount(amount: String) = setDriverTotalToll(amount)
    fun setParkingAmount(amount: String) = setDriverTotalParking(amount)
    fun setExtraAmount(amount: String) = setDriverTotalExtra(amount)
    fun setStandbyAmount(amount: String) = setDriverTotalStandby(amount)
    fun setDetourAmount(amount: String) = setDriverTotalDetour(amount)
    /**
     * Shorter aliases exist only for parking, extra and detour, not for toll or standby.
     */
    fun setParking(amount: String) = setDriverTotalParking(amount)
    fun setExtra(amount: String) = setDriverTotalExtra(amount)
    fun setDetour(amount: String) = setDriverTotalDetour(amount)

    // Property-style access to the same values (the accessors get other JVM names than the functions above).
    @get:JvmName("accessUrlValue") @set:JvmName("accessUrlValue") var accessUrl by Value(ACCESS_URL)
    /**
     * Without the rename, arrivedTime's JVM getter would be getArrivedTime() with the same
     * signature as the function above, a platform declaration clash. The setter is renamed for the
     * same reason, because String and String? erase to one JVM type.
     */
    @get:JvmName("arrivedTimeValue") @set:JvmName("arrivedTimeValue") var arrivedTime by Value(ARRIVED_TIME)
    @get:JvmName("dateNowValue") @set:JvmName("dateNowValue") var dateNow by Value(DATE_NOW)
    @get:JvmName("driverTotalDetourValue") @set:JvmName("driverTotalDetourValue") var driverTotalDetour by Value(DRIVER_TOTAL_DETOUR)
    @get:JvmName("driverTotalExtraValue") @set:JvmName("driverTotalExtraValue") var driverTotalExtra by Value(DRIVER_TOTAL_EXTRA)
    @get:JvmName("driverTotalParkingValue") @set:JvmName("driverTotalParkingValue") var driverTotalParking by Value(DRIVER_TOTAL_PARKING)
    @get:JvmName("driverTotalStandbyValue") @set:JvmName("driverTotalStandbyValue") var driverTotalStandby by Value(DRIVER_TOTAL_STANDBY)
    @get:JvmName("driverTotalTollValue") @set:JvmName("driverTotalTollValue") var driverTotalToll by Value(DRIVER_TOTAL_TOLL)
    @get:JvmName("driverUrlValue") @set:JvmName("driverUrlValue") var driverUrl by Value(DRIVER_URL)
    /**
     * Boolean properties are renamed as well, since the getter would otherwise clash with
     * getGpsServiceStop().
     */
    @get:JvmName("gpsServiceStopValue") @set:JvmName("gpsServiceStopValue") var gpsServiceStop by Value(GPS_SERVICE_STOP)
    @get:JvmName("mainScreenValue") @set:JvmName("mainScreenValue") var mainScreen by Value(MAIN_SCREEN)
    @get:JvmName("mapHeatValue") @set:JvmName("mapHeatValue") var mapHeat by Value(MAP_HEAT)
    @get:JvmName("mqttServiceStopValue") @set:JvmName("mqttServiceStopValue") var mqttServiceStop by Value(MQTT_SERVICE_STOP)
    @get:JvmName("notesTtsValue") @set:JvmName("notesTtsValue") var notesTts by Value(NOTES_TTS)
    @get:JvmName("offerIdValue") @set:JvmName("offerIdValue") var offerId by Value(OFFER_ID)
    @get:JvmName("onBoardTimeValue") @set:JvmName("onBoardTimeValue") var onBoardTime by Value(ON_BOARD_TIME)
    /**
     * The type Int? is inferred from the int key through Value<T>, so a read may give null and
     * assigning null passes null to NXDataStore.set.
     */
    @get:JvmName("previousStatusValue") @set:JvmName("previousStatusValue") var previousStatus by Value(PREVIOUS_STATUS)
    @get:JvmName("quickValue") @set:JvmName("quickValue") var quick by Value(QUICK)
    @get:JvmName("selectedOfferIdValue") @set:JvmName("selectedOfferIdValue") var selectedOfferId by Value(SELECTED_OFFER_ID)
    @get:JvmName("serverTimeValue") @set:JvmName("serverTimeValue") var serverTime by Value(SERVER_TIME)
    @get:JvmName("serviceCallDateNowValue") @set:JvmName("serviceCallDateNowValue") var serviceCallDateNow by Value(SERVICE_CALL_DATE_NOW)
    @get:JvmName("serviceCancelValue") @set:JvmName("serviceCancelValue") var serviceCancel by Value(SERVICE_CANCEL)
    @get:JvmName("serviceIdValue") @set:JvmName("serviceIdValue") var serviceId by Value(SERVICE_ID)
    @get:JvmName("serviceOngoingValue") @set:JvmName("serviceOngoingValue") var serviceOngoing by Value(SERVICE_ONGOING)
    @get:JvmName("soundDateValue") @set:JvmName("soundDateValue") var soundDate by Value(SOUND_DATE)
    @get:JvmName("soundServiceDateValue") @set:JvmName("soundServiceDateValue") var soundServiceDate by Value(SOUND_SERVICE_DATE)
    /**
     * Reads 1420 after setVersionCode or saveVersionCode. Assigning another number here overwrites
     * it, and a later setVersionCode writes 1420 again.
     */
    @get:JvmName("versionCodeValue") @set:JvmName("versionCodeValue") var versionCode by Value(VERSION_CODE)
    @get:JvmName("widgetBubbleValue") @set:JvmName("widgetBubbleValue") var widgetBubble by Value(WIDGET_BUBBLE)
    @get:JvmName("zoneValue") @set:JvmName("zoneValue") var zone by Value(ZONE)
    @get:JvmName("zoneAvailableValue") @set:JvmName("zoneAvailableValue") var zoneAvailable by Value(ZONE_AVAILABLE)
    /**
     * Uses MAX_SOUND, the same key as getSound and setSound, and is renamed because its getter
     * would otherwise be getSound().
     */
    @get:JvmName("soundValue") @set:JvmName("soundValue") var sound by Value(MAX_SOUND)
    /**
     * No function here is named getDriverTotalOther or getLastCallOperator, so these two need no
     * JVM rename. Adding such a function would make one necessary.
     */
    var driverTotalOther by Value(DRIVER_TOTAL_OTHER)
    var lastCallOperator by Value(LAST_CALL_OPERATOR)

    /** A value kept under its key; null clears it. */
    private class Value<T>(private val key: Preferences.Key<T>) : ReadWriteProperty<Any, T?> {
        // Ignores thisRef and property and reads the key again on each access. Value keeps no
        // copy, so reading a property twice makes two blocking store reads, which can differ if a
        // write came in between.
        override fun getValue(thisRef: Any, property: KProperty<*>): T? = runBlocking { NXDataStore.get(key) }
        // The property type is T?, so assigning null hands null to NXDataStore.set under the same
        // key the matching set function uses.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            // runBlocking makes an assignment such as quick = true finish its store call before
            // the next statement runs.
            runBlocking { NXDataStore.set(key, value) }
        }
    }
}
