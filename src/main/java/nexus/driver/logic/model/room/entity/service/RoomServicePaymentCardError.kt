/*
 * Room table row for a card error with code and details, holding an Int payment value.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServicePaymentCardError(
    var payment: Int? = null,
    @PrimaryKey
    var id: Long = 0L,
    var code: String? = null,
    var details: String? = null
)
