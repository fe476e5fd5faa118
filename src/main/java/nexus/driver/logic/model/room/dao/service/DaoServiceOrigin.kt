/*
 * Room DAO for ServiceOrigin that reads one row per service id; that row's id is then the key for
 * the origin contact, place zone and entrance lookups.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceOrigin

@Dao
interface DaoServiceOrigin : DaoBase<RoomServiceOrigin> {
    @Query("SELECT * FROM ServiceOrigin WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceOrigin?

    @Query("DELETE FROM ServiceOrigin")
    fun deleteAll()
}
