package nexus.driver.mqtt.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import nexus.driver.mqtt.room.entity.RoomTopic

@Dao
interface DaoTopic : DaoBase<RoomTopic> {

    /**
     * REPLACE only overwrites rows with matching primaryKey; other existing topics stay untouched.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun deleteAndInsert(topics: List<RoomTopic>)

    @Query("Delete From Topic")
    fun deleteAll()

    /**
     * Returns every topic; an empty table gives an empty list.
     */
    @Query("Select * From Topic")
    fun get(): ArrayList<RoomTopic>

}
