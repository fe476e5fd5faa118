/*
 * Room DAO for ServicePaymentCardError keyed by an Int payment id, unlike the String service ids
 * elsewhere, that returns one row or null and clears the table.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServicePaymentCardError

@Dao
interface DaoServicePaymentCardError : DaoBase<RoomServicePaymentCardError> {
    @Query("SELECT * FROM ServicePaymentCardError WHERE payment = :id LIMIT 1")
    fun get(id: Int?): RoomServicePaymentCardError?

    @Query("DELETE FROM ServicePaymentCardError")
    fun deleteAll()
}
