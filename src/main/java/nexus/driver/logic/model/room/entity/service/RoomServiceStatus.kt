/*
 * Room table row holding a service's status, keyed by primaryKey rather than by the nullable id
 * column.
 */
package nexus.driver.logic.model.room.entity.service

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property has a default, so Kotlin generates the no-argument constructor Room can use.
 */
@Entity
data class RoomServiceStatus(
    var service: String? = null,
    @field:PrimaryKey var primaryKey: Long = 0,
    var id: Int? = null,
    var description: String? = null,
    var distanceNextState: Int? = null,
    var name: String? = null,
    var serviceStatusChangeDateTime: String? = null
)
