/*
 * Pairs a user and a message, both untyped and null by default.
 */
package pe.com.dorravio.log

data class PushLog(
    var user: Any? = null,
    var message: Any? = null
)
