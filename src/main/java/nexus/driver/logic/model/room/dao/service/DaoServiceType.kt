package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceType

@Dao
interface DaoServiceType : DaoBase<RoomServiceType> {
    /**
     * Service type for one service id, or null when none is stored.
     */
    @Query
    fun get(id: String): RoomServiceType?

    @Query
    fun deleteAll()
}
