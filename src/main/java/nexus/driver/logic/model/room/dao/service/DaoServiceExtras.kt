/*
 * Room DAO for ServiceExtras rows: DaoService.getService reads one per service id, null if absent,
 * and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceExtras

@Dao
interface DaoServiceExtras : DaoBase<RoomServiceExtras> {

    @Query("SELECT * FROM ServiceExtras WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceExtras?

    @Query("DELETE FROM ServiceExtras")
    fun deleteAll()
}
