/*
 * Message record whose dates stay strings and whose fields all default to null.
 */
package nexus.driver.logic.model.bean.common

data class BeanMessageResponse(
    var body: String? = null,
    var createdDate: String? = null,
    var id: String? = null,
    var me: Boolean? = null,
    var priority: String? = null,
    var readedDate: String? = null,
)
