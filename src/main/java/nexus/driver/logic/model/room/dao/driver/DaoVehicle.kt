/*
 * Room DAO for the vehicle table; get() returns its first row or null, and DaoDriver clears and
 * refills it.
 */
package nexus.driver.logic.model.room.dao.driver

import androidx.room.Dao
import androidx.room.Query
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.driver.RoomVehicle

@Dao
interface DaoVehicle: DaoBase<RoomVehicle> {

    @Query("DELETE FROM vehicle")
    fun deleteAll()

    @Query("SELECT * FROM vehicle")
    fun get(): RoomVehicle?

}
