package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination

/**
 * All destinations for one service id; each destination's id keys its contacts.
 */
@Dao
interface DaoServiceDestination : DaoBase<RoomServiceDestination> {

    @Query
    fun get(id: String): List<RoomServiceDestination>?

    @Query
    fun deleteAll()
}
