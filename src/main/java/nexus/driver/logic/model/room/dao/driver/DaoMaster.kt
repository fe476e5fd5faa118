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
     * Every row of one master list (the `table` each row was stored under, e.g. messagesClosed).
     */
    @Query("SELECT * FROM master WHERE `table` = :table")
    fun get(table: String): List<RoomMaster>?

}
