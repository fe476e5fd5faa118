/*
 * Room table row for a company's business name, trade name and observation note, keyed by id and
 * tagged with a service string.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceCompany(
	var service     : String? = null,
	@PrimaryKey
	var id          : Long    = 0,
	var businessName: String? = null,
	var tradeName   : String? = null,
	var observation : String? = null
)
