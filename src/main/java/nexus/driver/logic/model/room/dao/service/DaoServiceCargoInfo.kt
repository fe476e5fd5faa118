/*
 * Room DAO for ServiceCargoInfo that returns the first row for a service id, or null if there is
 * none, and clears the table before a service is reinserted.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceCargoInfo

@Dao
interface DaoServiceCargoInfo : DaoBase<RoomServiceCargoInfo> {

    @Query("SELECT * FROM ServiceCargoInfo WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceCargoInfo?

    @Query("DELETE FROM ServiceCargoInfo")
    fun deleteAll()
}
