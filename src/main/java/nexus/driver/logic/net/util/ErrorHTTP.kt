/*
 * Turns an HTTP status code into a localized message by resolving the matching string resource
 * through reflection on R.string.
 */
package nexus.driver.logic.net.util

import android.content.Context

import nexus.driver.logic.R

object ErrorHTTP {
    // Looks up a "str_http_error_<code>" string resource by name, falling back to defMessage
    @JvmStatic
    fun getHttpErrorMessage(context: Context, code: Int, defMessage: String?): String {
        val name = "str_http_error_$code"
        var id = 0
        try {
            // For code 404 this reads str_http_error_404; a missing field throws and leaves id at
            // 0, so the default is returned.
            val field = R.string::class.java.getDeclaredField(name)
            id = field.getInt(field)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (id != 0) {
            context.getString(id)
        } else {
            defMessage ?: ""
        }
    }
}
