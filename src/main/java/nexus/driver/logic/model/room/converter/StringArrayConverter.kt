/*
 * Stores List<String> columns as Gson JSON array text; null and empty lists both become "", which
 * reads back as an empty list.
 */
package nexus.driver.logic.model.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson

class StringArrayConverter {

    @TypeConverter
    fun fromList(value: List<String>?) =
        if (value?.isNotEmpty() == true) Gson().toJson(value) else ""


    @TypeConverter
    fun toList(value: String?): List<String> =
        if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value, Array<String>::class.java).toList()
}
