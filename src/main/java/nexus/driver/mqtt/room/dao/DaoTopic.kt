package nexus.driver.mqtt.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.mqtt.room.entity.RoomTopic

@Dao
interface DaoTopic : DaoBase<RoomTopic> {

    /**
     * Deletes every stored topic, then inserts these, in one transaction: the list replaces the table.
     */
    @Transaction
    fun deleteAndInsert(topics: List<RoomTopic>)

    @Query("Delete From Topic")
    fun deleteAll()

    /**
     * Returns every topic; an empty table gives an empty list.
     */
    @Query("Select * From Topic")
    fun get(): ArrayList<RoomTopic>

}
