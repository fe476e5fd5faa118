/*
 * Room DAO for ServiceCompany rows: DaoService.getService reads one per service id, null if
 * absent, and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceCompany

@Dao
interface DaoServiceCompany : DaoBase<RoomServiceCompany> {
    @Query("SELECT * FROM ServiceCompany WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceCompany?

    @Query("DELETE FROM ServiceCompany")
    fun deleteAll()
}
