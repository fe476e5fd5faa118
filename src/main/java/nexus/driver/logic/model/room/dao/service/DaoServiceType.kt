/*
 * Room DAO for ServiceType rows: DaoService.getService reads one per service id, null if absent,
 * and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceType

@Dao
interface DaoServiceType : DaoBase<RoomServiceType> {
    @Query("SELECT * FROM ServiceType WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceType?

    @Query("DELETE FROM ServiceType")
    fun deleteAll()
}
