/*
 * Room DAO for ServicePayment that reads one row per service id; that row's id is then the key for
 * the card-error lookup. It also clears the whole table.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServicePayment

@Dao
interface DaoServicePayment : DaoBase<RoomServicePayment> {
    @Query("SELECT * FROM ServicePayment WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServicePayment?

    @Query("DELETE FROM ServicePayment")
    fun deleteAll()
}
