package nexus.driver.mqtt.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.mqtt.room.entity.RoomPush

@Dao
interface DaoPush : DaoBase<RoomPush> {

    /**
     * Trims the table to the newest 5000 rows, then inserts this push, in one transaction. It does
     * not check for duplicates: callers look the id up with get first.
     */
    @Transaction
    fun insert(push: RoomPush)

    @Query("Delete From Push")
    fun deleteAll()

    /**
     * Matches on id, not primaryKey; returns null if no row has that id.
     */
    @Query("Select * From Push Where id = :id Limit 1")
    fun get(id: String) : RoomPush?

}
