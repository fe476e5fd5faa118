package nexus.driver.mqtt.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.mqtt.room.entity.RoomClient

@Dao
interface DaoClient : DaoBase<RoomClient> {

    /**
     * Deletes every stored client, then inserts this one, in one transaction: one client row at most.
     */
    @Transaction
    fun insert(client: RoomClient)

    @Query("Delete From Client")
    fun deleteAll()

    /**
     * Returns null when empty; without ORDER BY, which row comes back is unspecified.
     */
    @Query("Select * From Client LIMIT 1")
    fun get(): RoomClient?

}
