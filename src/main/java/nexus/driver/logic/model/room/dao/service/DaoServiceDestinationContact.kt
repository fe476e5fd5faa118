/*
 * Room DAO for ServiceDestinationContact, keyed by destination id rather than service id; a NULL
 * id never satisfies the = comparison in SQL, so the result comes back empty.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.room.Dao
import androidx.room.Query

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact

@Dao
interface DaoServiceDestinationContact : DaoBase<RoomServiceDestinationContact> {
    @Query("SELECT * FROM ServiceDestinationContact WHERE destination = :id")
    fun get(id: String?): List<RoomServiceDestinationContact>?

    @Query("DELETE FROM ServiceDestinationContact")
    fun deleteAll()
}
