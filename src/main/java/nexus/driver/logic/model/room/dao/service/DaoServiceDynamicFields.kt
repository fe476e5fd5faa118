/*
 * Room DAO for ServiceDynamicFields that returns all rows for a service id, an empty list when
 * none match, and clears the whole table for DaoService's rebuild.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceDynamicFields

@Dao
interface DaoServiceDynamicFields : DaoBase<RoomServiceDynamicFields> {

    @Query("SELECT * FROM ServiceDynamicFields WHERE service = :id")
    fun get(id: String): List<RoomServiceDynamicFields>?

    @Query("DELETE FROM ServiceDynamicFields")
    fun deleteAll()
}
