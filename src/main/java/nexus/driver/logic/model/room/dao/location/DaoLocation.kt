/*
 * Room DAO for the location table, which deleteAndInsert keeps to the latest location in one
 * transaction.
 */
package nexus.driver.logic.model.room.dao.location

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.location.RoomLocation

@Dao
interface DaoLocation: DaoBase<RoomLocation> {

    @Query("DELETE FROM location")
    fun deleteAll()

    @Query("DELETE FROM location")
    fun deleteOld()

    @Query("SELECT * FROM location")
    fun get(): RoomLocation?

   @Transaction
   fun deleteAndInsert(entity: RoomLocation){
        // deleteOld runs the same query as deleteAll, emptying the whole table.
        deleteOld()
        insert(entity)
    }

}
