/*
 * Room DAO for ServiceFlight rows: DaoService.getService reads one per service id, null if absent,
 * and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceFlight

@Dao
interface DaoServiceFlight : DaoBase<RoomServiceFlight> {

    @Query("SELECT * FROM ServiceFlight WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceFlight?

    @Query("DELETE FROM ServiceFlight")
    fun deleteAll()
}
