/*
 * Pairs a nullable conversation with a nullable message; both fields default to null.
 */
package nexus.driver.logic.model.push

data class BeanNotificationMessage(
    var conversation: Conversation? = null,
    var message: Message? = null
)
