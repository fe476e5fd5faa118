/*
 * Room DAO for configuration rows, fetched by code; deleteAndInsert replaces the whole table.
 */
package nexus.driver.logic.model.room.dao.configuration

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.configuration.RoomConfiguration

@Dao
interface DaoConfiguration : DaoBase<RoomConfiguration> {

    @Query("DELETE FROM configuration")
    fun deleteAll()

    @Query("SELECT * FROM configuration WHERE code = :id")
    fun get(id: String): RoomConfiguration?

   @Transaction
   fun deleteAndInsert(entities: List<RoomConfiguration>) {
        // Runs inside one transaction, so readers never see an empty table between the delete and
        // the insert.
        deleteAll()
        insert(entities)
    }

}
