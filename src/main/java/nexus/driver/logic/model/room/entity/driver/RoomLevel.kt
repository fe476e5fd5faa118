/*
 * Room entity storing one level per row, keyed by code; other columns may be null.
 */
package nexus.driver.logic.model.room.entity.driver

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomLevel(
    @PrimaryKey
    var code:String = "",
    var description:String? = null,
    var name:String? = null,
    var urlIcon:String? = null,
)
