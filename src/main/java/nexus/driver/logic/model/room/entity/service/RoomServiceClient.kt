/*
 * Room table row for a client's name parts, phone number with country code and frequent flag,
 * tagged with a service string.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceClient(
	var service         : String?  = null,
	@PrimaryKey
	var id              : Long     = 0,
	var cellphone       : String?  = null,
	var countryCode     : String?  = null,
	var firstLastName   : String?  = null,
	var firstName       : String?  = null,
	var fullNameFormat  : String?  = null,
	var isFrequent      : Boolean? = null,
	var secondLastName  : String?  = null
)
