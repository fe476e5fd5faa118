package nexus.driver.logic.model.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface DaoBase<T> {

    /**
     * Uses Room's default conflict strategy, so inserting an existing primary key throws and
     * inserts nothing.
     */
    @Insert
    fun insert(entity: T): Long

    /**
     * Returns the new row ids in the same order as the given entities.
     */
    @Insert
    fun insert(entities: List<T>): List<Long>

    /**
     * Returns the number of rows changed, 0 when no row has the entity's primary key.
     */
    @Update
    fun update(entity: T): Int

    @Delete
    fun delete(entity: T)

}
