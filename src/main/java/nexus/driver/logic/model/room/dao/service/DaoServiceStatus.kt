/*
 * Room DAO for ServiceStatus. getLiveData observes the first row of the table whatever its
 * service, get reads the row for one service, getAndUpdate changes a found row inside a
 * transaction, and deleteAll empties the table.
 */
package nexus.driver.logic.model.room.dao.service

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceStatus

@Dao
interface DaoServiceStatus : DaoBase<RoomServiceStatus> {

    @Query("SELECT * FROM ServiceStatus LIMIT 1")
    @Transaction
    fun getLiveData(): LiveData<RoomServiceStatus>?

    @Query("SELECT * FROM ServiceStatus WHERE service = :id LIMIT 1")
    fun get(id: String): RoomServiceStatus?

    @Transaction
    fun getAndUpdate(id: String, status: Int) {
        get(id)?.let {
            // Nothing is written when no row matches; otherwise the status argument is stored in
            // the row's id field and the row is passed to update.
            it.id = status
            update(it)
        }
    }

    @Query("DELETE FROM ServiceStatus")
    fun deleteAll()
}
