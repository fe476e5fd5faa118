/*
 * Room table row describing a promo code with its discount type and value, expiry text and
 * currency symbol, keyed by a String id.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServicePromo(
    var service: String? = null,
    @PrimaryKey
    var id: String = "",
    var typeDiscount: String? = null,
    var valueDiscount: Double? = null,
    var code: String? = null,
    var expireAt: String? = null,
    var currencySymbol: String? = null
)
