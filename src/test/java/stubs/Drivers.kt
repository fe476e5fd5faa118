package stubs

import nexus.driver.logic.model.bean.access.common.BeanDetail
import nexus.driver.logic.model.bean.access.common.BeanVehicle
import nexus.driver.logic.model.bean.common.BeanDriver
import nexus.driver.logic.model.bean.common.BeanDriverCurrentState
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration
import nexus.driver.logic.util.DriverPreferences

/**
 * Seeded driver1 as the app stores it at login, against the stand-in: off shift with its vehicle 501, parked in Miraflores,
 * and free to change status without MQTT; [cellPhone] is the phone as this device last read it.
 */
fun storeDriver1(cellPhone: String? = null) {
    DriverPreferences.accessUrl = StubServer.accessUrl
    DriverPreferences.driverUrl = StubServer.driverUrl
    NexusDao.setDriver(BeanDriver(id = "DRV-0001", code = "C-0001", firstName = "Carlos", firstLastName = "Quispe", cellPhone = cellPhone,
        currentState = BeanDriverCurrentState(statusType = BeanDetail(15, "OFFLINE"), vehicle = BeanVehicle(id = 501, code = "V-0501"))))
    NexusDao.setLocation(-12.12, -77.03, "TEST")
    NexusDatabase.getDatabase().DaoConfiguration().deleteAndInsert(listOf(RoomConfiguration("PAR_MQTT_NOT_MANDATORY", "1")))
}
