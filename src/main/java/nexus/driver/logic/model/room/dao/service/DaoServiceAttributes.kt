/*
 * Room DAO for ServiceAttributes that lists every row whose service column matches the id and
 * empties the whole table when DaoService rebuilds a service.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceAttributes

@Dao
interface DaoServiceAttributes : DaoBase<RoomServiceAttributes> {

    @Query("SELECT * FROM ServiceAttributes WHERE service = :id")
    fun get(id: String): List<RoomServiceAttributes>?

    @Query("DELETE FROM ServiceAttributes")
    fun deleteAll()
}
