/*
 * Converts between objects and JSON with Gson, building a new Gson instance on every call. Both
 * fromJson variants print any failure and return null. The reified variant builds a TypeToken, so
 * generic targets such as lists keep their element type. toJson always writes null fields and
 * serializes complex map keys as arrays. Only the compact form registers
 * ByteArrayToBase64TypeAdapter, which writes byte arrays as Base64 strings. The pretty form leaves
 * byte arrays to Gson's default array output.
 */
package pe.com.dorravio.bean

import android.util.Base64

import com.google.gson.FormattingStyle
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import pe.com.dorravio.NexusCore

@NexusCore
object BeanMapper {

    fun <T> fromJson(json: String?, jsonClass: Class<T>): T? {
        return runCatching { Gson().fromJson(json, jsonClass) }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }

    inline fun <reified T> fromJson(json: String?): T? {
        return try {
            val type: Type = object : TypeToken<T>() {}.type
            Gson().fromJson(json, type)


        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun toJson(bean: Any?, prettyPrint: Boolean = true): String {
        val gson: Gson = if (prettyPrint) {
            GsonBuilder()
                .enableComplexMapKeySerialization()
                .setFormattingStyle(FormattingStyle.PRETTY)
                .serializeNulls()
                .create()
        } else {
            GsonBuilder()
                .registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .create()
        }
        return gson.toJson(bean) ?: ""

    }


    class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray?>,
        JsonDeserializer<ByteArray?> {
        override fun serialize(
            src: ByteArray?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonPrimitive = JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))


        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): ByteArray = Base64.decode(json.asString, Base64.NO_WRAP)

    }


}
