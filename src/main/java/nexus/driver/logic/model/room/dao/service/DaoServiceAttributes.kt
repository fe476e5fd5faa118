package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceAttributes

/**
 * All attribute rows for one service id; an empty list when none match.
 */
@Dao
interface DaoServiceAttributes : DaoBase<RoomServiceAttributes> {

    @Query
    fun get(id: String): List<RoomServiceAttributes>?

    @Query
    fun deleteAll()
}
