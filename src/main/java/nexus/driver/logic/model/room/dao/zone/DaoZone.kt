package nexus.driver.logic.model.room.dao.zone

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import nexus.driver.logic.model.room.dao.DaoBase
import nexus.driver.logic.model.room.entity.zone.RoomZone

@Dao
interface DaoZone : DaoBase<RoomZone> {

    @Query("DELETE FROM Zone")
    fun deleteAll()

    @Query("SELECT * FROM Zone")
    fun get(): List<RoomZone>

    /**
     * zoneId is the server's zone id, not the row id; null when no zone has it.
     */
    @Query("SELECT * FROM Zone WHERE zoneId = :zoneId")
    fun getById(zoneId: Int): RoomZone?

    @Transaction
    fun deleteAndInsert(entities: List<RoomZone>) {
        deleteAll()
        insert(entities)
    }

}
