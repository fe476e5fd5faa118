package pe.com.dorravio.utils.converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's JSON converter on a default Gson. */
object NXGsonConverterFactory {
    @JvmStatic
    fun createDefault(): Converter.Factory = GsonConverterFactory.create()
}
