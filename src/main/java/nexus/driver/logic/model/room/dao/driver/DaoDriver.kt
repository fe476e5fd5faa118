/*
 * Room DAO for the driver row plus the level, status, vehicle and master tables saved with it.
 * Each write method clears those four tables in one transaction and refills them; deleteAndInsert
 * also replaces the driver row, while deleteAndUpdate updates it in place.
 */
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
        with(NexusDatabase.database) {
            DaoMaster().deleteAll()
            DaoVehicle().deleteAll()
            DaoStatus().deleteAll()
            DaoLevel().deleteAll()
            DaoDriver().deleteAll()

            this@DaoDriver.insert(driver)
            // A null level, status or vehicle leaves its table empty; an empty master list inserts
            // nothing.
            level?.let { DaoLevel().insert(it) }
            status?.let { DaoStatus().insert(it) }
            vehicle?.let { DaoVehicle().insert(it) }
            DaoMaster().insert(master)
        }
    }

    @Transaction
    fun deleteAndUpdate(driver: RoomDriver, level: RoomLevel?, status: RoomStatus?, vehicle: RoomVehicle?, master: List<RoomMaster>) {
        with(NexusDatabase.database) {
            DaoMaster().deleteAll()
            DaoVehicle().deleteAll()
            DaoStatus().deleteAll()
            DaoLevel().deleteAll()

            // Update touches only a driver row with the same primary key; with none, nothing is
            // written, but the related tables are still replaced.
            this@DaoDriver.update(driver)
            level?.let { DaoLevel().insert(it) }
            status?.let { DaoStatus().insert(it) }
            vehicle?.let { DaoVehicle().insert(it) }
            DaoMaster().insert(master)
        }
    }

}
