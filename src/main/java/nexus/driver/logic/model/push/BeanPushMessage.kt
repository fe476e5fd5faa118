/*
 * Push text content: title, body, notify flag and sound URI, defaulting to empty or false.
 */
package nexus.driver.logic.model.push

data class BeanPushMessage(
    var title: String? = "",
    var message: String? = "",
    var notify: Boolean? = false,
    var uriSound: String? = ""
)
