/*
 * Single-field holder for a message body, null by default.
 */
package nexus.driver.logic.model.bean.common

data class BeanMessageRequest(
    var body: String? = null
)
