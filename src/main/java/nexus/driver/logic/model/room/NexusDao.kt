/*
 * Gives the rest of the app one place to read and write its local database. Setters turn network
 * beans into entities with toEntity and hand them to the matching DAO, mostly through
 * deleteAndInsert. Getters read rows back directly. deleteService also resets the ongoing-service
 * values kept in DriverPreferences before it removes the service rows. Every call uses the same
 * database handle, which is fetched once.
 */
package nexus.driver.logic.model.room

import nexus.driver.logic.model.bean.access.BeanDeviceResponse
import nexus.driver.logic.model.bean.access.BeanMasterResponse
import nexus.driver.logic.model.bean.access.BeanZonePolygon
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.dto.toEntity
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.model.room.entity.device.RoomDevice
import nexus.driver.logic.model.room.entity.driver.RoomDriver
import nexus.driver.logic.model.room.entity.driver.RoomMaster
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.logic.model.room.entity.driver.RoomVehicle
import nexus.driver.logic.model.room.entity.location.RoomLocation
import nexus.driver.logic.model.room.entity.message.RoomMessage
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.model.room.entity.zone.RoomZone
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.utils.date.NXDateTime

object NexusDao {

    /**
     * A Kotlin object initialises on first use, so the database is resolved on the first NexusDao
     * call and reused afterwards.
     */
    private val db = NexusDatabase.getDatabase()

    fun setDevice(bean: BeanDeviceResponse) = db.DaoDevice().deleteAndInsert(bean.toEntity())
    /**
     * The token is written onto the caller's own RoomDevice instance before it is stored, so that
     * instance carries the new token afterwards too.
     */
    fun setDevice(bean: RoomDevice, token: String) = db.DaoDevice().deleteAndInsert(bean.also { it.notificationToken = token })

    fun deleteDataMaster() = db.deleteDatabase()
    fun deleteDevice() = db.deleteDevice()

    // Limpia las preferencias del servicio en curso y lo elimina de la base de datos
    fun deleteService() {
        DriverPreferences.dateNow
        // Empty strings are written rather than removing the keys, so readers see "" for these
        // values once a service is cleared.
        DriverPreferences.serviceId = ""
        DriverPreferences.arrivedTime = ""
        DriverPreferences.onBoardTime = ""
        DriverPreferences.driverTotalToll = ""
        DriverPreferences.driverTotalParking = ""
        DriverPreferences.driverTotalExtra = ""
        DriverPreferences.driverTotalDetour = ""
        DriverPreferences.driverTotalOther = ""
        DriverPreferences.setNotesTts(false)
        DriverPreferences.previousStatus = -1
        db.deleteService()
    }

    fun getDevice(): RoomDevice? = db.DaoDevice().get()
    fun getDriver(): RoomDriver? = db.DaoDriver().get()
    fun getLocation(): RoomLocation? = db.DaoLocation().get()
    fun getMessages(): List<RoomMessage>? = db.DaoMessage().get()
    fun getMessagesClosed(): List<RoomMaster>? = db.DaoMaster().get("messagesClosed")
    /**
     * Fetches the raw row with get() and passes it back into the DAO's getService. A missing row
     * goes in as null.
     */
    fun getService(): RoomService? = db.DaoService().run { getService(roomService = get()) }
    fun getStatus(): RoomStatus? = db.DaoStatus().get()
    fun getVehicle(): RoomVehicle? = db.DaoVehicle().get()
    /**
     * A null zoneId skips the query entirely and yields null.
     */
    fun getZone(zoneId: Int?): RoomZone? = zoneId?.let { db.DaoZone().getById(it) }
    fun getZones(): List<RoomZone>? = db.DaoZone().get()

    // Property-style access to the same rows (the accessors get other JVM names than the functions above).
    @get:JvmName("deviceValue") val device: RoomDevice? get() = getDevice()
    /**
     * None of these properties cache anything. Each read runs its query again, so two reads can
     * return different rows.
     */
    @get:JvmName("driverValue") val driver: RoomDriver? get() = getDriver()
    @get:JvmName("locationValue") val location: RoomLocation? get() = getLocation()
    @get:JvmName("serviceValue") val service: RoomService? get() = getService()
    @get:JvmName("statusValue") val status: RoomStatus? get() = getStatus()
    @get:JvmName("vehicleValue") val vehicle: RoomVehicle? get() = getVehicle()

    fun setConfiguration(bean: BeanMasterResponse) {
        // A null configuration list leaves stored configuration untouched, and null entries inside
        // the list are dropped. An empty list still reaches deleteAndInsert.
        bean.configuration?.let { mConfiguration ->
            db.DaoConfiguration().deleteAndInsert(mConfiguration.mapNotNull { it?.toEntity() })
        }
    }

    /**
     * Level, status and vehicle become null when their source in the bean is missing. All five
     * entities go to the DAO in one call.
     */
    fun setDriver(bean: BeanDriver) {
        val driver = bean.toEntity()
        val level = bean.level?.toEntity()
        val status = bean.currentState?.statusType?.toEntity()
        val vehicle = bean.currentState?.vehicle?.toEntity()
        val master = mutableListOf<RoomMaster>().apply {
            // masterData maps a key to a list, and each item is converted together with its key.
            // For example, the key "messagesClosed" with two items gives two RoomMaster rows,
            // which is what getMessagesClosed reads.
            bean.masterData?.forEach { (key, value) -> addAll(value.map { it.toEntity(key) }) }
        }
        db.DaoDriver().deleteAndInsert(driver, level, status, vehicle, master)
    }

    /**
     * The row is stamped with the current UTC time from NXDateTime, not a time supplied by the
     * caller.
     */
    fun setLocation(latitude: Double, longitude: Double, origen: String?) = db.DaoLocation().deleteAndInsert(
        RoomLocation(
            date = NXDateTime.dateUTC(),
            latitude = latitude,
            longitude = longitude,
            origen = origen))

    fun setMessages(bean: List<BeanMessageResponse>) = db.DaoMessage().deleteAndInsert(bean.map { it.toEntity() })

    fun setService(bean: BeanOngoing) = bean.toEntity().run { db.DaoService().deleteAndInsert(this) }
    /**
     * Only the id is meaningful here; the second field is always stored as an empty string.
     */
    fun setStatusDriver(id: Int) = RoomStatus(id, "").let { db.DaoStatus().deleteAndInsert(it) }
    /**
     * This is the only set method here that goes through getAndUpdate instead of deleteAndInsert,
     * and it is keyed by serviceId.
     */
    fun setStatusService(serviceId: String, statusId: Int) = db.DaoServiceStatus().getAndUpdate(serviceId, statusId)
    fun setZone(bean: List<BeanZonePolygon>) = db.DaoZone().deleteAndInsert(bean.map { it.toEntity() })

    fun updateConfiguration(configuration: RoomConfiguration) = db.DaoConfiguration().update(configuration)
    /**
     * Builds the same five entities as setDriver but passes them to deleteAndUpdate. Keep both
     * mapping blocks in step when BeanDriver changes.
     */
    fun updateDriver(bean: BeanDriver) {
        val driver = bean.toEntity()
        val level = bean.level?.toEntity()
        val status = bean.currentState?.statusType?.toEntity()
        val vehicle = bean.currentState?.vehicle?.toEntity()
        val master = mutableListOf<RoomMaster>().apply {
            bean.masterData?.forEach { (key, value) -> addAll(value.map { it.toEntity(key) }) }
        }
        db.DaoDriver().deleteAndUpdate(driver, level, status, vehicle, master)
    }

}
