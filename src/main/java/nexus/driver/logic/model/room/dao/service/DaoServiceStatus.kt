package nexus.driver.logic.model.room.dao.service

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.service.RoomServiceStatus

@Dao
interface DaoServiceStatus : DaoBase<RoomServiceStatus> {

    /**
     * Emits again whenever the status table changes, so observers need no polling.
     */
    @Query
    @Transaction
    fun getLiveData(): LiveData<RoomServiceStatus>?

    @Query
    fun get(id: String): RoomServiceStatus?

    @Transaction
    fun getAndUpdate(id: String, status: Int) {
        get(id)?.let {
            it.id = status
            // The read and the update share one transaction; when no row matches id, nothing is
            // written.
            update(it)
        }
    }

    @Query
    fun deleteAll()
}
