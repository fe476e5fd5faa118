/*
 * Room DAO for a one-row device table: deleteAndInsert empties it before inserting, in one
 * transaction, so get() returns that device or null when empty.
 */
package nexus.driver.logic.model.room.dao.device

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.device.RoomDevice

@Dao
interface DaoDevice: DaoBase<RoomDevice> {

    @Query("DELETE FROM device")
    fun deleteAll()

    @Query("SELECT * FROM device")
    fun get(): RoomDevice?

   @Transaction
   fun deleteAndInsert(entity: RoomDevice) {
        deleteAll()
        insert(entity)
    }

}
