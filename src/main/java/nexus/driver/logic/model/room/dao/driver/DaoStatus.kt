/*
 * Room DAO for the status table, read by get() or observed through getLiveData(), which Room
 * re-queries whenever the table changes.
 */
package nexus.driver.logic.model.room.dao.driver

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.driver.RoomStatus

@Dao
interface DaoStatus: DaoBase<RoomStatus> {

    @Query("DELETE FROM status")
    fun deleteAll()

    @Query("SELECT * FROM status")
    fun get(): RoomStatus?

    @Transaction
    @Query("SELECT * FROM status")
    fun getLiveData(): LiveData<RoomStatus>?

   @Transaction
   fun deleteAndInsert(entity: RoomStatus) {
        // Clearing first leaves only the new status for get() and for getLiveData() observers.
        deleteAll()
        insert(entity)
    }

}
