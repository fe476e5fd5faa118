/*
 * Room DAO for the message table: get() returns every stored message and deleteAndInsert swaps the
 * whole list in one transaction.
 */
package nexus.driver.logic.model.room.dao.message

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.message.RoomMessage

@Dao
interface DaoMessage: DaoBase<RoomMessage> {

    @Query("DELETE FROM message")
    fun deleteAll()

    @Query("SELECT * FROM message")
    fun get(): List<RoomMessage>?

   @Transaction
   fun deleteAndInsert(entities: List<RoomMessage>) {
        // An empty list leaves the table empty.
        deleteAll()
        insert(entities)
    }

}
