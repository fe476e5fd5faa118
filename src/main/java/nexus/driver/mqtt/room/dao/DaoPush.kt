package nexus.driver.mqtt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nexus.driver.mqtt.room.entity.RoomPush

@Dao
interface DaoPush : DaoBase<RoomPush> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(push: RoomPush)

    @Query("Delete From Push")
    fun deleteAll()

    /**
     * Matches on id, not primaryKey; returns null if no row has that id.
     */
    @Query("Select * From Push Where id = :id Limit 1")
    fun get(id: String) : RoomPush?

}
