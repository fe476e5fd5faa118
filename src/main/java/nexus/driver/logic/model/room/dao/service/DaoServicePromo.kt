/*
 * Room DAO for ServicePromo rows: DaoService.getService reads one per service id, null if absent,
 * and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServicePromo

@Dao
interface DaoServicePromo : DaoBase<RoomServicePromo> {
    @Query("SELECT * FROM ServicePromo WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServicePromo?

    @Query("DELETE FROM ServicePromo")
    fun deleteAll()
}
