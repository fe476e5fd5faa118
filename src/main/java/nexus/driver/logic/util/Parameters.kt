/*
 * Reads configuration rows by key from the Room database and converts their text to boolean, int,
 * long or string, with each call querying the DAO afresh.
 */
package nexus.driver.logic.util

import nexus.driver.logic.model.room.NexusDatabase

object Parameters {
    /**
     * Returns true only when the value, trimmed of spaces and control characters, is exactly "1";
     * a missing row or value gives false.
     */
    fun getBooleanParameter(key : String) : Boolean{
        return NexusDatabase
            .getDatabase()
            .DaoConfiguration()
            .get(key)?.value?.trim { it <= ' ' } == "1"
    }

    /**
     * The default covers only a missing row or value; non-integer or blank text throws
     * NumberFormatException.
     */
    fun getIntParameter(defaultValue : Int, key : String) : Int{
        return NexusDatabase
            .getDatabase()
            .DaoConfiguration()
            .get(key)?.value?.trim { it <= ' ' }?.toInt() ?: defaultValue
    }

    fun getLongParameter(defaultValue : Long, key : String) : Long{
        return NexusDatabase
            .getDatabase()
            .DaoConfiguration()
            .get(key)?.value?.trim { it <= ' ' }?.toLong() ?: defaultValue
    }

    /**
     * The value is returned untrimmed, and is empty when the row or value is missing.
     */
    fun getStringParameter(key : String) : String{
        return NexusDatabase
            .getDatabase()
            .DaoConfiguration()
            .get(key)?.value ?: ""
    }

    // The shorter forms screens call.
    fun getString(key: String) = getStringParameter(key)
    fun getLong(defaultValue: Long, key: String) = getLongParameter(defaultValue, key)
    @get:JvmName("pullServiceTimeValue")
    val pullServiceTime: Long get() = getPullServiceTime()

    /**
     * Defaults to 5 when the key is unset.
     */
    fun getPullServiceTime() = getLongParameter(
        5L,
        "MOBILE_TIME_PULL_SERVICE_ON_GOING"
    )

    // The summary screens poll the ongoing service at the interval of the other ongoing polls.
    fun getDisconnectTime() = getPullServiceTime()
    fun jobInterval() = getPullServiceTime()
}
