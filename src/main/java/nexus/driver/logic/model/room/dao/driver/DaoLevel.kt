/*
 * Room DAO for the level table; get() returns its first row or null, and DaoDriver clears and
 * refills it.
 */
package nexus.driver.logic.model.room.dao.driver

import androidx.room.Dao
import androidx.room.Query
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.driver.RoomLevel

@Dao
interface DaoLevel: DaoBase<RoomLevel> {

    @Query("DELETE FROM level")
    fun deleteAll()

    @Query("SELECT * FROM level")
    fun get(): RoomLevel?

}
