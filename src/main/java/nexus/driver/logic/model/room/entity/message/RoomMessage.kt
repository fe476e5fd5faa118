/*
 * Room row for one message; the String key has no default, so callers must supply it.
 */
package nexus.driver.logic.model.room.entity.message

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomMessage(
    @PrimaryKey var id: String,
    var body: String? = null,
    var createdDate: String? = null,
    var me: Boolean? = null,
    var priority: String? = null,
    var readedDate: String? = null
)
