/*
 * Room entity holding one contact's phone number, country code and name parts, keyed by a Long id
 * and carrying a destination string alongside.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceDestinationContact(
        var destination: String? = null,
        @PrimaryKey var id: Long = 0L,
        var cellphone: String? = null,
        var countryCode: String? = null,
        var firstLastName: String? = null,
        var firstName: String? = null,
        var fullNameFormat: String? = null,
        var secondLastName: String? = null
)
