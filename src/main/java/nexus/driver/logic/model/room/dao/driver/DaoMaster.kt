package nexus.driver.logic.model.room.dao.driver

import androidx.room.Dao
import androidx.room.Query
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.driver.RoomMaster

@Dao
interface DaoMaster: DaoBase<RoomMaster> {

    @Query("DELETE FROM master")
    fun deleteAll()

    /**
     * Can return several rows because name is matched without limit.
     */
    @Query("SELECT * FROM master WHERE name = :name")
    fun get(name: String): List<RoomMaster>?

}
