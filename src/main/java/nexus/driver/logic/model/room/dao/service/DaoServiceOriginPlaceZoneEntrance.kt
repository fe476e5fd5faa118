/*
 * Room DAO for ServiceOriginPlaceZoneEntrance, looked up by origin id just like the place zone
 * rather than by a place zone id; it returns one row or null and clears the table.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginPlaceZoneEntrance

@Dao
interface DaoServiceOriginPlaceZoneEntrance : DaoBase<RoomServiceOriginPlaceZoneEntrance> {
    @Query("SELECT * FROM ServiceOriginPlaceZoneEntrance WHERE origin = :id LIMIT 1")
    fun get(id: String?): RoomServiceOriginPlaceZoneEntrance?

    @Query("DELETE FROM ServiceOriginPlaceZoneEntrance")
    fun deleteAll()
}
