/*
 * Room DAO for ServiceClient rows: DaoService.getService reads one per service id, null if absent,
 * and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceClient

@Dao
interface DaoServiceClient : DaoBase<RoomServiceClient> {

    @Query("SELECT * FROM ServiceClient WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceClient?

    @Query("DELETE FROM ServiceClient")
    fun deleteAll()
}
