package nexus.driver.logic.model.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface DaoBase<T> {

    /**
     * Every _Impl inserts with OR REPLACE, so an existing primary key replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    /**
     * Returns the new row ids in the same order as the given entities.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<T>): List<Long>

    /**
     * Returns the number of rows changed, 0 when no row has the entity's primary key.
     */
    @Update
    fun update(entity: T): Int

    @Delete
    fun delete(entity: T)

}
