package nexus.driver.logic.model.push

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Fábrica de adaptadores que envuelve el adaptador delegado: si la lectura de un valor falla,
 * se omite dicho valor y se retorna null.
 */
class IgnoreFailureTypeAdapterFactory : TypeAdapterFactory {

    private fun <T> createCustomTypeAdapter(delegate: TypeAdapter<T>): TypeAdapter<T> {
        return object : TypeAdapter<T>() {
            override fun write(outJson: JsonWriter?, value: T) {
                delegate.write(outJson, value)
            }

            /**
             * A failed read yields null instead of an exception, so one malformed value does not
             * abort parsing the whole document.
             */
            override fun read(inJson: JsonReader): T? {
                var result: T? = null
                try {
                    result = delegate.read(inJson)
                } catch (e: Exception) {
                    inJson.skipValue()
                }
                return result
            }
        }
    }

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper never wraps itself.
        return createCustomTypeAdapter(gson.getDelegateAdapter(this, type))
    }

}
