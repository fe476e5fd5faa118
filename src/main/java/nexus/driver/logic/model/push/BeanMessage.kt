/*
 * Holds nullable ids linking a message to its service, driver and conversation.
 */
package nexus.driver.logic.model.push

data class BeanMessage(val service_id: String?, val driver_id: String?, val message_id: String?,
                       val conversation_id: String?)
