/*
 * Room table row for a payment keyed by an Int id; its card error is held only in memory because
 * Room ignores that field.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class RoomServicePayment(
    var service: String? = null,
    @PrimaryKey
    var id: Int = 0,
    var description: String? = null,
    var name: String? = null,
    @Ignore
    var cardError: RoomServicePaymentCardError? = null
)
