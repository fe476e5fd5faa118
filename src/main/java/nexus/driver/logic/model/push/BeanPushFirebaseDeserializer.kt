/*
 * Builds a BeanPush from push JSON in two passes. A lenient Gson with
 * IgnoreFailureTypeAdapterFactory first maps the plain fields. Then viewConfiguration is parsed on
 * its own, because it can arrive as a nested object or as a string holding JSON. When it is
 * absent, JSON null or an empty string, the value from the first pass is kept.
 */
package nexus.driver.logic.model.push

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.Strictness

import java.lang.reflect.Type

class BeanPushFirebaseDeserializer : JsonDeserializer<BeanPush> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BeanPush {
        // A fresh Gson without this deserializer is used instead of context, so parsing BeanPush
        // here does not call back into this method.
        val builder = GsonBuilder().setStrictness(Strictness.LENIENT).registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory())
        val gson = builder.create()
        val push: BeanPush = gson.fromJson(json, BeanPush::class.java)
        val jsonObject = json.asJsonObject
        if (jsonObject.has("viewConfiguration")) {

            val configElement = jsonObject["viewConfiguration"]
            if (configElement != null && configElement !is JsonNull) {

                if (configElement is JsonObject) {

                    // Serializes the object back to text so a plain Gson can map it into
                    // ViewConfiguration.
                    push.viewConfiguration = Gson().fromJson(Gson().toJson(configElement.asJsonObject), ViewConfiguration::class.java)

                } else {

                    // Any non-object element is read as text and parsed a second time as
                    // ViewConfiguration JSON.
                    val configString = configElement.asString

                    if (!TextUtils.isEmpty(configString)) {

                        push.viewConfiguration = Gson().fromJson(configString, ViewConfiguration::class.java)
                    }
                }
            }
        }
        return push
    }
}
