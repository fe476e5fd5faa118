/*
 * Room table row for a currency's code, name and symbol, keyed by id and tagged with a service
 * string.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceCurrency(
	var service   : String? = null,
	@PrimaryKey
	var id        : Long    = 0,
	var code      : String? = null,
	var name      : String? = null,
	var symbol    : String? = null
)
