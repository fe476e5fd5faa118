package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServicePaymentCardError

@Dao
interface DaoServicePaymentCardError : DaoBase<RoomServicePaymentCardError> {
    /**
     * Keyed by the payment's Int id rather than by a String service id.
     */
    @Query
    fun get(id: Int?): RoomServicePaymentCardError?

    @Query
    fun deleteAll()
}
