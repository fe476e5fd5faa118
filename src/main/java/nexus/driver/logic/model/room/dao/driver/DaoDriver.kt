package nexus.driver.logic.model.room.dao.driver

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.NexusDatabase
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.driver.RoomDriver
import nexus.driver.logic.model.room.entity.driver.RoomLevel
import nexus.driver.logic.model.room.entity.driver.RoomMaster
import nexus.driver.logic.model.room.entity.driver.RoomStatus
import nexus.driver.logic.model.room.entity.driver.RoomVehicle

@Dao
interface DaoDriver : DaoBase<RoomDriver> {

    @Query("DELETE FROM driver")
    fun deleteAll()

    @Query("SELECT * FROM driver")
    fun get(): RoomDriver?

    @Transaction
    fun deleteAndInsert(driver: RoomDriver, level: RoomLevel?, status: RoomStatus?, vehicle: RoomVehicle?, master: List<RoomMaster>) {
        with(NexusDatabase) {
            nexus.driver.logic.model.room.dao.driver.DaoMaster().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoVehicle().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoStatus().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoLevel().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoDriver().deleteAll()

            this@DaoDriver.insert(driver)
            level?.let { nexus.driver.logic.model.room.dao.driver.DaoLevel().insert(it) }
            status?.let { nexus.driver.logic.model.room.dao.driver.DaoStatus().insert(it) }
            vehicle?.let { nexus.driver.logic.model.room.dao.driver.DaoVehicle().insert(it) }
            nexus.driver.logic.model.room.dao.driver.DaoMaster().insert(master)
        }
    }

    @Transaction
    fun deleteAndUpdate(driver: RoomDriver, level: RoomLevel?, status: RoomStatus?, vehicle: RoomVehicle?, master: List<RoomMaster>) {
        with(NexusDatabase) {
            nexus.driver.logic.model.room.dao.driver.DaoMaster().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoVehicle().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoStatus().deleteAll()
            nexus.driver.logic.model.room.dao.driver.DaoLevel().deleteAll()

            this@DaoDriver.update(driver)
            level?.let { nexus.driver.logic.model.room.dao.driver.DaoLevel().insert(it) }
            status?.let { nexus.driver.logic.model.room.dao.driver.DaoStatus().insert(it) }
            vehicle?.let { nexus.driver.logic.model.room.dao.driver.DaoVehicle().insert(it) }
            nexus.driver.logic.model.room.dao.driver.DaoMaster().insert(master)
        }
    }

}
