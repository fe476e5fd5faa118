/*
 * Room table of contact people, each row keyed by a numeric id and holding a text origin value
 * alongside name parts, country code and cellphone.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomServiceOriginContact(
    var origin: String? = null,
    @PrimaryKey var id: Long = 0L,
    var cellphone: String? = null,
    var countryCode: String? = null,
    var firstLastName: String? = null,
    var firstName: String? = null,
    var fullNameFormat: String? = null,
    var secondLastName: String? = null,
)
