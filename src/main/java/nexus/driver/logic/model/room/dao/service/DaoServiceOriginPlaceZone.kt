/*
 * Room DAO for ServiceOriginPlaceZone that returns the first row whose origin column matches the
 * id, or null if there is none, and clears the whole table.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZone

@Dao
interface DaoServiceOriginPlaceZone : DaoBase<RoomServiceOriginPlaceZone> {
    @Query("SELECT * FROM ServiceOriginPlaceZone WHERE origin = :id LIMIT 1")
    fun get(id: String?): RoomServiceOriginPlaceZone?

    @Query("DELETE FROM ServiceOriginPlaceZone")
    fun deleteAll()
}
