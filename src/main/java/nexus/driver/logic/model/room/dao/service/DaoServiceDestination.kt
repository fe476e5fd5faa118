/*
 * Room DAO for ServiceDestination that returns every destination stored for a service id, whose
 * own ids then key the contact lookups, and clears the table.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination

@Dao
interface DaoServiceDestination : DaoBase<RoomServiceDestination> {

    @Query("SELECT * FROM ServiceDestination WHERE service = :id")
    fun get(id: String): List<RoomServiceDestination>?

    @Query("DELETE FROM ServiceDestination")
    fun deleteAll()
}
