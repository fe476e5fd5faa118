package nexus.driver.mqtt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nexus.driver.mqtt.room.entity.RoomClient

@Dao
interface DaoClient : DaoBase<RoomClient> {

    /**
     * REPLACE overwrites a row with the same primaryKey, so default-key clients share one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(client: RoomClient)

    @Query("Delete From Client")
    fun deleteAll()

    /**
     * Returns null when empty; without ORDER BY, which row comes back is unspecified.
     */
    @Query("Select * From Client LIMIT 1")
    fun get(): RoomClient?

}
