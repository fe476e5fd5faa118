/*
 * Room DAO for ServiceCurrency rows: DaoService.getService reads one per service id, null if
 * absent, and deleteAndInsert wipes the table entirely.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceCurrency

@Dao
interface DaoServiceCurrency : DaoBase<RoomServiceCurrency> {
    @Query("SELECT * FROM ServiceCurrency WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceCurrency?

    @Query("DELETE FROM ServiceCurrency")
    fun deleteAll()
}
