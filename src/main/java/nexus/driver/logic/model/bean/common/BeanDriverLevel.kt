/*
 * Mutable level record of four nullable strings, each defaulting to null.
 */
package nexus.driver.logic.model.bean.common

data class BeanDriverLevel(
    var code: String? = null,
    var description: String? = null,
    var name: String? = null,
    var urlIcon: String? = null
)
