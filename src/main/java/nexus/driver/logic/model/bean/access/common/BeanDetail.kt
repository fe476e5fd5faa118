/*
 * Mutable id-and-name pair whose properties all default to null.
 */
package nexus.driver.logic.model.bean.access.common

data class BeanDetail(
    var id: Int? = null,
    var name: String? = null
)
