/*
 * Room DAO for ServiceOriginContact, keyed by origin id instead of service id, that returns all
 * contacts for one origin and clears the whole table for DaoService's rebuild.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginContact

@Dao
interface DaoServiceOriginContact : DaoBase<RoomServiceOriginContact> {
    @Query("SELECT * FROM ServiceOriginContact WHERE origin = :id")
    fun get(id: String?): List<RoomServiceOriginContact>?

    @Query("DELETE FROM ServiceOriginContact")
    fun deleteAll()
}
